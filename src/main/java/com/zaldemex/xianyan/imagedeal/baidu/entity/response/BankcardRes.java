/*
 * Holds a bank card recognition reply as Gson reads it: the top level carries a log id, a
 * direction value and a nested Result with the card fields. Gson fills each field from the JSON
 * key named in its annotation, so a key the reply lacks leaves the field at 0 or null. The
 * toString methods chain so that printing the top object prints the card fields too.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * 银行卡识别结果
 */

public class BankcardRes {
    @SerializedName("log_id")
    public long logId;
    @SerializedName("direction")
    public int direction;
    /**
     * Stays null when the reply has no "result" key, so check it before reading any card field.
     */
    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("bank_card_number")
        public String bankCardNumber;
        @SerializedName("valid_date")
        public String validDate;
        @SerializedName("bank_card_type")
        public int bankCardType;
        @SerializedName("bank_name")
        public String bankName;
        @SerializedName("holder_name")
        public String holderName;


        @Override
        public String toString() {
            return "Result{" +
                    "bankCardNumber='" + bankCardNumber + '\'' +
                    ", validDate='" + validDate + '\'' +
                    ", bankCardType=" + bankCardType +
                    ", bankName='" + bankName + '\'' +
                    ", holderName='" + holderName + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "BankcardRes{" +
                "logId=" + logId +
                ", direction=" + direction +
                ", result=" + result +
                '}';
    }
}
