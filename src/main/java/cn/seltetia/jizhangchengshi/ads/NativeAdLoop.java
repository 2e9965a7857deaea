package cn.seltetia.jizhangchengshi.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.utils.LogUtils;

import com.lorvino.ad.AdError;
import com.lorvino.ad.nativ.NativeMediaAD;
import com.lorvino.ad.nativ.NativeMediaADData;

import java.util.List;

/**
 * 原生广告循环：加载到的第一条广告显示为当前 Activity 上的一个 View
 */
abstract class NativeAdLoop extends AdLoop implements NativeMediaAD.NativeMediaADListener {
    private NativeMediaAD nativeMediaAD;
    TextView adView;

    NativeAdLoop(String tag) {
        super(tag);
    }

    abstract FrameLayout.LayoutParams layoutParams(Activity activity);

    /**
     * 广告 View 已加到 activity 上
     */
    abstract void onShown(Activity activity);

    @Override
    void prepare() {
        nativeMediaAD = new NativeMediaAD(VApp.getInstance(), appId, posId, this);
    }

    @Override
    void load() {
        nativeMediaAD.loadAd(1);
    }

    @Override
    void takeDown() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        adActivity = null;
    }

    @Override
    public void onADLoaded(List<NativeMediaADData> adList) {
        Activity activity = VApp.getInstance().getCurrentActivity();
        if (activity == null || adList.isEmpty()) {
            return;
        }
        takeDown();
        adView = new TextView(activity);
        adView.setText(adList.get(0).getTitle());
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.YELLOW);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(adView, layoutParams(activity));
        adActivity = activity;
        onShown(activity);
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.log(tag, "onNoAD, code : " + error.getErrorCode());
    }

    @Override
    public void onADError(AdError error) {
        LogUtils.log(tag, "onADError, code : " + error.getErrorCode());
    }

    @Override
    public void onADVideoLoaded(NativeMediaADData adData) {
    }

    @Override
    public void onADExposure(NativeMediaADData adData) {
    }

    @Override
    public void onADClicked(NativeMediaADData adData) {
    }

    @Override
    public void onADStatusChanged(NativeMediaADData adData) {
    }

    @Override
    public void closeAd() {
        takeDown();
    }
}
