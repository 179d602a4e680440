package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import u3156u314cu314bu3157u314fy.FieldName;

/**
 * Despite its package, this is the getToken response. expiresIn is a String, so parse it before
 * computing an expiry. toString prints every field.
 */
public class Token {

    @FieldName("error_description")
    public String errorDescription;

    @FieldName("access_token")
    public String accessToken;

    @FieldName("refresh_token")
    public String refreshToken;

    @FieldName("expires_in")
    public String expiresIn;

    @FieldName("session_key")
    public String sessionKey;

    @FieldName("scope")
    public String scope;

    @Override
    public String toString() {
        return "Token{" +
                "errorDescription='" + errorDescription + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                ", sessionKey='" + sessionKey + '\'' +
                ", scope='" + scope + '\'' +
                '}';
    }
}
