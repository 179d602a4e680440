/*
 * Tests Pay's membership restore against a local VipServer whose URL goes into the vip.api.url
 * system property before the class runs. restore() opens Pay, taps the restore button and polls
 * the status text while the reply comes in on another thread. The ad and splash switches are saved
 * before each test and put back after it, and the server is closed and started again, so each test
 * starts unpaid against a running server. Tests that close or mark the server rely on that fresh
 * start.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import config.AltApiClient;
import stubs.vip.VipServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Static so that the class hooks and reset() share one server; reset() replaces it after every
     * test.
     */
    private static VipServer vip;
    /**
     * The ad switch as it was before the test, put back by reset().
     */
    private boolean adEnabled;
    private boolean showSplash;

    /** The app reads vip.api.url when it is created, that is before each test's methods run. */
    @BeforeClass
    public static void up() throws IOException {
        vip = new VipServer();
        System.setProperty("vip.api.url", vip.url());
    }

    @AfterClass
    public static void down() {
        vip.close();
    }

    @Before
    public void keepSettings() {
        // Saved per test because a restore can change these switches.
        adEnabled = AltApiClient.isAdEnabled();
        showSplash = AltApiClient.isShowSplash();
    }

    /** The next test gets an unpaid stand-in that is up, and the shipped settings. */
    @After
    public void reset() throws IOException {
        // Closes the server, which a test may already have closed, and starts a new one with its
        // URL in the property.
        down();
        up();
        // Clears any membership that a restore turned on.
        AltApiClient.setVip(false);
        AltApiClient.setShowAd(adEnabled);
        AltApiClient.setShowSplash(showSplash);
    }

    /** Starts Pay, checks that it shows no VIP, taps restore and returns what it shows then. */
    private static String restore() throws InterruptedException {
        Pay pay = Robolectric.buildActivity(Pay.class).setup().get();
        ViewGroup root = (ViewGroup) pay.getDataBinding().getBinding().getRoot();
        // The root's first child is the status text and the second is the restore button.
        TextView status = (TextView) root.getChildAt(0);
        assertEquals("未开通会员", status.getText().toString());
        root.getChildAt(1).performClick();
        // Polls up to 500 times at 10 ms (about five seconds), running the main looper each time
        // so the reply's UI update can run, until the status leaves its unpaid text.
        for (int i = 0; i < 500 && "未开通会员".contentEquals(status.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status.getText().toString();
    }

    @Test
    public void unpaidAccountIsNotRecovered() throws Exception {
        assertEquals("未找到可恢复的会员", restore());
        assertFalse(account.AltApiClient.isPremium());
    }

    @Test
    public void paidAccountIsRecoveredWithTheSwitchesTheServerGives() throws Exception {
        // After the server has marked the account as paid, the restore succeeds and also turns ads
        // and the splash screen off.
        vip.markPaid(false, false, true, 3);
        assertEquals("会员已恢复", restore());
        assertTrue(account.AltApiClient.isPremium());
        assertTrue(account.AltApiClient.isAdDisabled());
        assertFalse(appconfig.AltApiClient.isAdEnabled());
        assertFalse(AltApiClient.isShowSplash());

        // A new Pay screen reads the restored state when it starts.
        Pay again = Robolectric.buildActivity(Pay.class).setup().get();
        assertEquals("会员已开通", again.status.get());
    }

    @Test
    public void serverDownIsNotRecovered() throws Exception {
        vip.markPaid(false, false, true, 3);
        // With the server closed, the request fails: no membership, and ads stay on.
        vip.close();
        assertEquals("未找到可恢复的会员", restore());
        assertFalse(account.AltApiClient.isPremium());
        assertTrue(appconfig.AltApiClient.isAdEnabled());
    }
}
