/*
 * Image-job callback: optional onStart, then onSuccess with a file path or onError.
 */
package com.zaldemex.xianyan.imagedeal;

public interface DealImageListener {

    void onSuccess(String filePath);

    void onError(String msg);

    default void onStart(){};

}
