package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 护照识别结果
 */

public class PassportRes {
    @JsonName("log_id")
    public long logId;
    @JsonName("direction")
    public int direction;
    @JsonName("words_result_num")
    public int wordsResultNum;
    @JsonName("words_result")
    public WordsResult wordsResult;

    /**
     * Entries reuse BusinessLicenseRes.Scope, so they share its text and integer box shape and
     * change along with it. Keys are the Chinese labels of the passport fields, except for the two
     * MRZ lines, whose keys are ASCII.
     */
    public static class WordsResult {
        @JsonName("有效期至")
        public BusinessLicenseRes.Scope time;
        @JsonName("出生地点")
        public BusinessLicenseRes.Scope birthAddress;
        @JsonName("签发机关")
        public BusinessLicenseRes.Scope issuingAuthority;
        @JsonName("签发日期")
        public BusinessLicenseRes.Scope issueTime;
        @JsonName("护照号码")
        public BusinessLicenseRes.Scope num;
        @JsonName("姓名")
        public BusinessLicenseRes.Scope name;
        /**
         * The key starts with capitals while the field starts with a lowercase m; the key, not the
         * field name, must match the response.
         */
        @JsonName("MRZCode1")
        public BusinessLicenseRes.Scope mRZCode1;
        @JsonName("国籍")
        public BusinessLicenseRes.Scope nationality;
        @JsonName("MRZCode2")
        public BusinessLicenseRes.Scope mRZCode2;
        @JsonName("姓名拼音")
        public BusinessLicenseRes.Scope nameSpell;
        @JsonName("性别")
        public BusinessLicenseRes.Scope gender;
        @JsonName("护照签发地点")
        public BusinessLicenseRes.Scope address;
        @JsonName("生日")
        public BusinessLicenseRes.Scope birthDay;
        @JsonName("国家码")
        public BusinessLicenseRes.Scope code;

        /**
         * Prints the fields in a different order from the one they are declared in.
         */
        @Override
        public String toString() {
            return "WordsResult{" +
                    "code=" + code +
                    ", address=" + address +
                    ", mRZCode2=" + mRZCode2 +
                    ", time=" + time +
                    ", issuingAuthority=" + issuingAuthority +
                    ", mRZCode1=" + mRZCode1 +
                    ", num=" + num +
                    ", issueTime=" + issueTime +
                    ", birthAddress=" + birthAddress +
                    ", name=" + name +
                    ", nameSpell=" + nameSpell +
                    ", nationality=" + nationality +
                    ", birthDay=" + birthDay +
                    ", gender=" + gender +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PassportRes{" +
                "logId=" + logId +
                ", direction=" + direction +
                ", wordsResultNum=" + wordsResultNum +
                ", wordsResult=" + wordsResult +
                '}';
    }
}
