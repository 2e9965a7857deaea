package cn.seltetia.jizhangchengshi.app;

import cn.seltetia.jizhangchengshi.proto.BannerADCfg;
import cn.seltetia.jizhangchengshi.proto.FloatADCfg;
import cn.seltetia.jizhangchengshi.proto.InnerADCfg;
import cn.seltetia.jizhangchengshi.proto.SplashADCfg;

public interface AdConfigListener {

    void onSplashConfig(SplashADCfg splashADCfg);

    void onInnerConfig(InnerADCfg innerADCfg);

    void onBannerConfig(BannerADCfg bannerADCfg);

    void onFloatConfig(FloatADCfg floatADCfg);
}
