package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 手写擦除结果
 */

public class RemoveHandwritingRes {

    @JsonName("log_id")
    public long logId;
    @JsonName("image_processed")
    public String imageProcessed;
    /**
     * Held as a String, not a number, so the size must be parsed before any arithmetic.
     */
    @JsonName("pdf_file_size")
    public String pdfFileSize;

    @Override
    public String toString() {
        return "RemoveHandwritingRes{" +
                "logId=" + logId +
                ", imageProcessed='" + imageProcessed + '\'' +
                ", pdfFileSize='" + pdfFileSize + '\'' +
                '}';
    }
}
