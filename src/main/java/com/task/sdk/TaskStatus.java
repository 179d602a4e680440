package com.task.sdk;

/**
 * 任务进度
 */
public class TaskStatus {
    /**
     * 未接任务
     */
    public static final int STATUS_NONE = 0;
    /**
     * 接受任务,但未完成
     */
    public static final int STATUS_ACTIVE = 1;
    /**
     * 任务完成,未领取激励
     */
    public static final int STATUS_PENDING = 2;
    /**
     * 已完成全部任务
     */
    public static final int STATUS_DONE = 3;
    /**
     * 任务失败
     */
    public static final int STATUS_FAILED = 4;
    /**
     * 激励被领取
     */
    public static final int STATUS_CLAIMED = 5;
    /**
     * 激励过期
     */
    public static final int STATUS_EXPIRED = 6;
}
