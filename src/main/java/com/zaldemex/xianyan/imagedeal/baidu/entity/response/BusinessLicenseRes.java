package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 营业执照识别结果
 */

public class BusinessLicenseRes {
    @JsonName("log_id")
    public long logId;
    @JsonName("direction")
    public int direction;
    /**
     * This is a count reported by the service. wordsResult is a fixed set of named fields, not a
     * list, so this is not a length to index by.
     */
    @JsonName("words_result_num")
    public int wordsResultNum;
    @JsonName("words_result")
    public WordsResult wordsResult;

    /**
     * Keys are the Chinese labels of the license fields and must match them exactly. Every entry
     * has the same Scope shape of text plus box.
     */
    public static class WordsResult {
        @JsonName("经营范围")
        public Scope scope;
        @JsonName("组成形式")
        public Scope compositionForm;
        @JsonName("法人")
        public Scope legalPerson;
        @JsonName("证件编号")
        public Scope num;
        @JsonName("注册资本")
        public Scope registeredCapital;
        @JsonName("单位名称")
        public Scope name;
        @JsonName("有效期")
        public Scope time;
        @JsonName("社会信用代码")
        public Scope code;
        @JsonName("实收资本")
        public Scope capital;
        @JsonName("有效期起始日期")
        public Scope startTime;
        @JsonName("核准日期")
        public Scope approvalTime;
        @JsonName("成立日期")
        public Scope establishmentTime;
        @JsonName("税务登记号")
        public Scope registrationNumber;
        @JsonName("地址")
        public Scope address;
        @JsonName("登记机关")
        public Scope registration;
        @JsonName("类型")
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
     * Shared with PassportRes, so adding, renaming or retyping a member here changes both results.
     */
    public static class Scope {
        @JsonName("words")
        public String words;
        @JsonName("location")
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
     * Integer box given by its top-left corner and its size. MultiSearchRes.Location uses the same
     * four names as floats, plus a rotation.
     */
    public static class Location {
        @JsonName("top")
        public int top;
        @JsonName("left")
        public int left;
        @JsonName("width")
        public int width;
        @JsonName("height")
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
