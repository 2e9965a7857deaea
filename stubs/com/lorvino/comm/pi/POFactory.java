/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): makes the ad delegates.
 */
package com.lorvino.comm.pi;

import android.app.Activity;
import android.content.Context;

public final class POFactory {
    public DADI getDialogAdDelegate(Activity activity, String appId, String posId) {
        return new DADI(activity, posId);
    }

    public IADI getInnerADDelegate(Activity activity, String appId, String posId) {
        return new IADI(activity, posId);
    }

    public NVADI getNativeMediaADDelegate(Context context, String appId, String posId) {
        return new NVADI(posId);
    }
}
