/*
 * Receives a search's outcome: a sorted set of MultiSearchRes.User on success, or else an error
 * message; there is no start callback.
 */
package com.zaldemex.xianyan.imagedeal.baidu;

import com.zaldemex.xianyan.imagedeal.baidu.entity.response.MultiSearchRes;

import java.util.SortedSet;

public interface MultiSearchListener {

    /**
     * The users found, highest score first.
     */
    void onSuccess(SortedSet<MultiSearchRes.User> users);

    void onError(String msg);
}
