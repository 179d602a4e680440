/*
 * Holds parameters for BaiDuAiApi.anime, which sends them as form fields built by toMap rather
 * than as a JSON body.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class Anime {
    @SerializedName("image")
    public String image;
    @SerializedName("mask_id")
    public int maskId;
    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public String type = "anime";

    public Map<String,Object> toMap(){
        // Null url, image or type are left out of the map; maskId is an int, so it is always put,
        // as 0 when unset.
        Map<String,Object> map = new HashMap<>();
        if (url != null){
            map.put("url" , url);
        }
        if (image != null){
            map.put("image" , image);
        }
        if (type != null){
            map.put("type" , type);
        }
        map.put("mask_id" , maskId);
        return map;
    }
}
