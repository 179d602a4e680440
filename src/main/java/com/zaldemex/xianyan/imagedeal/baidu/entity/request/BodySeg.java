/*
 * Parameters for BaiDuAiApi.bodySeg, turned into form fields by toMap.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class BodySeg {
    @SerializedName("image")
    public String image;
    @SerializedName("type")
    public String type = "foreground";
    public Map<String,Object> toMap(){
        // Null image or type are omitted; type starts as foreground, so it is present unless
        // cleared.
        Map<String,Object> map = new HashMap<>();
        if (image != null){
            map.put("image" , image);
        }
        if (type != null){
            map.put("type" , type);
        }
        return map;
    }
}
