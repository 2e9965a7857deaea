package cn.seltetia.jizhangchengshi.utils;

/**
 * 组成 User-Agent 的应用和设备信息
 */
final class AppInfoHolder {
    int buildCode;
    int versionCode;
    String versionName;
    String platform;
    String osVersion;
    String deviceModel;
    int screenWidth;
    int screenHeight;
    float fontScale;
    String density;
    String channel;
}
