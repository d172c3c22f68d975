/*
 * Drives start-up from the consent dialog on SplashActivity through to MainActivity, then checks
 * the main screen's tabs, back handling and return from background. agreeAndOpenMain is the shared
 * path. It accepts consent, waits for the splash ad to fill its container, and lets five seconds
 * of main-looper time pass so the splash finishes. It then builds MainActivity from the intent the
 * splash started. ShadowDialog.getLatestDialog is compared before and after an action to show
 * whether a new dialog appeared.
 */
package com.pritevel.wallpaper.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pritevel.baseproject.Config;
import com.pritevel.adlib.model.GDTChannelEnum;
import com.pritevel.wallpaper.app.MyApplication;
import com.pritevel.wallpaper.AppTest;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.main.mvp.view.MainActivity;
import com.pritevel.wallpaper.phonecall.service.CallListenerService;
import com.pritevel.wallpaper.splash.RuleActivity;
import com.pritevel.wallpaper.splash.mvp.view.SplashActivity;
import com.yuan.storage.KeyValueStore;

import android.net.ConnectivityManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /**
     * Every fresh splash must show the consent dialog first; the title check pins the latest
     * dialog to that one rather than another.
     */
    private static SplashActivity splashWithConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("用户协议和隐私政策概要", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        return splash;
    }

    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Agree, wait for the ad config and the splash ad's countdown, and land on the home tab. */
    static ActivityController<MainActivity> agreeAndOpenMain() {
        SplashActivity splash = splashWithConsent();
        click(R.id.tv_ok);
        // The container fills with the splash ad, and the bottom view must then be gone while the
        // splash stays open.
        waitFor(() -> ((ViewGroup) splash.findViewById(R.id.container)).getChildCount() > 0);
        assertEquals(View.GONE, splash.findViewById(R.id.splash_bottom_view).getVisibility());
        assertFalse(splash.isFinishing());
        // Five seconds covers the ad countdown: the splash is not finishing just before and must
        // be finishing just after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent so it sees the extras the splash
        // passed.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    private static Fragment visibleTab(MainActivity main) {
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment shown = null;
        for (String tag : new String[]{"motive_fragment", "kind_fragment", "personal_fragment"}) {
            Fragment f = fm.findFragmentByTag(tag);
            // isAdded together with !isHidden marks the tab on screen; the assertion inside fails
            // if two tags pass at once.
            if (f != null && f.isAdded() && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void agreeOpensMainOnHomeTab() {
        MainActivity main = agreeAndOpenMain().get();
        // After one accepted start the store holds 1 for wallpaperUseableCount; the default -1000
        // would show that the key was never written.
        assertEquals(1, KeyValueStore.getInt("wallpaperUseableCount", -1000));
        assertEquals("motive_fragment", visibleTab(main).getTag());
        assertEquals(CallListenerService.class.getName(), shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void offlineAgreeOpensMainWithoutAdAndTheNextStartSkipsConsent() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows no ad: the container stays empty and
        // MainActivity is started at once.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = splashWithConsent();
        click(R.id.tv_ok);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.container)).getChildCount());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        Dialog consent = ShadowDialog.getLatestDialog();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The same dialog object is still the latest, so the second splash showed no new consent
        // and finished at once because consent was already given.
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }

    @Test
    public void declineClosesSplash() {
        SplashActivity splash = splashWithConsent();
        click(R.id.tv_cancel);
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void consentLinkOpensRulePage() {
        SplashActivity splash = splashWithConsent();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span in the consent text is the user-agreement link; its URL travels
        // as the url extra, and the rule page loads it into its WebView.
        links[0].onClick(text);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Config.USER_AGREEMENT_URL, intent.getStringExtra("url"));
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) rule.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(Config.USER_AGREEMENT_URL, shadowOf((WebView) rule.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void tabsSwitchFragments() {
        MainActivity main = agreeAndOpenMain().get();
        BottomNavigationView nav = main.findViewById(R.id.navigationView);
        // The looper is idled after each selection so the tab's fragment transaction has run
        // before visibleTab checks it.
        nav.setSelectedItemId(R.id.main_nav_classify);
        ShadowLooper.idleMainLooper();
        assertEquals("kind_fragment", visibleTab(main).getTag());
        nav.setSelectedItemId(R.id.main_nav_mine);
        ShadowLooper.idleMainLooper();
        assertEquals("personal_fragment", visibleTab(main).getTag());
        nav.setSelectedItemId(R.id.main_nav_motive);
        ShadowLooper.idleMainLooper();
        assertEquals("motive_fragment", visibleTab(main).getTag());
    }

    @Test
    public void backAsksThenConfirmFinishes() {
        MainActivity main = agreeAndOpenMain().get();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("确定退出吗？", ((TextView) exit.findViewById(R.id.title)).getText().toString());
        assertFalse(main.isFinishing());
        // Idling after the dialog appears lets the exit dialog's ad fill exit_dialog_ad_content
        // before confirm is pressed.
        ShadowLooper.idleMainLooper();
        assertTrue(((ViewGroup) exit.findViewById(R.id.exit_dialog_ad_content)).getChildCount() > 0);
        exit.findViewById(R.id.confirm).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnHuaWeiFinishesWithoutDialog() {
        MainActivity main = agreeAndOpenMain().get();
        ((MyApplication) main.getApplication()).channel = GDTChannelEnum.HUA_WEI;
        Dialog consent = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void returnFromBackgroundShowsFullScreenVideo() {
        ActivityController<MainActivity> controller = agreeAndOpenMain();
        Dialog before = ShadowDialog.getLatestDialog();
        // Pausing and stopping, then starting and resuming, counts as a return from background.
        // After the idle, a new dialog must be showing whose content holds a TextView with text
        // beginning with AD.
        controller.pause().stop();
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad != before && ad.isShowing());
        TextView video = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(video.getText().toString().startsWith("AD"));
    }
}
