/*
 * Parses the reply of a text-to-image query: a log id and a Data object with the task's id, text,
 * style, status, timing fields and the list of produced images. Each list element is an ImageUrl
 * object wrapping one "image" string, so reading an address takes urls.get(i).image.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 查询文本作画结果
 */

public class GetImg {

    @SerializedName("log_id")
    public long logId;
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("style")
        public String style;
        /**
         * Held as a long here, while Txt2imgRes.Data keeps the task id as a String, so moving an
         * id from one type to the other needs a conversion.
         */
        @SerializedName("taskId")
        public long taskId;
        @SerializedName("text")
        public String text;
        @SerializedName("status")
        public int status;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("img")
        public String img;
        @SerializedName("waiting")
        public String waiting;
        /**
         * The JSON key is imgUrls; the list stays null if the reply omits it, so check it before
         * iterating.
         */
        @SerializedName("imgUrls")
        public List<ImageUrl> urls;


        @Override
        public String toString() {
            return "Data{" +
                    "style='" + style + '\'' +
                    ", taskId=" + taskId +
                    ", text='" + text + '\'' +
                    ", status=" + status +
                    ", createTime='" + createTime + '\'' +
                    ", img='" + img + '\'' +
                    ", waiting='" + waiting + '\'' +
                    ", urls=" + urls +
                    '}';
        }
    }

    public static class ImageUrl {
        @SerializedName("image")
        public String image;

        @Override
        public String toString() {
            return "ImageUrl{" +
                    "image='" + image + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "GetImg{" +
                "logId=" + logId +
                ", data=" + data +
                '}';
    }
}
