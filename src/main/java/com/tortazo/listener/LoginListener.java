/*
 * Callbacks for a sign-in attempt: a failure, or success carrying the signed-in User.
 */
package com.tortazo.listener;

import com.tortazo.model.User;

public interface LoginListener {
    void onLoginFailure();

    void onLoginSucceed(User user);
}
