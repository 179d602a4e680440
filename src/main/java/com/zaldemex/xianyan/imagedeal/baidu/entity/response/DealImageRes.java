/*
 * Holds the reply of an image enhancement call as parsed by Gson: error fields, log metadata, a
 * processed image string and an optional nested Result. toString prints the error and log fields
 * and the nested result but leaves out image and foreground, so those strings never appear in its
 * output.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * 图像效果增强结果
 */

public class DealImageRes {

    /**
     * Gson builds this class through its no-argument constructor, so the initializer stands when
     * the reply has no error_code key and such a reply reads as 0.
     */
    @SerializedName("error_code")
    public int errorCode = 0;
    @SerializedName("image")
    public String image;
    @SerializedName("error_msg")
    public String errorMsg;
    @SerializedName("log_id")
    public long logId;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("cached")
    public int cached;
    @SerializedName("result")
    public Result result;
    @SerializedName("foreground")
    public String foreground;

    public static class Result {
        /**
         * Prints only mergeImage; the image field is not included.
         */
        @Override
        public String toString() {
            return "Result{"
                    + "mergeImage='"
                    + mergeImage
                    + '\''
                    + '}';
        }

        @SerializedName("merge_image")
        public String mergeImage;
        @SerializedName("image")
        public String image;
    }

    @Override
    public String toString() {
        return "DealImageRes{"
                + "errorCode="
                + errorCode
                + ", errorMsg='"
                + errorMsg
                + '\''
                + ", logId="
                + logId
                + ", timestamp="
                + timestamp
                + ", cached="
                + cached
                + ", result="
                + result
                + '}';
    }
}
