/*
 * Receives a login outcome: an error message on failure or the Login on success.
 */
package com.task.sdk;

import com.jalrabex.task.api.models.Login;

public interface LoginCallback {

    /**
     * 登陆失败
     */
    void onLoginError(String error);

    void onLoginSuccess(Login login);
}
