/*
 * JSON body for BaiDuAiApi.inpainting: the image given either by url or as image data, plus the
 * list of regions, serialized under the key rectangle.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Inpainting {

    @SerializedName("url")
    public String url;
    @SerializedName("rectangle")
    public List<Rectangle> rectangles;
    @SerializedName("image")
    public String image;
    /**
     * One region as left and top offsets plus width and height; each setter returns this, so new
     * Rectangle().setLeft(10).setTop(20).setWidth(50).setHeight(30) builds one in a chain.
     */
    public static class Rectangle{
        @SerializedName("height")
        public int height;
        @SerializedName("left")
        public int left;
        @SerializedName("top")
        public int top;
        @SerializedName("width")
        public int width;

        public Rectangle setHeight(int height) {
            this.height = height;
            return this;
        }

        public Rectangle setLeft(int left) {
            this.left = left;
            return this;
        }

        public Rectangle setTop(int top) {
            this.top = top;
            return this;
        }

        public Rectangle setWidth(int width) {
            this.width = width;
            return this;
        }

    }

}
