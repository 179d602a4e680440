/*
 * Receives a job's outcome: an optional onStart, then a BusinessLicenseRes or an error message.
 */
package com.zaldemex.xianyan.imagedeal.baidu;

import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BusinessLicenseRes;

public interface BusinessLicenseListener {

    default void onStart() {
    }

    void onSuccess(BusinessLicenseRes result);

    void onError(String msg);
}
