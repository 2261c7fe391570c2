/*
 * Builds AppActivity under Robolectric and checks what each account event, back press and ad call
 * leads to, through the static fields that the vivo and Cocos2d-x classes here fill in. Before
 * each test the static state that outlives a test is reset and a fresh activity is built; after
 * each test the no-fill switch is turned off. Ad answers are posted to the main looper, so a test
 * idles it before checking what a load or show led to. Scripts sent to the game are read from the
 * bridge's list, newest last.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xr.hdlsdld.vivo.R;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each job from AppActivity, as the program joins it, to what the player or the game sees. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        // These fields are static, so without this reset a test would see scripts, IDs, callbacks
        // and login counts left by earlier tests; starting logins at zero lets the first test
        // expect exactly one.
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        VivoUnionSDK.appId = VivoAdManager.mediaId = null;
        VivoUnionSDK.accountCallback = null;
        VivoUnionSDK.logins = 0;
        // setup() runs create, start and resume, so all of onCreate's work is done before any test
        // body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void fill() {
        // noFill is static and read at every load, so leaving it true would make every load in
        // later tests fail.
        VivoAdManager.noFill = false;
    }

    private static void idle() {
        // Runs every task posted to the main looper so far, including tasks posted while it runs,
        // such as a show answer posted from a load answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static String lastScript() {
        // Throws IndexOutOfBoundsException when no script has been sent yet.
        return Cocos2dxJavascriptJavaBridge.scripts.get(Cocos2dxJavascriptJavaBridge.scripts.size() - 1);
    }

    @Test
    public void startsSdksLoginAndHiddenAdViews() {
        assertNotNull(Mapplication.getInstance());
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        assertEquals("YOUR_VIVO_AD_MEDIA_ID", VivoAdManager.mediaId);
        assertNotNull(VivoUnionSDK.accountCallback);
        // Exactly one login prompt during setup.
        assertEquals(1, VivoUnionSDK.logins);
        // The first child is the banner view, which starts GONE; the second is the native
        // interstitial overlay, which starts INVISIBLE.
        assertEquals(2, content().getChildCount());
        assertEquals(View.GONE, content().getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, content().getChildAt(1).getVisibility());
    }

    @Test
    public void loginChecksRealNameAndOnlyVerifiedPlayersStay() {
        // Each status gets a fresh activity, so a status is never judged on one that an earlier
        // status already finished; for example, status 1 keeps the activity open and status 2
        // finishes it.
        for (int status = 0; status <= 5; status++) {
            activity = Robolectric.buildActivity(AppActivity.class).setup().get();
            VivoUnionSDK.accountCallback.onVivoAccountLogin("player", "open id", "token");
            VivoUnionSDK.realNameCallback.onRealNameStatus(status);
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertEquals("status " + status, status >= 2, activity.isFinishing());
        }
    }

    @Test
    public void logoutOrCancelPromptsUntilLoginAgain() {
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(logout.isShowing());
        // The logout dialog can't be dismissed with back or an outside touch.
        assertFalse(shadowOf(logout).isCancelable());

        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        AlertDialog cancel = ShadowAlertDialog.getLatestAlertDialog();
        // A cancelled login opens its own dialog rather than reusing the logout one.
        assertNotEquals(logout, cancel);
        int logins = VivoUnionSDK.logins;
        cancel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's login is counted only after the looper runs, so the idle must come before
        // the check.
        idle();
        assertEquals(logins + 1, VivoUnionSDK.logins);
    }

    @Test
    public void backAsksVivoAndOnlyConfirmExits() {
        activity.onBackPressed();
        // A back press only hands vivo the exit callback; the test then answers for the player,
        // first cancel and then confirm.
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsAndCloses() {
        AppActivity.show_ad(0);
        assertEquals(View.VISIBLE, content().getChildAt(0).getVisibility());
        AppActivity.close_ad(0);
        // Either GONE or INVISIBLE counts as closed.
        assertNotEquals(View.VISIBLE, content().getChildAt(0).getVisibility());
    }

    @Test
    public void interstitialTellsGameOfCloseAndFailure() {
        AppActivity.show_ad(1);
        // State is 1 before the load and show answers are delivered and 2 once idle has run them.
        assertEquals(1, AppActivity.get_ad_state(1));
        idle();
        assertEquals(2, AppActivity.get_ad_state(1));
        VivoInterstitialAd.listener.onAdClosed();
        assertEquals("ad_close(1)", lastScript());
        assertEquals(0, AppActivity.get_ad_state(1));

        // With no fill, the load answers onAdFailed, which gives ad_fail(1) and resets the state
        // to 0.
        VivoAdManager.noFill = true;
        AppActivity.show_ad(1);
        idle();
        assertEquals("ad_fail(1)", lastScript());
        assertEquals(0, AppActivity.get_ad_state(1));
    }

    @Test
    public void nativeInterstitialShowsLoadedViewElseFails() throws InterruptedException {
        idle();
        // Sleeps in 100 ms steps, at most 50 times (5 s), while the main looper has nothing
        // queued, so a task posted later from another thread is waited for; the next idle runs it.
        for (int i = 0; i < 50 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(100);
        }
        idle();
        ViewGroup overlay = (ViewGroup) content().getChildAt(1);
        AppActivity.show_ad(3);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The loaded ad view is placed as the first child of fl_container.
        assertTrue(activity.<ViewGroup>findViewById(R.id.fl_container).getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(2, AppActivity.get_ad_state(3));

        // Showing again before any new answer is delivered fails at once, with no idle needed.
        AppActivity.show_ad(3);
        assertEquals("ad_fail(3)", lastScript());
        assertEquals(0, AppActivity.get_ad_state(3));

        AppActivity.close_ad(3);
        // Closing returns the overlay to its starting visibility.
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void nativeIconShowsAtItsPlaceAndResetsState() {
        AppActivity.show_ad(4);
        idle();
        // The icon is placed at x equal to the screen width in pixels and y 0.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, UnifiedVivoFloatIconAd.x);
        assertEquals(0, UnifiedVivoFloatIconAd.y);
        assertEquals(2, AppActivity.get_ad_state(4));
        UnifiedVivoFloatIconAd.listener.onAdClose();
        assertEquals("ad_close(4)", lastScript());
        assertEquals(0, AppActivity.get_ad_state(4));

        AppActivity.show_ad(4);
        idle();
        assertEquals(2, AppActivity.get_ad_state(4));
        // A close asked for by the game resets the state just as the player's close does.
        AppActivity.close_ad(4);
        assertEquals(0, AppActivity.get_ad_state(4));

        VivoAdManager.noFill = true;
        AppActivity.show_ad(4);
        idle();
        assertEquals("ad_fail(4)", lastScript());
    }

    @Test
    public void rewardedVideoEndsWithRewardOrFalse() {
        AppActivity.show_ad(2);
        idle();
        VivoVideoAd.listener.onRewardVerify();
        assertEquals("video_end(true)", lastScript());

        AppActivity.show_ad(2);
        idle();
        // A close with a play time of 3 and no reward verify gives video_end(false).
        VivoVideoAd.listener.onVideoClose(3);
        assertEquals("video_end(false)", lastScript());

        AppActivity.show_ad(2);
        idle();
        // Clearing the list first proves that exactly one script is sent, with no ad_fail as well.
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        VivoVideoAd.listener.onVideoError("decode");
        assertEquals(List.of("video_end(false)"), Cocos2dxJavascriptJavaBridge.scripts);

        AppActivity.show_ad(2);
        idle();
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        VivoVideoAd.listener.onNetError("timeout");
        assertEquals(List.of("video_end(false)"), Cocos2dxJavascriptJavaBridge.scripts);

        VivoAdManager.noFill = true;
        AppActivity.show_ad(2);
        idle();
        // With no fill, the player sees this toast and the game still receives video_end(false).
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals("video_end(false)", lastScript());
    }
}
