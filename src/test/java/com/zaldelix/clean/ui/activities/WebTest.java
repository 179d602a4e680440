package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zaldelix.clean.databinding.ActivityWebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void finishCallFromThePageClosesWebAndNoTitleRowWithoutShowTitle() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("activity://com.syvonor.gongju/web?url=https://content.example/imageText&title="));
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        ActivityWebBinding binding = (ActivityWebBinding) web.getDataBinding().getBinding();
        assertEquals("https://content.example/imageText", binding.webView.getUrl());
        View titleRow = ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(View.GONE, titleRow.getVisibility());

        // The page calls window.android.jsLoad("finish") on the JavaScript thread.
        Object bridge = shadowOf((android.webkit.WebView) binding.webView.getView()).getJavascriptInterface("android");
        Method jsLoad = bridge.getClass().getMethod("jsLoad", String.class);
        jsLoad.setAccessible(true);
        Thread js = new Thread(() -> {
            try {
                jsLoad.invoke(bridge, "finish");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        js.start();
        js.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }
}
