package com.zaldemex.xianyan.imagedeal.baidu.entity.response;

import u3156u314cu314bu3157u314fy.JsonName;

/**
 * 银行卡识别结果
 */

public class BankcardRes {
    @JsonName("log_id")
    public long logId;
    @JsonName("direction")
    public int direction;
    @JsonName("result")
    public Result result;

    public static class Result {
        @JsonName("bank_card_number")
        public String bankCardNumber;
        @JsonName("valid_date")
        public String validDate;
        @JsonName("bank_card_type")
        public int bankCardType;
        @JsonName("bank_name")
        public String bankName;
        @JsonName("holder_name")
        public String holderName;


        @Override
        public String toString() {
            // Output includes the full card number and holder name, so anything that logs this
            // object writes both out.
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
