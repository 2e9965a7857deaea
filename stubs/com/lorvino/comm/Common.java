/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): the SDK's shared checks.
 */
package com.lorvino.comm;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lorvino.ad.AdError;

import java.util.Arrays;

public final class Common {
    /** The code of the stand-in's only answer to a load: there is no ad. */
    public static final int NO_AD = 5004;

    public static AdError getError(int code) {
        return new AdError(code);
    }

    /** The SDK needs the INTERNET permission declared in the manifest. */
    public static boolean checkManifest(Context context) {
        try {
            String[] permissions = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return permissions != null && Arrays.asList(permissions).contains(Manifest.permission.INTERNET);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
