/*
 * Stand-in for the virtual-app engine's listener type: the engine calls it for the activities of
 * the app that runs inside it.
 */
package com.lorrerex.os.app;

import android.app.Activity;

public interface AppListener {
    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
