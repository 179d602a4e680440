package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the CSJ/GroMore SDK's express (native or banner) ad (the SDK is not rebuilt):
 * render() makes a green placeholder of the accepted size in dp (0: fill the width / wrap the
 * height) with a close mark; it reports show once attached, a tap as a click, the mark as close.
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onRenderSuccess(View view);

        void onAdShow();

        void onAdClicked();

        void onAdClose();
    }

    private final Context context;
    private final String codeId;
    private final int width, height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String codeId, int width, int height) {
        this.context = context;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? (int) (width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? (int) (height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = TTAdNative.placeholder(context, codeId, 0xff43a047);
        content.setOnClickListener(v -> listener.onAdClicked());
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(0xffffffff);
        close.setBackgroundColor(0xff616161);
        close.setOnClickListener(v -> listener.onAdClose());
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        listener.onRenderSuccess(view);
    }
}
