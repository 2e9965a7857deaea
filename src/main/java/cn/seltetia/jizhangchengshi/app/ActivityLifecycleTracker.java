package cn.seltetia.jizhangchengshi.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import cn.seltetia.jizhangchengshi.ads.BannerAdManager;
import cn.seltetia.jizhangchengshi.ads.FloatAdManager;
import cn.seltetia.jizhangchengshi.ads.InnerAdManager;
import cn.seltetia.jizhangchengshi.ui.SplashActivity;
import cn.seltetia.jizhangchengshi.utils.LogUtils;
import cn.seltetia.jizhangchengshi.utils.MainThreadUtils;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private String tag = "AppActivitylifeCycle";
    private int activityCount = 0;
    private ServiceConnection serviceConnection = new NoOpServiceConnection();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!activity.getClass().getName().equals(SplashActivity.class.getName())) {
            activityCount++;
                LogUtils.log(tag, "start, count : " + activityCount + ", AC :" + activity.getClass().getName());
                if (activityCount == 1) {
                    EventReporter.reportEvent("event_forground");
                    LogUtils.log(tag, "应用切换到前台, Activity : " + activity.getClass().getName());
                    MainThreadUtils.postDelayed(new ForegroundSwitchTask(activity), 0);
                }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LogUtils.log(tag, "onActivityResumed");
        InnerAdManager.getInstance().fixOld();
        BannerAdManager.getInstance().fixOld();
        FloatAdManager.getInstance().fixOld();
        try {
            activity.bindService(new Intent(activity, MainService.class), serviceConnection, 0);
        } catch (Exception e) {
            LogUtils.log(tag, "Bind MainService Exception");
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            activity.unbindService(serviceConnection);
        } catch (Exception e) {
            LogUtils.log(tag, "UnBind MainService Exception");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!activity.getClass().getName().equals(SplashActivity.class.getName())) {
            activityCount--;
            LogUtils.log(tag, "stop, count : " + activityCount + ", AC :" + activity.getClass().getName());
            if (activityCount == 0) {
                LogUtils.log(tag, "应用切换到后台, activity : " + activity.getClass().getName());
                AppSettings.setFirstOpen(false);

                //后台了
                BannerAdManager.getInstance().stopLoop();
                InnerAdManager.getInstance().stopLoop();
                FloatAdManager.getInstance().stopLoop();
                AppSettings.setBackgroundTime(System.currentTimeMillis());
                FloatAdManager.getInstance().stopOrientationListener();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
