/*
 * Stand-in for the virtual-app engine's instrumentation hook, a host part that is not rebuilt
 * here. It only keeps the listener that the engine would call for each activity.
 */
package com.lorrerex.os.client.hook.delegate;

import com.lorrerex.os.app.AppListener;

public final class AppInstrumentation {
    private static final AppInstrumentation instance = new AppInstrumentation();
    private AppListener appListener;

    public static AppInstrumentation getDefault() {
        return instance;
    }

    public void setAppListener(AppListener appListener) {
        this.appListener = appListener;
    }

    public AppListener getAppListener() {
        return appListener;
    }
}
