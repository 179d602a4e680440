/*
 * JSON body for BaiDuAiApi.merge, pairing a template face image with a target face image.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import com.google.gson.annotations.SerializedName;

public class Merge {
    @SerializedName("image_template")
    public Image imageTemplate;
    @SerializedName("image_target")
    public Image imageTarget;
    /**
     * merge version 2.0, alpha 1 and COMPLETE degree are sent unless the caller changes them.
     */
    @SerializedName("merge")
    public String merge = "2.0";
    @SerializedName("alpha")
    public float alpha = 1f;
    /**
     * WHOLE(全脸) EL(眼睛) EYE_LINE(眼睛眉毛) MOUTH(嘴巴) COMPLETE(整的)
     */
    @SerializedName("merge_degree")
    public String mergeDegree = "COMPLETE";

    /**
     * Settings for one face image; each instance defaults to base64 input with HIGH quality
     * control, stricter than the NONE default of Editor and MultiSearchReq.
     */
    public static class Image{
        @SerializedName("image")
        public String image;
        @SerializedName("image_type")
        public String imageType = "BASE64";
        @SerializedName("quality_control")
        public String qualityControl = "HIGH";
        @SerializedName("face_location")
        public String faceLocation;

    }
}
