/*
 * Holds a handwriting removal reply as Gson parses it: a log id, the processed image as a string
 * and a PDF file size kept as text; toString prints all three.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * 手写擦除结果
 */

public class RemoveHandwritingRes {

    @SerializedName("log_id")
    public long logId;
    @SerializedName("image_processed")
    public String imageProcessed;
    @SerializedName("pdf_file_size")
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
