package cn.seltetia.jizhangchengshi.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import cn.seltetia.jizhangchengshi.utils.LogUtils;

import com.squareup.wire.ProtoAdapter;

/**
 * 广告循环：开启后每隔 interval 秒加载一次广告，直到 stopLoop
 */
abstract class AdLoop implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long intervalMillis;
    final String tag;
    String appId;
    String posId;
    // 当前广告所在的 Activity
    Activity adActivity;

    AdLoop(String tag) {
        this.tag = tag;
    }

    /**
     * AppSettings 里的配置是 proto 消息的 Base64 编码，不可读时返回 null
     */
    static <T> T decode(ProtoAdapter<T> adapter, String config) {
        try {
            return adapter.decode(Base64.decode(config, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 读取本类广告的配置，未开启或不可读时返回 false
     */
    abstract boolean readConfig();

    boolean use(Integer onoff, Integer interval, String appId, String posId) {
        if (onoff == null || onoff != 1 || interval == null || interval <= 0) {
            return false;
        }
        this.intervalMillis = interval * 1000L;
        this.appId = appId;
        this.posId = posId;
        return true;
    }

    public void startLoop() {
        handler.removeCallbacks(this);
        if (readConfig()) {
            prepare();
            handler.postDelayed(this, intervalMillis);
        } else {
            LogUtils.log(tag, "startLoop, ad is off");
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(this);
        takeDown();
    }

    @Override
    public void run() {
        load();
        handler.postDelayed(this, intervalMillis);
    }

    /**
     * 去掉留在正在关闭或已销毁的 Activity 上的广告
     */
    public void fixOld() {
        if (adActivity != null && (adActivity.isFinishing() || adActivity.isDestroyed())) {
            takeDown();
        }
    }

    abstract void prepare();

    abstract void load();

    abstract void takeDown();
}
