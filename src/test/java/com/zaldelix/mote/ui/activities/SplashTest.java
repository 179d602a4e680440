/*
 * Walks the splash screen through its first-run privacy consent, the timed loading bar, the splash
 * ad and the hand-off to Main, all on Robolectric's paused main looper, which idle advances. A
 * stub of the image-AI service is started once for the whole class, and its address is published
 * through a system property, because loading starts the client's init. The helpers find views by
 * exact text, fetch and type-check the consent dialog, and reach the loading group by its position
 * in the layout root.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.syvonor.gongju.R;
import com.zaldelix.clean.databinding.ActivityWebBinding;
import com.zaldelix.clean.ui.activities.Web;
import com.zaldelix.mote.ui.dialogs.PrivacyDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.baidu.BaiDuAiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static BaiDuAiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Splash starts the image-AI client's init once loading begins.
        server = new BaiDuAiServer(null);
        // The property is set before any Splash is built, so the client picks up the stub's
        // address.
        System.setProperty("baidu.ai.url", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    private static void idle(long millis) {
        // Advances the paused main looper by the given simulated time and runs every delayed
        // message that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View withText(View view, String text) {
        // Depth-first search that returns the first view whose text equals the string exactly,
        // checking a TextView before descending into children; it returns null when nothing
        // matches, so a caller that clicks the result fails with a NullPointerException if the
        // label is missing.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog consent() {
        // The latest dialog must be the privacy dialog; any other dialog fails the test at this
        // point.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        return dialog;
    }

    private static View loadingGroup(Splash splash) {
        // Child 1 of the root is taken to be the loading group, so reordering the layout breaks
        // these tests.
        return ((ViewGroup) splash.getDataBinding().getBinding().getRoot()).getChildAt(1);
    }

    @Test
    public void firstStartShowsTheConsentDialogWithLoadingHidden() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The agree test reaches 100 within two seconds, so if nothing has started here, loading
        // is waiting for consent.
        idle(2000);
        assertTrue(consent().isShowing());
        assertEquals(View.GONE, loadingGroup(splash).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void declineFinishesTheSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog dialog = consent();
        withText(dialog.getWindow().getDecorView(), "不同意").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // Five seconds is close to the full 5500 ms load-and-ad run in the agree test, so an empty
        // start list shows that declining scheduled nothing.
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeLoadsToHundredShowsTheSplashAdThenOpensMain() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        withText(consent().getWindow().getDecorView(), "同意并继续").performClick();
        // Timeline: at 500 ms progress is partway; by 2000 ms it is 100; the ad then stays up
        // until 5500 ms, when Main starts.
        idle(500);
        assertEquals(View.VISIBLE, loadingGroup(splash).getVisibility());
        assertTrue(splash.progress.get() > 0 && splash.progress.get() < 100);
        idle(1500);
        assertEquals(100, splash.progress.get());
        assertEquals("加载中100%", ((TextView) withText(loadingGroup(splash), "加载中100%")).getText().toString());
        // The settings allow the splash ad: it covers the window until it closes.
        assertNotNull(withText(splash.getWindow().getDecorView(), "广告 102598521"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 3500 ms more, 5500 ms in all, lets the ad close so the splash hands off to Main.
        idle(3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSecondStartSkipsTheDialog() {
        Splash firstStart = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog first = consent();
        withText(first.getWindow().getDecorView(), "同意并继续").performClick();
        // The first start runs all the way to Main, so its consent is recorded before the second
        // Splash is built.
        idle(5000);
        assertEquals(Main.class.getName(), shadowOf(firstStart).getNextStartedActivity().getComponent().getClassName());

        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        // No new dialog was shown: the latest dialog is still the first start's, and the loading
        // group is visible straight away.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, loadingGroup(second).getVisibility());
        idle(5000);
        assertEquals(Main.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkInTheConsentTextOpensWebWithThatPage() {
        Robolectric.buildActivity(Splash.class).setup();
        TextView content = consent().findViewById(R.id.contentText);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // links[1] is the second clickable span in the text and is expected to cover 《隐私政策》.
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[1].onClick(content);

        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is resolved through the package manager, so this checks which
        // activity it actually reaches rather than a class name written into it.
        assertEquals(Web.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        Web web = Robolectric.buildActivity(Web.class, link).setup().get();
        ActivityWebBinding page = (ActivityWebBinding) web.getDataBinding().getBinding();
        // The title view's parent must be visible, and the web view must have loaded the address
        // of the policy page.
        assertEquals(View.VISIBLE, ((View) withText(page.getRoot(), "隐私政策").getParent()).getVisibility());
        assertEquals("https://app.example/隐私政策.html", page.webView.getUrl());
    }
}
