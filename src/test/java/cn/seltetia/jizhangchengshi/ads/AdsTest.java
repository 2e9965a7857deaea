package cn.seltetia.jizhangchengshi.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.proto.BannerADCfg;
import cn.seltetia.jizhangchengshi.proto.FloatADCfg;
import cn.seltetia.jizhangchengshi.proto.InnerADCfg;
import cn.seltetia.jizhangchengshi.proto.SplashADCfg;
import cn.seltetia.jizhangchengshi.ui.SplashActivity;
import cn.seltetia.jizhangchengshi.utils.XmlPreferences;

import com.lorvino.ad.inner.InnerAD;
import com.lorvino.comm.manager.ADManager;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTestCase {

    private static String config(byte[] message) {
        return Base64.encodeToString(message, Base64.DEFAULT);
    }

    private static void loopConfigs() {
        AppSettings.setInnerConfig(config(InnerADCfg.ADAPTER.encode(new InnerADCfg(1, 1, "app", "inner"))));
        AppSettings.setBannerConfig(config(BannerADCfg.ADAPTER.encode(new BannerADCfg(1, 1, "app", "banner"))));
        AppSettings.setFloatConfig(config(FloatADCfg.ADAPTER.encode(new FloatADCfg(1, 1, "app", "float"))));
    }

    /** Lets the loops run, a second of their time a turn, until the condition holds. */
    private static void runLoopsUntil(String what, Callable<Boolean> condition) throws Exception {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.call();
        });
    }

    private static View adView(Activity activity, String title) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && title.equals(String.valueOf(((TextView) child).getText()))) {
                return child;
            }
        }
        return null;
    }

    private static boolean popupShowing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    private static long shownAt(String key) {
        XmlPreferences preferences = new XmlPreferences(VApp.packageName, "vawrapper.xml");
        preferences.load();
        return preferences.getLong(key, 0);
    }

    @After
    public void noFill() {
        ADManager.getInstance().setFill(false);
    }

    @Test
    public void withoutAFillEachLoopAsksForItsAdAndLogsTheAnswer() throws Exception {
        loopConfigs();
        Activity game = game();
        foreground(game);
        runLoopsUntil("the no-ad answers", () -> logs("InnerAdManager").contains("onNoAD, code : 5004")
                && logs("BannerAdManager").contains("onNoAD, code : 5004") && logs("FloatAdManager").contains("onNoAD, code : 5004"));
        background(game);
    }

    @Test
    public void withAFillTheAdsShowOnTheCurrentActivityUntilTheBackground() throws Exception {
        loopConfigs();
        ADManager.getInstance().setFill(true);
        Activity game = game();
        foreground(game);
        runLoopsUntil("the ads", () -> popupShowing() && adView(game, "AD banner") != null && adView(game, "AD float") != null);
        assertTrue(shownAt("key_lastinnershowtime") > 0);
        assertTrue(shownAt("key_lastbannershowtime") > 0);
        assertTrue(AppSettings.getLastFloatShowTime() > 0);

        View floating = adView(game, "AD float");
        float portraitX = floating.getX();
        RuntimeEnvironment.setQualifiers("+land");
        VApp.getInstance().onConfigurationChanged(game.getResources().getConfiguration());
        assertNotEquals("re-placed on rotation", portraitX, floating.getX(), 1f);

        background(game);
        assertFalse(popupShowing());
        assertNull(adView(game, "AD banner"));
        assertNull(adView(game, "AD float"));
    }

    @Test
    public void anInterstitialLoadedAsSoonAsItIsMadeIsAnsweredOnceItsSdkIsReady() throws Exception {
        InnerAD ad = new InnerAD(game(), "app", "inner");
        ad.setADListener(InnerAdManager.getInstance());
        ad.loadAD();
        waitFor("the no-ad answer", () -> logs("InnerAdManager").contains("onNoAD, code : 5004"));
    }

    @Test
    public void anAdLeftOnAFinishingActivityIsDroppedOnTheNextResume() throws Exception {
        loopConfigs();
        ADManager.getInstance().setFill(true);
        Activity first = game();
        foreground(first);
        runLoopsUntil("the banner", () -> adView(first, "AD banner") != null);
        first.finish();
        engine().onActivityResumed(game());
        assertNull(adView(first, "AD banner"));
        background(first);
    }

    @Test
    public void theSplashScreenOpensOnlyWhenItIsDue() throws Exception {
        AppSettings.setSplashConfig(config(SplashADCfg.ADAPTER.encode(new SplashADCfg(1, 60, "app", "splash"))));
        Activity game = game();
        foreground(game);
        assertNull("not on the first open", shadowOf(VApp.getInstance()).getNextStartedActivity());
        background(game);
        foreground(game);
        Intent splash = shadowOf(VApp.getInstance()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(AppSettings.getLastSplashShowTime() > 0);
        background(game);
        foreground(game);
        assertNull("not twice within its interval", shadowOf(VApp.getInstance()).getNextStartedActivity());
        background(game);
    }

    @Test
    public void theSplashScreenShowsItsAdAndClosesWithIt() throws Exception {
        assertTrue("no config", Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());

        AppSettings.setSplashConfig(config(SplashADCfg.ADAPTER.encode(new SplashADCfg(1, 60, "app", "splash"))));
        SplashActivity noAd = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the no-ad answer", noAd::isFinishing);

        ADManager.getInstance().setFill(true);
        ActivityController<SplashActivity> withAd = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the ad", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(withAd.get().isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(withAd.get().isFinishing());
        waitFor("the update checks", () -> logs("UpdateHelper").stream().filter(m -> m.startsWith("update, apkUrl")).count() == 3);
    }

    @Test
    public void anInstalledPackageIsReportedToTheAdSdk() {
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other.game"));
        // Robolectric's receivers drop the manifest's data scheme: the package manager resolves the receiver
        ResolveInfo receiver = VApp.getInstance().getPackageManager().queryBroadcastReceivers(added, 0).get(0);
        VApp.getInstance().sendBroadcast(added.setClassName(VApp.packageName, receiver.activityInfo.name));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ADManager.getInstance().getInstalledReports().contains("com.other.game"));
    }
}
