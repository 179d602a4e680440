/*
 * Holds a passport recognition reply with the same top-level layout as BusinessLicenseRes: log id,
 * direction, a count, and words_result keyed by Chinese passport field labels. Each value reuses
 * BusinessLicenseRes.Scope for the text and its box, so a change to Scope or its Location alters
 * how both replies parse and print. toString prints the fields in a different order from their
 * declaration.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * 护照识别结果
 */

public class PassportRes {
    @SerializedName("log_id")
    public long logId;
    @SerializedName("direction")
    public int direction;
    @SerializedName("words_result_num")
    public int wordsResultNum;
    @SerializedName("words_result")
    public WordsResult wordsResult;

    /**
     * Gson matches each label exactly; a field the reply omits stays null, so code reading, for
     * example, name.words must check name first.
     */
    public static class WordsResult {
        @SerializedName("有效期至")
        public BusinessLicenseRes.Scope time;
        @SerializedName("出生地点")
        public BusinessLicenseRes.Scope birthAddress;
        @SerializedName("签发机关")
        public BusinessLicenseRes.Scope issuingAuthority;
        @SerializedName("签发日期")
        public BusinessLicenseRes.Scope issueTime;
        @SerializedName("护照号码")
        public BusinessLicenseRes.Scope num;
        @SerializedName("姓名")
        public BusinessLicenseRes.Scope name;
        /**
         * The two MRZ keys are Latin text while the others are Chinese, and they are matched
         * case-sensitively like every other key. The lowercase m in the field names does not
         * matter, because the annotation sets the key.
         */
        @SerializedName("MRZCode1")
        public BusinessLicenseRes.Scope mRZCode1;
        @SerializedName("国籍")
        public BusinessLicenseRes.Scope nationality;
        @SerializedName("MRZCode2")
        public BusinessLicenseRes.Scope mRZCode2;
        @SerializedName("姓名拼音")
        public BusinessLicenseRes.Scope nameSpell;
        @SerializedName("性别")
        public BusinessLicenseRes.Scope gender;
        @SerializedName("护照签发地点")
        public BusinessLicenseRes.Scope address;
        @SerializedName("生日")
        public BusinessLicenseRes.Scope birthDay;
        @SerializedName("国家码")
        public BusinessLicenseRes.Scope code;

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
