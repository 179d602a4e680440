/*
 * Holds an image translation reply: error fields, then Data with source and target language, a
 * combined translation in sumDst and a list of Content entries. Each Content pairs a source text
 * block with its translation, a rectangle, a line count, a pasted image string and a list of
 * points. The toString methods chain from the top so the whole reply prints at once.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 图像翻译结果
 */

public class PictransRes {

    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("from")
        public String from;
        @SerializedName("to")
        public String to;
        @SerializedName("sumDst")
        public String sumDst;
        @SerializedName("content")
        public List<Content> content;

        @Override
        public String toString() {
            return "Data{" +
                    "from='" + from + '\'' +
                    ", to='" + to + '\'' +
                    ", content=" + content +
                    ", sumDst=" + sumDst +
                    '}';
        }
    }

    public static class Content {
        @SerializedName("src")
        public String src;
        @SerializedName("dst")
        public String dst;
        /**
         * rect and lineCount are kept as text; any numeric use needs the caller to parse them.
         */
        @SerializedName("rect")
        public String rect;
        @SerializedName("lineCount")
        public String lineCount;
        @SerializedName("pasteImg")
        public String pasteImg;
        /**
         * Each Point holds float x and y values; the list stays null when the entry has no points
         * key.
         */
        @SerializedName("points")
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
        @SerializedName("x")
        public float x;
        @SerializedName("y")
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
