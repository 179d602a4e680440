package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

/**
 * The app's web view over X5's WebView: JavaScript is on, and a page's calls to
 * window.android.jsLoad(name[, arg]) reach the JsListener. Pages load in this view unless the
 * client says otherwise.
 */
public class VideoWebView extends WebView {

    /** Receives the page's calls; they arrive on the JavaScript thread. */
    public interface JsListener {
        void jsLoad(String name, String... args);
    }

    /** The default client: every page loads in the view itself. */
    public static class DefWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return false;
        }
    }

    private JsListener jsListener;

    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new DefWebViewClient());
        addJavascriptInterface(new Bridge(), "android");
    }

    public void setJsListener(JsListener jsListener) {
        this.jsListener = jsListener;
    }

    private class Bridge {
        @JavascriptInterface
        public void jsLoad(String name) {
            if (jsListener != null) {
                jsListener.jsLoad(name);
            }
        }

        @JavascriptInterface
        public void jsLoad(String name, String arg) {
            if (jsListener != null) {
                jsListener.jsLoad(name, arg);
            }
        }
    }
}
