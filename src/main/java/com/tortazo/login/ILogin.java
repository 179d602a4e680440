/*
 * A sign-in action, and a builder that picks it by type. The setters store the activity, type and
 * listener and return the builder for chaining; build chooses the action, and nothing starts until
 * login() is called on the result.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tortazo.listener.LoginListener;
import com.tortazo.utils.WeiXinUtil;

public interface ILogin {
    /**
     * Sign-in through WeChat.
     */
    int WEIXIN = 16;

    void login();

    class Builder {
        private Activity activity;
        private int type;
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * WeChat is the only sign-in; another type ends in onLoginFailure.
         */
        public ILogin build() {
            if (type == WEIXIN) {
                // The lambda reads the builder's fields when login() runs, so setter calls made
                // after build still change the activity and listener it uses.
                return () -> WeiXinUtil.login(activity, listener);
            }
            // A bound method reference evaluates listener at once, so a null listener throws
            // NullPointerException here, in build; an unset type stays 0 and lands here too.
            return listener::onLoginFailure;
        }
    }
}
