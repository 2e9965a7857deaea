package com.lorvino.ad.inner;

import com.lorvino.ad.AdError;

public interface InnerAdListener {
    void onNoAD(AdError error);  //没有广告

    void onADReceive();  //广告加载成功

    void onADExposure();  //广告曝光

    void onADOpened();  //广告打开

    void onADClicked();  //广告点击

    void onADLeftApplication();  //离开应用

    void onADClosed();  //广告关闭
}
