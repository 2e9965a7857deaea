package cn.seltetia.jizhangchengshi.app;

import android.content.Context;
import android.content.SharedPreferences;

import cn.seltetia.jizhangchengshi.utils.GuidStore;
import cn.seltetia.jizhangchengshi.utils.XmlPreferences;

public final class AppSettings {
    private static String tag = "VSettings";
    private static SharedPreferences preferences;

    static {
        preferences = VApp.getInstance().getSharedPreferences("vawrapper.xml", Context.MODE_PRIVATE);
    }

    public static int getConfigVersion() {
        return (int) getValue("key_configversion", 1);
    }

    public static void setConfigVersion(int version) {
        putValue("key_configversion", version);
    }

    public static String getSplashConfig() {
        return (String) getValue("key_splashconfig", "");
    }

    public static void setSplashConfig(String splashconfig) {
        putValue("key_splashconfig", splashconfig);
    }

    public static String getInnerConfig() {
        return (String) getValue("key_innerconfig", "");
    }

    public static void setInnerConfig(String innerConfig) {
        putValue("key_innerconfig", innerConfig);
    }

    public static String getBannerConfig() {
        return (String) getValue("key_bannerconfig", "");
    }

    public static void setBannerConfig(String bannerConfig) {
        putValue("key_bannerconfig", bannerConfig);
    }

    public static String getFloatConfig() {
        return (String) getValue("key_floatconfig", "");
    }

    public static void setFloatConfig(String floatConfig) {
        putValue("key_floatconfig", floatConfig);
    }

    public static long getLastSplashShowTime() {
        return (long) getValue("key_lastsplashshowtime", 0L);
    }

    public static void setLastSplashShowTime(long lastSplashShowTime) {
        putValue("key_lastsplashshowtime", lastSplashShowTime);
    }

    public static void setLastInnerShowTime(long lastInnerShowTime) {
        putValue("key_lastinnershowtime", lastInnerShowTime);
    }

    public static void setLastBannerShowTime(long lastBannerShowTime) {
        putValue("key_lastbannershowtime", lastBannerShowTime);
    }

    public static long getLastFloatShowTime() {
        return (long) getValue("key_lastfloatshowtime", 0L);
    }

    public static void setLastFloatShowTime(long lastFloatShowTime) {
        putValue("key_lastfloatshowtime", lastFloatShowTime);
    }

    public static String getGuid() {
        return (String) getValue("key_guid", "");
    }

    public static void setGuid(String guid) {
        GuidStore.save("GUID", guid);
        putValue("key_guid", guid);
    }

    public static String getSid() {
        return (String) getValue("key_sid", "");
    }

    public static void setSid(String sid) {
        putValue("key_sid", sid);
    }

    public static void setBackgroundTime(long time) {
        putValue("key_background", time);
    }

    public static long getBackgroundTime() {
        return (long) getValue("key_background", 0L);
    }


    public static void setInstallTime(long time) {
        putValue("key_install", time);
    }

    public static long getInstallTime() {
        return (long) getValue("key_install", 0L);
    }

    public static void setFirstOpen(boolean isFirstOpen) {
        putValue("key_first_open", isFirstOpen);
    }

    public static boolean isFirstOpen() {
        return (boolean) getValue("key_first_open", true);
    }

    public static void setAdPageJustShow(boolean isAdPageJustShow) {
        putValue("key_adpage_justshow", isAdPageJustShow);
    }

    /**
     * 获得缓存的push token
     *
     * @return push token
     */
    public static String getPushToken() {
        return (String) getValue("key_push_token", "0");
    }

    public static void updateLastUpdateTime() {
        putValue("key_last_update", System.currentTimeMillis());
    }

    public static long getLastUpdateTime() {
        return (long) getValue("key_last_update", 0L);
    }

    public static void setUpdateCount(int count) {
        putValue("key_update_count", count);
    }

    public static int getUpdateCount() {
        return (int) getValue("key_update_count", 0);
    }


    private static void putValue(String key, Object value) {
        SharedPreferences.Editor edit = preferences.edit();

        if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        }
        edit.commit();
    }


    private static Object getValue(String key, Object defaultValue) {
        XmlPreferences xmlPreferences = new XmlPreferences("com.conquest.Island.game", "vawrapper.xml");
        xmlPreferences.load();

        if (defaultValue instanceof Integer) {
            return xmlPreferences.getInt(key, (Integer) defaultValue);
        }
        if (defaultValue instanceof Long) {
            return xmlPreferences.getLong(key, (Long) defaultValue);
        }
        if (defaultValue instanceof Float) {
            return xmlPreferences.getFloat(key, (Float) defaultValue);
        }
        if (defaultValue instanceof String) {
            return xmlPreferences.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Boolean) {
            return xmlPreferences.getBoolean(key, (Boolean) defaultValue);
        }

        return null;
    }
}
