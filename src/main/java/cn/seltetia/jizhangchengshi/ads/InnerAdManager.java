package cn.seltetia.jizhangchengshi.ads;

import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.proto.InnerADCfg;
import cn.seltetia.jizhangchengshi.utils.LogUtils;

import com.lorvino.ad.AdError;
import com.lorvino.ad.inner.InnerAD;
import com.lorvino.ad.inner.InnerAdListener;

/**
 * 插屏广告：在当前 Activity 上以弹窗显示
 */
public final class InnerAdManager extends AdLoop implements InnerAdListener {
    private static final InnerAdManager instance = new InnerAdManager();
    private InnerAD innerAD;

    private InnerAdManager() {
        super("InnerAdManager");
    }

    public static InnerAdManager getInstance() {
        return instance;
    }

    @Override
    boolean readConfig() {
        InnerADCfg cfg = decode(InnerADCfg.ADAPTER, AppSettings.getInnerConfig());
        return cfg != null && use(cfg.onoff, cfg.interval, cfg.appId, cfg.posId);
    }

    /**
     * 插屏广告属于一个 Activity；SDK 初始化完成前调用的 loadAD 在初始化完成后执行
     */
    @Override
    void prepare() {
        takeDown();
        adActivity = VApp.getInstance().getCurrentActivity();
        innerAD = new InnerAD(adActivity, appId, posId);
        innerAD.setADListener(this);
    }

    @Override
    void load() {
        if (innerAD == null || adActivity != VApp.getInstance().getCurrentActivity()) {
            prepare();
        }
        innerAD.loadAD();
    }

    @Override
    void takeDown() {
        if (innerAD != null) {
            innerAD.destroy();
            innerAD = null;
        }
        adActivity = null;
    }

    @Override
    public void onADReceive() {
        innerAD.showAsPopupWindow();
        AppSettings.setLastInnerShowTime(System.currentTimeMillis());
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.log(tag, "onNoAD, code : " + error.getErrorCode());
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
    }
}
