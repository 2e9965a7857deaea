package cn.seltetia.jizhangchengshi.app;

import android.app.Activity;

import cn.seltetia.jizhangchengshi.ads.BannerAdManager;
import cn.seltetia.jizhangchengshi.ads.FloatAdManager;
import cn.seltetia.jizhangchengshi.ads.InnerAdManager;
import cn.seltetia.jizhangchengshi.ads.SplashAdManager;

final class ForegroundSwitchTask implements Runnable {
    final ActivityLifecycleTracker owner;
    final Activity activity;

    ForegroundSwitchTask(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashAdManager.getInstance().checkAd(activity);
        InnerAdManager.getInstance().startLoop();
        BannerAdManager.getInstance().startLoop();
        FloatAdManager.getInstance().startLoop();

        AppSettings.setFirstOpen(false);
    }
}
