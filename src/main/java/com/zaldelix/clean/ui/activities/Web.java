/*
 * Hosts a web page in a com.tencent.smtt WebView. The page URL, title and title-bar visibility
 * arrive as query parameters of the launch intent's data URI, which intentFor builds and
 * initOthers reads back. Page script can close the screen by calling the bound JsListener with
 * "finish". The web view client hands any URL starting with "activity" to startActivity instead of
 * loading it. Any click id also closes the screen.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zaldelix.clean.AppResource;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tencent.smtt.sdk.VideoWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class Web extends BaseActivity implements StatusBarColor, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * These defaults show until initOthers replaces them from the intent URI.
     */
    public ObservableField<String> title = new ObservableField<>("这是标题");
    public ObservableField<String> url = new ObservableField<>("http://203.0.113.10:8081/#/a");
    public ObservableBoolean showTitle = new ObservableBoolean(false);
    public ObservableField<VideoWebView.JsListener> jsListener = new ObservableField<>(new VideoWebView.JsListener() {
        @Override
        public void jsLoad(String s, String... strings) {
            // Calls from another thread are re-run on the main thread, so finish() runs there.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                runOnUiThread(() -> {
                    jsLoad(s, strings);
                });
                return;
            }

            if ("finish".equals(s)) {
                finish();
            }
        }
    });
    public WebViewClient webViewClient = new VideoWebView.DefWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Such URLs, like the ones intentFor produces, are opened as ACTION_VIEW intents;
            // returning true tells the web view not to load them itself.
            if (url.startsWith("activity")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
    };

    public static Intent intentFor(Context ctx, String url, String title) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", ctx.getPackageName(), Uri.encode(url), Uri.encode(title))));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // Without an intent or data URI there is nothing to show, so the activity closes; a
        // missing url or title parameter sets null, and showTitle defaults to false.
        if (intent == null) {
            finish();
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            finish();
            return;
        }
        url.set(data.getQueryParameter("url"));
        title.set(data.getQueryParameter("title"));
        showTitle.set(data.getBooleanQueryParameter("showTitle", false));
    }

    @Override
    public int layout() {
        return AppResource.LayoutRes.activity_web;
    }

    @Override
    public void onClick(int id) {
        finish();
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
}
