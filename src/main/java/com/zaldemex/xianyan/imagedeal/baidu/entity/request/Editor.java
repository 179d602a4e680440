package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import u3156u314cu314bu3157u314fy.FieldName;

/**
 * Defaults edit age (V2_AGE, target 1) with no quality control; faceLocation stays null unless
 * set.
 */
public class Editor {
    @FieldName("image")
    public String image;
    @FieldName("image_type")
    public String imageType = "BASE64";
    @FieldName("action_type")
    public String actionType = "V2_AGE";
    @FieldName("target")
    public int target = 1;
    @FieldName("quality_control")
    public String qualityControl = "NONE";
    @FieldName("face_location")
    public String faceLocation;
}
