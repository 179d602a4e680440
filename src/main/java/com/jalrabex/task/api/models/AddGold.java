package com.jalrabex.task.api.models;

/** Gold for a watched ad: its ecpm, the task (source) it was watched for, and who watched it. */
public class AddGold {
    public String appCode;
    public String source;
    public float ecpm;
    public String deviceId;
    public String isDouble;
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
