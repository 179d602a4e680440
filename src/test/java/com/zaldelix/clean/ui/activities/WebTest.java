package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldelix.clean.databinding.ActivityWebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void finishCallFromThePageClosesWebAndNoTitleRowWithoutShowTitle() throws Exception {
        // The title parameter is empty, which is the case that hides the title row.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("activity://com.syvonor.gongju/web?url=https://content.example/imageText&title="));
        Web web = Robolectric.buildActivity(Web.class, intent).setup().get();
        ActivityWebBinding binding = (ActivityWebBinding) web.getDataBinding().getBinding();
        assertEquals("https://content.example/imageText", binding.webView.getUrl());
        View titleRow = ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(View.GONE, titleRow.getVisibility());

        // The page calls window.android.jsLoad("finish") on the JavaScript thread.
        Object bridge = shadowOf((android.webkit.WebView) binding.webView.getView()).getJavascriptInterface("android");
        // setAccessible lets the method be called even if the bridge class is not public.
        Method jsLoad = bridge.getClass().getMethod("jsLoad", String.class);
        jsLoad.setAccessible(true);
        // A separate thread stands for the JavaScript thread, so the bridge has to hand its work
        // over to the main thread.
        Thread js = new Thread(() -> {
            try {
                jsLoad.invoke(bridge, "finish");
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        js.start();
        // Joining makes sure the call has ended before the looper runs what it posted.
        js.join();
        // The finish posted by the bridge only runs when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void intentForOpensAPageWithItsOwnQueryAndTitle() {
        // The page carries its own query and fragment, which must reach the WebView unchanged; the
        // title has a space and an ampersand.
        String page = "https://content.example/imageText?id=7&from=home#top";
        Web web = Robolectric.buildActivity(Web.class, Web.intentFor(RuntimeEnvironment.getApplication(), page, "清理 & 加速")).setup().get();
        ActivityWebBinding binding = (ActivityWebBinding) web.getDataBinding().getBinding();
        assertEquals(page, binding.webView.getUrl());
        ViewGroup titleRow = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(View.VISIBLE, titleRow.getVisibility());
        // The title text is the second child of the title row.
        assertEquals("清理 & 加速", ((TextView) titleRow.getChildAt(1)).getText().toString());
    }
}
