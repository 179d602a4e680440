/*
 * Receives a job's outcome: an optional onStart, then a PassportRes or an error message.
 */
package com.zaldemex.xianyan.imagedeal.baidu;

import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PassportRes;

public interface PassportListener {

    default void onStart() {
    }

    void onSuccess(PassportRes result);

    void onError(String msg);
}
