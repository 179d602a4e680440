package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 文本作画结果
 */

public class Txt2imgRes {
    @JsonName("log_id")
    public long logId;
    @JsonName("data")
    public Data data;
    @JsonName("error_msg")
    public String errorMsg;

    /**
     * Has no toString, so the outer toString prints data as a class name and hash code.
     */
    public static class Data {
        @JsonName("taskId")
        public String taskId;
    }


    @Override
    public String toString() {
        return "Txt2imgRes{" +
                "logId=" + logId +
                ", data=" + data +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
