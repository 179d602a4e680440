package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import u3156u314cu314bu3157u314fy.FieldName;

/**
 * merge is the string 2.0, not a number; alpha 1 and COMPLETE are only defaults.
 */
public class Merge {
    @FieldName("image_template")
    public Image imageTemplate;
    @FieldName("image_target")
    public Image imageTarget;
    @FieldName("merge")
    public String merge = "2.0";
    @FieldName("alpha")
    public float alpha = 1f;
    /**
     * WHOLE(全脸) EL(眼睛) EYE_LINE(眼睛眉毛) MOUTH(嘴巴) COMPLETE(整的)
     */
    @FieldName("merge_degree")
    public String mergeDegree = "COMPLETE";

    /**
     * Each image defaults to BASE64 with HIGH quality control, stricter than Editor's NONE.
     */
    public static class Image{
        @FieldName("image")
        public String image;
        @FieldName("image_type")
        public String imageType = "BASE64";
        @FieldName("quality_control")
        public String qualityControl = "HIGH";
        @FieldName("face_location")
        public String faceLocation;

    }
}
