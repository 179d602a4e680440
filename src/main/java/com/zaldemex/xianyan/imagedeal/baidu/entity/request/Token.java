/*
 * Gson model of the BaiDuAiApi.getToken response; accessToken is the value the other calls take as
 * their access_token query parameter.
 */
package com.zaldemex.xianyan.imagedeal.baidu.entity.request;

import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("error_description")
    public String errorDescription;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("refresh_token")
    public String refreshToken;

    /**
     * Kept as a String, so any expiry arithmetic must parse it first.
     */
    @SerializedName("expires_in")
    public String expiresIn;

    @SerializedName("session_key")
    public String sessionKey;

    @SerializedName("scope")
    public String scope;

    /**
     * Prints every field, accessToken and refreshToken included.
     */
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
