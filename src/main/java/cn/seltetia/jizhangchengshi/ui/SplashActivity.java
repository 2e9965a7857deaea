package cn.seltetia.jizhangchengshi.ui;

import android.app.Activity;
import android.os.Bundle;

import cn.seltetia.jizhangchengshi.ads.SplashAdManager;
import cn.seltetia.jizhangchengshi.proto.SplashADCfg;
import cn.seltetia.jizhangchengshi.update.UpdateHelper;

import com.lorvino.ad.AdError;
import com.lorvino.ad.dialog.DialogAd;
import com.lorvino.ad.dialog.DialogAdListener;

/**
 * 启动页和开屏广告页：检查更新，有开屏配置时展示广告，广告结束后关闭
 */
public class SplashActivity extends Activity implements DialogAdListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateHelper.checkUpdate(getApplicationContext());
        SplashADCfg cfg = SplashAdManager.config();
        if (cfg == null) {
            finish();
            return;
        }
        new DialogAd(this, cfg.appId, cfg.posId).setListener(this);
    }

    @Override
    public void onAdReceive() {
    }

    @Override
    public void onExposure() {
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
        finish();
    }

    @Override
    public void loadError(AdError error) {
        finish();
    }

    @Override
    public void onNoAd() {
        finish();
    }
}
