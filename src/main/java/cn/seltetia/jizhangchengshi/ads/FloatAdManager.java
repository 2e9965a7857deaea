package cn.seltetia.jizhangchengshi.ads;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.proto.FloatADCfg;
import cn.seltetia.jizhangchengshi.utils.DeviceUtils;

/**
 * 悬浮广告：停在屏幕右侧中间，屏幕旋转后重新摆放
 */
public final class FloatAdManager extends NativeAdLoop {
    private static final FloatAdManager instance = new FloatAdManager();
    private boolean listening;
    private final ComponentCallbacks orientationListener = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            if (adView != null) {
                place(adActivity);
            }
        }

        @Override
        public void onLowMemory() {
        }
    };

    private FloatAdManager() {
        super("FloatAdManager");
    }

    public static FloatAdManager getInstance() {
        return instance;
    }

    @Override
    boolean readConfig() {
        FloatADCfg cfg = decode(FloatADCfg.ADAPTER, AppSettings.getFloatConfig());
        return cfg != null && use(cfg.onoff, cfg.interval, cfg.appId, cfg.posId);
    }

    private static int size(Activity activity) {
        return (int) (64 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    FrameLayout.LayoutParams layoutParams(Activity activity) {
        return new FrameLayout.LayoutParams(size(activity), size(activity));
    }

    private void place(Activity activity) {
        adView.setX(DeviceUtils.getScreenWidth(activity) - size(activity));
        adView.setY(DeviceUtils.getScreenHeight(activity) / 2f);
    }

    @Override
    void onShown(Activity activity) {
        place(activity);
        if (!listening) {
            VApp.getInstance().registerComponentCallbacks(orientationListener);
            listening = true;
        }
        AppSettings.setLastFloatShowTime(System.currentTimeMillis());
    }

    public void stopOrientationListener() {
        if (listening) {
            VApp.getInstance().unregisterComponentCallbacks(orientationListener);
            listening = false;
        }
    }
}
