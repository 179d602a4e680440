package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import java.util.List;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 查询文本作画结果
 */

public class GetImg {

    @JsonName("log_id")
    public long logId;
    @JsonName("data")
    public Data data;

    public static class Data {
        @JsonName("style")
        public String style;
        /**
         * Held as a long, while Txt2imgRes.Data.taskId is a String, so an id taken from one must
         * be converted before use with the other.
         */
        @JsonName("taskId")
        public long taskId;
        @JsonName("text")
        public String text;
        @JsonName("status")
        public int status;
        @JsonName("createTime")
        public String createTime;
        @JsonName("img")
        public String img;
        @JsonName("waiting")
        public String waiting;
        /**
         * The key is imgUrls but the field is urls. The key comes from the annotation, not the
         * field name.
         */
        @JsonName("imgUrls")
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
        @JsonName("image")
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
