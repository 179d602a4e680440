package com.tortazo.utils;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortazo.listener.LoginListener;
import com.tortazo.model.User;

/**
 * WeChat sign-in: login sends an auth request to the WeChat app, whose answer comes back through
 * WXEntryActivity (wx.Handel) to onResp, which reports it to the pending listener.
 */
public class WeiXinUtil {
    private static IWXAPI api;
    private static LoginListener pending;

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    public static IWXAPI getApi() {
        return api;
    }

    /**
     * Without init, without the WeChat app or when the request cannot be sent, the listener gets
     * onLoginFailure at once.
     */
    public static void login(Activity activity, LoginListener listener) {
        if (api == null || !api.isWXAppInstalled()) {
            listener.onLoginFailure();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = activity.getPackageName();
        pending = listener;
        if (!api.sendReq(req)) {
            pending = null;
            listener.onLoginFailure();
        }
    }

    public static void onResp(BaseResp resp) {
        LoginListener listener = pending;
        pending = null;
        if (listener == null) {
            return;
        }
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            User user = new User();
            user.code = ((SendAuth.Resp) resp).code;
            listener.onLoginSucceed(user);
        } else {
            listener.onLoginFailure();
        }
    }
}
