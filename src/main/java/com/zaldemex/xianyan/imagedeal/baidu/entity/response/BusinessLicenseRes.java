/*
 * Maps a business licence recognition reply into nested objects through Gson. The top level holds
 * the log id, direction and a count, words_result holds one entry per licence field, and each
 * entry pairs the recognised text with its box on the image. Scope and Location are also used by
 * PassportRes, so changing them changes how passport replies parse as well. The nested toString
 * methods chain so that printing the top object prints every field.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * 营业执照识别结果
 */

public class BusinessLicenseRes {
    @SerializedName("log_id")
    public long logId;
    @SerializedName("direction")
    public int direction;
    /**
     * Kept as sent by the service; nothing here checks it against how many WordsResult fields were
     * actually filled.
     */
    @SerializedName("words_result_num")
    public int wordsResultNum;
    @SerializedName("words_result")
    public WordsResult wordsResult;

    /**
     * Each key is a Chinese field label used by the service, and Gson matches it exactly, so a
     * label the reply spells differently or leaves out leaves that field null instead of failing
     * the parse.
     */
    public static class WordsResult {
        @SerializedName("经营范围")
        public Scope scope;
        @SerializedName("组成形式")
        public Scope compositionForm;
        @SerializedName("法人")
        public Scope legalPerson;
        @SerializedName("证件编号")
        public Scope num;
        @SerializedName("注册资本")
        public Scope registeredCapital;
        @SerializedName("单位名称")
        public Scope name;
        @SerializedName("有效期")
        public Scope time;
        @SerializedName("社会信用代码")
        public Scope code;
        @SerializedName("实收资本")
        public Scope capital;
        @SerializedName("有效期起始日期")
        public Scope startTime;
        @SerializedName("核准日期")
        public Scope approvalTime;
        @SerializedName("成立日期")
        public Scope establishmentTime;
        @SerializedName("税务登记号")
        public Scope registrationNumber;
        @SerializedName("地址")
        public Scope address;
        @SerializedName("登记机关")
        public Scope registration;
        @SerializedName("类型")
        public Scope type;


        @Override
        public String toString() {
            return "WordsResult{" +
                    "scope=" + scope +
                    ", compositionForm=" + compositionForm +
                    ", legalPerson=" + legalPerson +
                    ", num=" + num +
                    ", registeredCapital=" + registeredCapital +
                    ", name=" + name +
                    ", time=" + time +
                    ", code=" + code +
                    ", capital=" + capital +
                    ", startTime=" + startTime +
                    ", approvalTime=" + approvalTime +
                    ", establishmentTime=" + establishmentTime +
                    ", registrationNumber=" + registrationNumber +
                    ", address=" + address +
                    ", registration=" + registration +
                    ", type=" + type +
                    '}';
        }
    }

    /**
     * One recognised field: words is the text that was read and location is where it sits on the
     * image.
     */
    public static class Scope {
        @SerializedName("words")
        public String words;
        @SerializedName("location")
        public Location location;

        @Override
        public String toString() {
            return "Scope{" +
                    "words='" + words + '\'' +
                    ", location=" + location +
                    '}';
        }
    }

    /**
     * Integer box given by its top-left corner and size; for example top 10, left 20, width 100,
     * height 30 spans x 20 to 120 and y 10 to 40. A fractional number in the JSON cannot be read
     * into these int fields and makes Gson fail the parse.
     */
    public static class Location {
        @SerializedName("top")
        public int top;
        @SerializedName("left")
        public int left;
        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;

        @Override
        public String toString() {
            return "Location{" +
                    "top=" + top +
                    ", left=" + left +
                    ", width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BusinessLicenseRes{" +
                "logId=" + logId +
                ", direction=" + direction +
                ", wordsResultNum=" + wordsResultNum +
                ", wordsResult=" + wordsResult +
                '}';
    }
}
