package cn.seltetia.jizhangchengshi.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务
 */
public final class MainThreadUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
