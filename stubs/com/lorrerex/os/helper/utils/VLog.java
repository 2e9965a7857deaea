/*
 * Stand-in for the virtual-app engine's logger: writes to android.util.Log.
 */
package com.lorrerex.os.helper.utils;

import android.util.Log;

public final class VLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
