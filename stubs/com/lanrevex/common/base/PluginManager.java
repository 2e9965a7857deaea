/*
 * Stand-in for the engine's plug-in manager, a host part that is not rebuilt here: attaching
 * loads no plug-ins, it only logs.
 */
package com.lanrevex.common.base;

import android.content.Context;

import com.lorrerex.os.helper.utils.VLog;

public final class PluginManager {
    public static void attachContext(Context base, ClassLoader loader) {
        VLog.i("PluginManager", "attachContext, pkg : " + base.getPackageName());
    }
}
