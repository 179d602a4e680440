package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import java.util.HashMap;
import java.util.Map;

import u3156u314cu314bu3157u314fy.FieldName;

public class BodySeg {
    @FieldName("image")
    public String image;
    @FieldName("type")
    public String type = "foreground";
    /**
     * Skips nulls because Retrofit's FieldMap rejects null values; type defaults to foreground.
     */
    public Map<String,Object> toMap(){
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
