package cn.seltetia.jizhangchengshi.utils;

import android.util.Log;

public final class LogUtils {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logException(Throwable e) {
        Log.e("LogUtils", Log.getStackTraceString(e));
    }
}
