/*
 * JSON body for BaiDuAiApi.multiSearch; fields start at defaults (base64 image, one face, up to
 * ten users, threshold 0, no quality or liveness control) and every setter returns this, so a
 * request is built in one chain.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import com.google.gson.annotations.SerializedName;

public class MultiSearchReq {

    @SerializedName("image")
    public String image;

    @SerializedName("image_type")
    public String imageType = "BASE64";

    @SerializedName("group_id_list")
    public String groupIdList;

    @SerializedName("max_face_num")
    public int maxFaceNum = 1;

    @SerializedName("match_threshold")
    public int matchThreshold = 0;

    @SerializedName("quality_control")
    public String qualityControl = "NONE";

    @SerializedName("liveness_control")
    public String livenessControl = "NONE";

    @SerializedName("max_user_num")
    public int maxUserNum = 10;

    /**
     * Joins the ids with commas: ("a", "b") appends "a,b," and the substring cuts the final comma
     * to give "a,b". A null or empty argument leaves groupIdList unchanged.
     */
    public MultiSearchReq setGroupIdList(String... groupId) {
        if (groupId != null && groupId.length > 0){
            StringBuilder builder = new StringBuilder();
            for (String s : groupId) {
                // A null id is appended as the text null.
                builder.append(s).append(",");
            }
            this.groupIdList = builder.substring(0 , builder.length() -1);
        }
        return this;
    }

    public MultiSearchReq setImage(String image) {
        this.image = image;
        return this;
    }

    public MultiSearchReq setImageType(String imageType) {
        this.imageType = imageType;
        return this;
    }

    public MultiSearchReq setLivenessControl(String livenessControl) {
        this.livenessControl = livenessControl;
        return this;
    }

    public MultiSearchReq setMatchThreshold(int matchThreshold) {
        this.matchThreshold = matchThreshold;
        return this;
    }

    public MultiSearchReq setMaxFaceNum(int maxFaceNum) {
        this.maxFaceNum = maxFaceNum;
        return this;
    }

    public MultiSearchReq setMaxUserNum(int maxUserNum) {
        this.maxUserNum = maxUserNum;
        return this;
    }

    public MultiSearchReq setQualityControl(String qualityControl) {
        this.qualityControl = qualityControl;
        return this;
    }
}
