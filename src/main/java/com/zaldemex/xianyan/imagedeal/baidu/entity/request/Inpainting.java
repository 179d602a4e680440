package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import java.util.List;

import u3156u314cu314bu3157u314fy.FieldName;

/**
 * Request body for image inpainting; each rectangle marks one area of the image.
 */
public class Inpainting {

    @FieldName("url")
    public String url;
    @FieldName("rectangle")
    public List<Rectangle> rectangles;
    @FieldName("image")
    public String image;
    /**
     * Setters return this for chaining, e.g. new
     * Rectangle().setLeft(10).setTop(20).setWidth(100).setHeight(50); any side that is not set
     * stays 0.
     */
    public static class Rectangle{
        @FieldName("height")
        public int height;
        @FieldName("left")
        public int left;
        @FieldName("top")
        public int top;
        @FieldName("width")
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
