package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Defaults request one 1024*1536 image in 古风; values must match the listed strings exactly,
 * including the * separator.
 */
public class Txt2img {
    /**
     * 输入的文本指令
     */
    @SerializedName("text")
    public String text;
    /**
     * 图像长宽，可选参数：["1024*1024", "1024*1536", "1536*1024"]
     */
    @SerializedName("resolution")
    public String resolution = "1024*1536";
    /**
     * 图片生成风格，可选项：['探索无限', '古风', '二次元', '写实风格', '浮世绘', 'low poly', '未来主义', '像素风格']
     */
    @SerializedName("style")
    public String style = "古风";
    /**
     * 生成图片的数量，可选项：[1,2,4]
     */
    @SerializedName("num")
    public int num = 1;
}
