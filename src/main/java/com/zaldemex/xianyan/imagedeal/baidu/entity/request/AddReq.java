/*
 * Gson request body for BaiDuAiApi.add; imageType defaults to BASE64, so image is expected to hold
 * base64 image data.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import com.google.gson.annotations.SerializedName;

public class AddReq {

    @SerializedName("image")
    public String image;

    @SerializedName("image_type")
    public String imageType = "BASE64";

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_info")
    public String userInfo;

}
