package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import u3156u314cu314bu3157u314fy.FieldName;

public class AddReq {

    @FieldName("image")
    public String image;

    /**
     * The BASE64 default means image must hold base64-encoded data unless this is changed.
     */
    @FieldName("image_type")
    public String imageType = "BASE64";

    @FieldName("group_id")
    public String groupId;

    @FieldName("user_id")
    public String userId;

    @FieldName("user_info")
    public String userInfo;

}
