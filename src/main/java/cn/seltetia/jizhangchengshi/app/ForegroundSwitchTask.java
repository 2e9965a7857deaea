package cn.seltetia.jizhangchengshi.app;

import android.app.Activity;

import cn.seltetia.jizhangchengshi.ads.BannerAdManager;
import cn.seltetia.jizhangchengshi.ads.FloatAdManager;
import cn.seltetia.jizhangchengshi.ads.InnerAdManager;
import cn.seltetia.jizhangchengshi.ads.SplashAdManager;

final class ForegroundSwitchTask implements Runnable {
    final Activity activity;

    ForegroundSwitchTask(Activity activity) {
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
