package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 图像效果增强结果
 */

public class DealImageRes {

    /**
     * Starts at 0, so a response that omits this key cannot be told apart from one that reports 0.
     */
    @JsonName("error_code")
    public int errorCode = 0;
    @JsonName("image")
    public String image;
    @JsonName("error_msg")
    public String errorMsg;
    @JsonName("log_id")
    public long logId;
    @JsonName("timestamp")
    public long timestamp;
    @JsonName("cached")
    public int cached;
    @JsonName("result")
    public Result result;
    @JsonName("foreground")
    public String foreground;

    public static class Result {
        @Override
        public String toString() {
            return "Result{"
                    + "mergeImage='"
                    + mergeImage
                    + '\''
                    + '}';
        }

        @JsonName("merge_image")
        public String mergeImage;
        @JsonName("image")
        public String image;
    }

    /**
     * image, foreground and result.image are left out of this output; from result, only mergeImage
     * is printed.
     */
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
