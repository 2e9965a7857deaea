/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): the SDK's log.
 */
package com.lorvino.comm.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "ADSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
