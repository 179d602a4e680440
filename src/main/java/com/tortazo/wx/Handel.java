/*
 * Activity started with WeChat's reply: onCreate hands its intent to the shared IWXAPI, which
 * calls onReq or onResp on this handler, and both of those finish the screen.
 */
package com.tortazo.wx;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tortazo.utils.WeiXinUtil;

/**
 * The screen WeChat opens with its answer (as <package>.wxapi.WXEntryActivity): hands the answer
 * to WeiXinUtil and closes.
 */
public class Handel extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WeiXinUtil.getApi();
        // With no api or a false from handleIntent, nothing else here would close the screen, so
        // it finishes at once.
        if (api == null || !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // WeiXinUtil clears its pending listener before reporting, so a second response is
        // ignored.
        WeiXinUtil.onResp(resp);
        finish();
    }
}
