package cn.seltetia.jizhangchengshi.ads;

import android.app.Activity;
import android.content.Intent;

import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.proto.SplashADCfg;
import cn.seltetia.jizhangchengshi.ui.SplashActivity;
import cn.seltetia.jizhangchengshi.utils.LogUtils;

/**
 * 开屏广告：回到前台时按配置打开 SplashActivity
 */
public final class SplashAdManager {
    private static final SplashAdManager instance = new SplashAdManager();

    public static SplashAdManager getInstance() {
        return instance;
    }

    /**
     * 开启的开屏配置，未开启或不可读时为 null
     */
    public static SplashADCfg config() {
        SplashADCfg cfg = AdLoop.decode(SplashADCfg.ADAPTER, AppSettings.getSplashConfig());
        return cfg != null && cfg.onoff != null && cfg.onoff == 1 ? cfg : null;
    }

    /**
     * 首次打开不展示；距上次展示不足 interval 秒也不展示
     */
    public void checkAd(Activity activity) {
        SplashADCfg cfg = config();
        if (cfg == null || AppSettings.isFirstOpen()) {
            return;
        }
        long now = System.currentTimeMillis();
        long interval = cfg.interval == null ? 0 : cfg.interval * 1000L;
        if (now - AppSettings.getLastSplashShowTime() < interval) {
            LogUtils.log("SplashAdManager", "checkAd, not yet");
            return;
        }
        AppSettings.setLastSplashShowTime(now);
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }
}
