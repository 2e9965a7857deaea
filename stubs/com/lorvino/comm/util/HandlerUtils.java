/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): the main-thread handler.
 */
package com.lorvino.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
