/*
 * Receives a job's outcome: an optional onStart, then a BankcardRes or an error message.
 */
package com.zaldemex.xianyan.imagedeal.baidu;

import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BankcardRes;

public interface BankcardListener {

    default void onStart() {
    }

    void onSuccess(BankcardRes result);

    void onError(String msg);
}
