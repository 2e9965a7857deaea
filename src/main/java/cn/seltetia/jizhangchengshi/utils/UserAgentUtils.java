/*
 * Builds a user-agent string from the app label, version code, build code, version name, platform,
 * OS version, screen width_height_fontScale, device model and install channel, joined by "&". The
 * string is computed on the first call and then served from a static cache. Later changes, such as
 * a new font scale, are not reflected until the process restarts.
 */
package cn.seltetia.jizhangchengshi.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.app.VApp;

public final class UserAgentUtils {
  /**
   * Cache; an empty or null value makes the next getUserAgent call rebuild it.
   */
  private static String userAgent;

  //用户代理(硬件信息和app信息)
  public static String getUserAgent() {
    if (TextUtils.isEmpty(userAgent)) {
      AppInfoHolder info = new AppInfoHolder();
      Context ctx = VApp.getInstance();
      ApplicationInfo ai = null;
      try {
        ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      // The two-argument getString returns "yyb" when the InstallChannel key is absent.
      String channel = ai.metaData.getString("InstallChannel", "yyb");
      // buildCode and versionCode both come from getVersionCode, so the same number appears twice
      // in the output.
      info.buildCode = getVersionCode();
      info.screenHeight = DeviceUtils.screenHeight;
      info.screenWidth = DeviceUtils.screenWidth;
      info.fontScale = ctx.getResources().getConfiguration().fontScale;
      info.deviceModel = AppConstants.deviceModel;
      info.platform = "Android";
      info.osVersion = AppConstants.osVersion;
      info.versionCode = getVersionCode();
      info.versionName = getVersionName();
      info.channel = channel;
      info.density = String.valueOf(DeviceUtils.density);
      StringBuffer sb = new StringBuffer();
      // Example result: "Ledger&12&12&1.2.0&Android&9&1080_2160_1.0&Pixel 3&yyb". fontScale is a
      // float, so it prints as 1.0.
      sb.append(ctx.getString(ctx.getApplicationInfo().labelRes))
          .append("&").append(info.versionCode).append("&").append(info.buildCode)
          .append("&").append(info.versionName)
          .append("&").append(info.platform).append("&").append(info.osVersion)
          .append("&").append(info.screenWidth).append("_").append(info.screenHeight).append("_").append(info.fontScale)
          .append("&").append(info.deviceModel)
          .append("&").append(info.channel);
      userAgent = sb.toString();
    }
    return userAgent;
  }

  /**
   * Looks up VApp.packageName and returns its versionCode, or 0 when the lookup throws.
   */
  private static int getVersionCode() {
    PackageInfo pinfo = null;
    try {
      pinfo = VApp.getInstance().getPackageManager().getPackageInfo(VApp.packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    if (pinfo != null) {
      return pinfo.versionCode;
    }
    return 0;
  }

  /**
   * Returns null when the lookup throws, and a null here appears as "null" in the user agent.
   */
  private static String getVersionName() {
    PackageInfo pinfo = null;
    try {
      pinfo = VApp.getInstance().getPackageManager().getPackageInfo(VApp.packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    if (pinfo != null) {
      return pinfo.versionName;
    }
    return null;
  }
}
