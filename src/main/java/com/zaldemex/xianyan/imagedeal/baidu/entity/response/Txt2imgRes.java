/*
 * Holds the reply to a text-to-image submit: a log id, an error message, and Data carrying the
 * task id that GetImg.Data also carries.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * 文本作画结果
 */

public class Txt2imgRes {
    @SerializedName("log_id")
    public long logId;
    @SerializedName("data")
    public Data data;
    @SerializedName("error_msg")
    public String errorMsg;

    /**
     * Has no toString of its own, so the outer toString prints it as its class name and hash code.
     */
    public static class Data {
        @SerializedName("taskId")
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
