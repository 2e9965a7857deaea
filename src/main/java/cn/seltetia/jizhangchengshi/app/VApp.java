package cn.seltetia.jizhangchengshi.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.seltetia.jizhangchengshi.crash.CrashHandler;
import cn.seltetia.jizhangchengshi.utils.LogUtils;

import com.lorrerex.os.app.AppListener;
import com.lorrerex.os.client.core.VirtualCore;
import com.lorrerex.os.client.hook.delegate.AppInstrumentation;
import com.lanrevex.common.base.PluginManager;

public class VApp extends Application implements AppListener {
    private String tag = "VApp";
    private static VApp instance;
    private Activity currentActivity;
    private ActivityLifecycleTracker lifecycleTracker;
    public static String packageName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        packageName = getPackageName();

        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        lifecycleTracker = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleTracker);

        EventReporter.reportEvent("event_boot");
    }

    @Override
    protected void attachBaseContext(Context base) {
        LogUtils.log(tag, "attachBaseContext, pkg : " + base.getPackageName());
        super.attachBaseContext(base);
        try {
            VirtualCore.get().startup(base);

            MultiDex.install(base);

            AppInstrumentation.getDefault().setAppListener(this);

            PluginManager.attachContext(base, getClassLoader());

        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.log(tag, "EX : " + e.getMessage());
        }
    }

    public static VApp getInstance() {
        LogUtils.log("VApp", "pkg : " + instance.getPackageName());
        return instance;
    }

    public final Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        lifecycleTracker.onActivityCreated(activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lifecycleTracker.onActivityResumed(activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.log(tag, "onActivityDestroyed");
        lifecycleTracker.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        lifecycleTracker.onActivityPaused(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        lifecycleTracker.onActivityStarted(activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        lifecycleTracker.onActivityStopped(activity);
    }
}
