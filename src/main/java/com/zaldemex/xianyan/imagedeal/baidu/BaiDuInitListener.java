package com.zaldemex.xianyan.imagedeal.baidu;

/**
 * Told whether BaiDuAi.init got an access token.
 */
public interface BaiDuInitListener {

    void onSuccess();

    void onError(String error);
}
