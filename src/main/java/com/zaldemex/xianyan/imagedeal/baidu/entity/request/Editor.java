/*
 * JSON body for BaiDuAiApi.editor; the defaults ask for V2_AGE editing of a base64 image with
 * target 1 and no quality control, so callers mostly set only image.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import com.google.gson.annotations.SerializedName;

public class Editor {
    @SerializedName("image")
    public String image;
    @SerializedName("image_type")
    public String imageType = "BASE64";
    @SerializedName("action_type")
    public String actionType = "V2_AGE";
    @SerializedName("target")
    public int target = 1;
    @SerializedName("quality_control")
    public String qualityControl = "NONE";
    @SerializedName("face_location")
    public String faceLocation;
}
