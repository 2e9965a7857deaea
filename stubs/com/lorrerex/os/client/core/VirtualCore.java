/*
 * Stand-in for the virtual-app engine's core, which is a host program and is not rebuilt here.
 * startup only records that the engine was started for the given context.
 */
package com.lorrerex.os.client.core;

import android.content.Context;

import com.lorrerex.os.helper.utils.VLog;

public final class VirtualCore {
    private static final VirtualCore instance = new VirtualCore();
    private Context context;

    public static VirtualCore get() {
        return instance;
    }

    public void startup(Context context) {
        this.context = context;
        VLog.i("VirtualCore", "startup, pkg : " + context.getPackageName());
    }

    public boolean isStartup() {
        return context != null;
    }
}
