package cn.seltetia.jizhangchengshi.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.proto.BannerADCfg;

/**
 * 横幅广告：显示在当前 Activity 底部
 */
public final class BannerAdManager extends NativeAdLoop {
    private static final BannerAdManager instance = new BannerAdManager();

    private BannerAdManager() {
        super("BannerAdManager");
    }

    public static BannerAdManager getInstance() {
        return instance;
    }

    @Override
    boolean readConfig() {
        BannerADCfg cfg = decode(BannerADCfg.ADAPTER, AppSettings.getBannerConfig());
        return cfg != null && use(cfg.onoff, cfg.interval, cfg.appId, cfg.posId);
    }

    @Override
    FrameLayout.LayoutParams layoutParams(Activity activity) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    void onShown(Activity activity) {
        AppSettings.setLastBannerShowTime(System.currentTimeMillis());
    }
}
