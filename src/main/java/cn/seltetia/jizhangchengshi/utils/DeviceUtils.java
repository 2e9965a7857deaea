/*
 * Gathers device facts for the app. Screen size and density are read once into static fields by
 * the class initializer; storage, kernel version, memory, Wi-Fi MAC and telephony identifiers are
 * read on demand. The initializer runs on the first use of the class and goes through appContext,
 * which is taken from VApp.getInstance() at that moment, so the application instance must exist
 * before any member is touched. Most readers catch their own exceptions and return "", -1, null or
 * "0" placeholders instead of throwing. The dual-SIM array methods call TelephonyManager methods
 * by name through jOOR reflection when AppConstants.sdkInt is at least M, and otherwise fill only
 * the first slot.
 */
package cn.seltetia.jizhangchengshi.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.app.VApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.joor.Reflect;

/** 设备工具类（设备获取和推测） */
public class DeviceUtils {
    public static final String TAG = DeviceUtils.class.getSimpleName();
    /**
     * Captured once during class initialization; if it is null here, the static block throws and
     * the class fails to initialize with ExceptionInInitializerError.
     */
    public static Context appContext = VApp.getInstance();
    /**
     * Cache for getKernelVersion; it stays null until a parse succeeds, so each failed call
     * retries the read.
     */
    private static String kernelVersion;
    /**
     * Defaults to true and is cleared only by the static block when MotionEvent lacks either
     * pointer method.
     */
    public static boolean multiTouchSupported = true;
    /**
     * Both sizes are stored as if the device were upright, whatever its rotation at load time.
     * Example: real metrics of 2340x1080 in landscape give screenWidth 1080 and screenHeight 2340.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Comes from the resources' DisplayMetrics rather than the real metrics read above, for
     * example 3.0 on an xxhdpi screen.
     */
    public static float density;

    static {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics includes system bar areas, so these are the full panel pixels.
        wm.getDefaultDisplay().getRealMetrics(dm);
        int orientation = appContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
            screenWidth = dm.heightPixels;
            screenHeight = dm.widthPixels;
        } else {
            // For an undefined orientation the shorter side is taken as the width, so the upright
            // convention still holds.
            screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
            screenHeight = Math.max(dm.widthPixels, dm.heightPixels);
        }
        density = appContext.getResources().getDisplayMetrics().density;

        if (!isMultiTouchSupported()) {
            multiTouchSupported = false;
        }
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(VApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the total size of external storage in bytes, or -1 when it is not mounted, its
     * directory is missing, or StatFs throws.
     */
    public static long getSdCardTotalBytes() {
        long sdcardSize = -1;
        if (FileUtils.isSdCardMounted()) {
            File sdcardFile = Environment.getExternalStorageDirectory();
            if (sdcardFile.exists()) {
                try {
                    StatFs sf = new StatFs(sdcardFile.getPath());
                    // The long cast comes before the multiply so the product does not overflow
                    // int: 4096-byte blocks times 15,000,000 blocks is 61,440,000,000.
                    sdcardSize = (long) sf.getBlockSize() * sf.getBlockCount();
                } catch (Exception e) {
                }
            }
        }
        return sdcardSize;
    }

    /**
     * Runs cat /proc/version and returns the word that follows the first "version ". Example:
     * "Linux version 4.14.186-perf+ (builder@host) ..." gives "4.14.186-perf+".
     */
    public static String getKernelVersion() {
        if (kernelVersion != null) {
            return kernelVersion;
        }
        String versionRegex = "version ";
        BufferedReader reader = null;
        try {
            Process p = Runtime.getRuntime().exec("cat /proc/version");
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 8 * 1024);
            String line;
            String result = "";
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            if (!TextUtils.isEmpty(result)) {
                int index = result.indexOf(versionRegex);
                result = result.substring(index + versionRegex.length());
                // If no space follows the version, indexOf returns -1 and substring throws. The
                // catch then leaves the cache null and this call returns null.
                kernelVersion = result.substring(0, result.indexOf(" "));
            }
        } catch (Exception e) {
            kernelVersion = null;
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return kernelVersion;
    }

    /**
     * Returns true only if MotionEvent declares methods named both getPointerCount and
     * getPointerId. Parameter lists are not checked.
     */
    private static boolean isMultiTouchSupported() {
        boolean multiTouch = true;
        Method[] methods = MotionEvent.class.getDeclaredMethods();
        boolean hasGetPointerCountMethod = false;
        boolean hasGetPointerIdMethod = false;
        for (Method method : methods) {
            if (method.getName().equals("getPointerCount")) {
                hasGetPointerCountMethod = true;
            }
            if (method.getName().equals("getPointerId")) {
                hasGetPointerIdMethod = true;
            }
        }
        if (!hasGetPointerCountMethod || !hasGetPointerIdMethod) {
            multiTouch = false;
        }
        return multiTouch;
    }

    public static String getMacAddress() {
        return getWifiMacAddress(VApp.getInstance());
    }

    /**
     * When WifiInfo reports the fixed 02:00:00:00:00:00 placeholder, this tries the wlan0
     * interface and then the sysfs address file. Otherwise it returns the reported address, or ""
     * when WifiInfo or its address is null.
     */
    private static String getWifiMacAddress(Context ctx) {
        WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        String wifiMacAddress = "";

        if (wi != null && "02:00:00:00:00:00".equals(wi.getMacAddress())) {
            try {
                String macAddress = getWlan0MacAddress();
                // Null means no wlan0 interface was found or the enumeration threw. An empty
                // string (wlan0 with no hardware address) is returned as is.
                if (macAddress != null) {
                    return macAddress;
                }
                // Wi-Fi is switched on so the wlan0 sysfs file can be read, then restored: it stays
                // on only if it was on before. An exception before the restore leaves Wi-Fi on.
                int wifiState = wm.getWifiState();
                wm.setWifiEnabled(true);
                InputStream ins = new FileInputStream(new File("/sys/class/net/wlan0/address"));
                // The file content is returned unchanged, including any trailing newline.
                macAddress = readStream(ins);
                ins.close();
                wm.setWifiEnabled(WifiManager.WIFI_STATE_ENABLED == wifiState);
                return macAddress;
            } catch (IOException e) {
                Log.e("MobileAccess", "Erreur lecture propriete Adresse MAC");
            } catch (Exception e) {
                Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
            }
            // Reached only when one of the reads above threw, so the caller gets the placeholder
            // back.
            return "02:00:00:00:00:00";
        }
        if(wi!=null&&wi.getMacAddress()!=null){
            return wi.getMacAddress();
        }
        return wifiMacAddress;
    }

    /**
     * Formats wlan0's hardware address as upper-case hex pairs joined by colons. %02X prints a
     * negative byte as unsigned, so (byte)0xAB becomes "AB", and the last colon is removed.
     * Returns null when there is no wlan0 or the enumeration throws.
     */
    private static String getWlan0MacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0"))
                    continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
            Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
        }
        return null;
    }

    /**
     * Decodes the stream as UTF-8 in 2048-character chunks and closes the given stream in finally,
     * even when a read fails.
     */
    private static String readStream(InputStream is) throws IOException {
        Writer writer = new StringWriter();
        char[] buffer = new char[2048];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            is.close();
        }
        return writer.toString();
    }

    public static String getEmptyId() {
        return "";
    }

    /**
     * Reads only the first line of /proc/meminfo and returns its second whitespace-separated
     * field, the number without its unit. Example: "MemTotal:        3809020 kB" gives "3809020".
     * Returns null on any error.
     */
    public static String getMemTotal() {
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(localFileReader);
            String line = reader.readLine();
            reader.close();
            String[] split = line.split("[\\s]+");
            return split[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Catches Throwable, so a SecurityException caused by a missing phone permission also yields
     * "". A null or empty id is normalized to "".
     */
    public static String getDeviceId() {
        String id = "";
        try {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getDeviceId();
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
        } catch (Throwable e) {
            id = "";
        }
        return id;
    }

    /**
     * Same contract as getDeviceId.
     */
    public static String getSubscriberId() {
        String id = "";
        try {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getSubscriberId();
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
        } catch (Exception e1) {
            id = "";
        }
        return id;
    }

    /**
     * Same normalization as getDeviceId, reading the SIM serial.
     */
    public static String getSimSerialNumber() {
        String id = "";
        try {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getSimSerialNumber();
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
        } catch (Exception e1) {
            id = "";
        }
        return id;
    }

    public static String getPhoneNumber() {
        String id = "";
        try {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm.getLine1Number();
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
        } catch (Exception e1) {
            id = "";
        }
        return id;
    }

    /**
     * Returns null when READ_PHONE_STATE is not granted or the check throws. Otherwise it returns
     * two slots, each "0" unless a value was read.
     */
    public static String[] getImeiArray() {
        String[] imeiArray = null;
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            permission = appContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
        }

        if (permission == PackageManager.PERMISSION_GRANTED) {
            imeiArray = new String[]{"0", "0"};
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            // When AppConstants.sdkInt is M or higher, slots 0 and 1 are read through a
            // getImei(int) method found by reflection. Below that, only slot 0 is set from
            // getDeviceId, and it may be null rather than "0".
            if (AppConstants.sdkInt >= Build.VERSION_CODES.M) {
                try {
                    // Both calls run before any slot is assigned, so if the second call throws,
                    // both slots keep "0".
                    String imei1 = Reflect.on(tm).call("getImei", 0).get();
                    String imei2 = Reflect.on(tm).call("getImei", 1).get();
                    if (!TextUtils.isEmpty(imei1)) {
                        imeiArray[0] = imei1;
                    }
                    if (!TextUtils.isEmpty(imei2)) {
                        imeiArray[1] = imei2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                imeiArray[0] = tm.getDeviceId();
            }
        }
        return imeiArray;
    }

    /**
     * Works like getImeiArray: null without READ_PHONE_STATE, otherwise two slots that stay "0"
     * unless a non-empty value is read.
     */
    public static String[] getSubscriberIdArray() {
        String[] subscriberIdArray = null;
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            permission = appContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
        }

        if (permission == PackageManager.PERMISSION_GRANTED) {
            subscriberIdArray = new String[]{"0", "0"};
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (AppConstants.sdkInt >= Build.VERSION_CODES.M) {
                try {
                    String subscriberId1 = Reflect.on(tm).call("getSubscriberId", 0).get();
                    String subscriberId2 = Reflect.on(tm).call("getSubscriberId", 1).get();
                    if (!TextUtils.isEmpty(subscriberId1)) {
                        subscriberIdArray[0] = subscriberId1;
                    }
                    if (!TextUtils.isEmpty(subscriberId2)) {
                        subscriberIdArray[1] = subscriberId2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                subscriberIdArray[0] = tm.getSubscriberId();
            }
        }
        return subscriberIdArray;
    }

    @SuppressLint("WrongConstant")
    public static String[] getSimSerialNumberArray() {
        // Works like getImeiArray, but reads SIM serial numbers through getSimSerialNumber(int).
        String[] simSerialNumberArray = null;
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            permission = appContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
        }

        if (permission == PackageManager.PERMISSION_GRANTED) {
            simSerialNumberArray = new String[]{"0", "0"};
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (AppConstants.sdkInt >= Build.VERSION_CODES.M) {
                try {
                    String ssn1 = Reflect.on(tm).call("getSimSerialNumber", 0).get();
                    String ssn2 = Reflect.on(tm).call("getSimSerialNumber", 1).get();
                    if (!TextUtils.isEmpty(ssn1)) {
                        simSerialNumberArray[0] = ssn1;
                    }
                    if (!TextUtils.isEmpty(ssn2)) {
                        simSerialNumberArray[1] = ssn2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                simSerialNumberArray[0] = tm.getSimSerialNumber();
            }
        }
        return simSerialNumberArray;
    }

    @SuppressLint("WrongConstant")
    public static String[] getPhoneNumberArray() {
        // Works like getImeiArray, but reads getLine1NumberForSubscriber with 0 and 1, and uses
        // getLine1Number below M.
        String[] phoneNumberArray = null;
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            permission = appContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
        }

        if (permission == PackageManager.PERMISSION_GRANTED) {
            phoneNumberArray = new String[]{"0", "0"};
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (AppConstants.sdkInt >= Build.VERSION_CODES.M) {
                try {
                    String pn1 = Reflect.on(tm).call("getLine1NumberForSubscriber", 0).get();
                    String pn2 = Reflect.on(tm).call("getLine1NumberForSubscriber", 1).get();
                    if (!TextUtils.isEmpty(pn1)) {
                        phoneNumberArray[0] = pn1;
                    }
                    if (!TextUtils.isEmpty(pn2)) {
                        phoneNumberArray[1] = pn2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                phoneNumberArray[0] = tm.getLine1Number();
            }
        }
        return phoneNumberArray;
    }

    public static int getScreenWidth(Context context) {  // 获取屏幕的宽度（单位：px）-- 包含智能栏的高度
        // Unlike screenWidth, which the static block fixes to upright at load time, this reflects
        // the current rotation, so in landscape it returns the longer side.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {  // 获取屏幕的高度（单位：px）-- 包含智能栏的高度
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
