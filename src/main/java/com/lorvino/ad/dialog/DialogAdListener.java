/*
 * Callbacks through which DialogAd reports load results, exposure, closing and the no-ad case to
 * the app.
 */
package com.lorvino.ad.dialog;

import com.lorvino.ad.AdError;

public interface DialogAdListener {
    void onAdReceive();  //广告加载成功

    void onExposure();  //广告展示

    void onAdClick();   //广告点击

    void onAdClose();   //广告关闭

    void loadError(AdError error);   //广告加载出错

    void onNoAd();
}
