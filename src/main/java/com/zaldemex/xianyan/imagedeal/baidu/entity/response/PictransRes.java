package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import java.util.List;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 图像翻译结果
 */

public class PictransRes {

    /**
     * Primitive int, so a missing key leaves 0, and 0 alone cannot show whether a code was
     * actually returned.
     */
    @JsonName("error_code")
    public int errorCode;
    @JsonName("error_msg")
    public String errorMsg;
    @JsonName("data")
    public Data data;

    public static class Data {
        @JsonName("from")
        public String from;
        @JsonName("to")
        public String to;
        @JsonName("sumDst")
        public String sumDst;
        @JsonName("content")
        public List<Content> content;

        @Override
        public String toString() {
            // Prints content before sumDst, against declaration order, and leaves sumDst unquoted.
            return "Data{" +
                    "from='" + from + '\'' +
                    ", to='" + to + '\'' +
                    ", content=" + content +
                    ", sumDst=" + sumDst +
                    '}';
        }
    }

    public static class Content {
        @JsonName("src")
        public String src;
        @JsonName("dst")
        public String dst;
        /**
         * rect and lineCount are held as String, not as numbers, so callers must parse them
         * themselves; points holds float coordinates.
         */
        @JsonName("rect")
        public String rect;
        @JsonName("lineCount")
        public String lineCount;
        @JsonName("pasteImg")
        public String pasteImg;
        @JsonName("points")
        public List<Point> points;

        @Override
        public String toString() {
            return "Content{" +
                    "src='" + src + '\'' +
                    ", dst='" + dst + '\'' +
                    ", rect='" + rect + '\'' +
                    ", lineCount='" + lineCount + '\'' +
                    ", pasteImg='" + pasteImg + '\'' +
                    ", points=" + points +
                    '}';
        }
    }

    public static class Point {
        @JsonName("x")
        public float x;
        @JsonName("y")
        public float y;

        @Override
        public String toString() {
            return "Point{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PictransRes{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
