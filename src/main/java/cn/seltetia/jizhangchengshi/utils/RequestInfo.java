/*
 * Builds a one-line identification string for requests from the given product name and version,
 * fixed platform "Android", OS and device details from AppConstants, the screen size from
 * DeviceUtils in its upright form, and the package name. The instance serves only to stage the
 * values before they are joined. Example output: "Ledger/1.2&Android/9&Pixel
 * 3/google&1080-2160&com.example.app".
 */
package cn.seltetia.jizhangchengshi.utils;

import android.content.Context;

import cn.seltetia.jizhangchengshi.app.AppConstants;

public final class RequestInfo {

  public String productName;      //产品英文名称
  public String productVersion;   //别名-产品版本号（appVersionName）
  public String platform;         //别名-平台（目标平台的OS）
  public String osVersion;        //别名-操作系统版本（2.3.1）
  public String deviceModel;      //别名-手机型号（HTC Desire）
  public String deviceBrand;      //别名-品牌（HTC）
  public int screenWidthPixels;   //别名-屏幕宽
  public int screenHeightPixels;  //别名-屏幕高
  public String packageName;     //别名-包名


  /**
   * A null name or version is appended by StringBuffer as the text "null", not skipped.
   */
  public static String buildInfoString(Context context, String name, String version) {
    RequestInfo info = new RequestInfo();
    info.productName = name;
    info.productVersion = version;
    info.platform = "Android";
    info.osVersion = AppConstants.osVersion;
    info.deviceModel = AppConstants.deviceModel;
    info.deviceBrand = AppConstants.deviceBrand;
    info.screenHeightPixels = DeviceUtils.screenHeight;
    info.screenWidthPixels = DeviceUtils.screenWidth;
    info.packageName = context.getPackageName();
    StringBuffer sb = new StringBuffer();
    sb.append(info.productName)
        .append("/").append(info.productVersion)
        .append("&").append(info.platform).append("/").append(info.osVersion)
        .append("&").append(info.deviceModel).append("/").append(info.deviceBrand)
        .append("&").append(info.screenWidthPixels).append("-").append(info.screenHeightPixels)
        .append("&").append(info.packageName);
    return sb.toString();
  }
}
