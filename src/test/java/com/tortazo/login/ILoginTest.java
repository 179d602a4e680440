/*
 * Checks a WeChat sign-in where the WeChat app is not installed: LoginListener must get exactly
 * one failure and no success. It also checks that WXEntryActivity, started without an answer,
 * finishes itself.
 */
package com.tortazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvonor.gongju.wxapi.WXEntryActivity;
import com.tortazo.listener.LoginListener;
import com.tortazo.model.User;
import com.tortazo.utils.WeiXinUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ILoginTest {

    @Test
    public void withoutTheWeChatAppASignInFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeiXinUtil.init(activity, "aaaa");
        List<String> results = new ArrayList<>();
        LoginListener listener = new LoginListener() {
            @Override
            public void onLoginFailure() {
                results.add("failure");
            }

            @Override
            public void onLoginSucceed(User user) {
                results.add("code " + user.code);
            }
        };
        // results is checked right after login with no looper idling, so the failure has to be
        // reported before login returns.
        new ILogin.Builder().setActivity(activity).setType(ILogin.WEIXIN).setListener(listener).build().login();
        assertEquals(List.of("failure"), results);

        // WeChat's answer screen, opened without an answer, just closes.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
