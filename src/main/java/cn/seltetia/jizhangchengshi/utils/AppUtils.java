/*
 * Static helpers that read this app's own package data from PackageManager (version name, manifest
 * install channel, icon) and open system screens. installApk first checks for root with
 * ShellResult.execute on an echo command. With root it calls installAsRoot, which writes a pm
 * install -r command into a su shell and counts the install as done only if the shell's output
 * contains "Success". When root is absent, or the root install does not report success,
 * startInstallIntent hands the file to the system package installer. Most lookups catch their own
 * exceptions and return "", null or 0 instead of throwing.
 */
package cn.seltetia.jizhangchengshi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public final class AppUtils {

    /**
     * Returns the versionName field of this app's own PackageInfo as is, or "" when the package
     * lookup throws NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    // 有root权限时静默安装，失败或无root时交给系统安装界面
    public static void installApk(Context context, File apkFile) {
        // A missing file makes the whole call a no-op: nothing is installed and no installer
        // screen opens.
        if(apkFile.exists()) {
            // Starts true so that the non-root branch, which has already opened the installer,
            // does not open it a second time at the check below.
            boolean installed = true;
            // Root counts as present only when ShellResult reports exit code 0 for the echo
            // command; any other code takes the installer-screen path.
            boolean isRoot = ShellResult.execute(new String[]{"echo root"}, true, false).exitCode == 0;
            if(isRoot) {
                LogUtils.print("AppUtils", "had root !");
                installed = installAsRoot(apkFile.getAbsolutePath());
            } else {
                LogUtils.print("AppUtils", "had not root !");
                startInstallIntent(apkFile, context);
            }
            // Reached with false only after a root install whose output lacked "Success", so the
            // user still gets the system installer.
            if(!installed) {
                startInstallIntent(apkFile, context);
            }
        }
    }

    private static void startInstallIntent(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer be started from a non-Activity context such as the
        // Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Returns true only if the su session's standard output contains "Success". A missing su
     * binary, any exception, or output written only to standard error (which is never read) gives
     * false.
     */
    private static boolean installAsRoot(String apkPath) {
        String result = "";
        // 路径加单引号转义，避免被 shell 解释
        String command = "pm install -r '" + apkPath.replace("'", "'\\''") + "'";
        DataOutputStream dos = null;
        DataInputStream dis = null;
        try{
            Process process = Runtime.getRuntime().exec("su");//root mode
            dos = new DataOutputStream(process.getOutputStream());//Operating authority
            dis = new DataInputStream(process.getInputStream());//The result of the operation
            Log.i("AppUtils", command);
            dos.writeBytes(command + "\n");
            dos.flush();
            // Sending exit ends the su shell, so its output stream closes and the readLine loop
            // below can finish instead of blocking.
            dos.writeBytes("exit\n");
            dos.flush();
            result = "";
            String line;
            while ((line = dis.readLine()) != null) {
                Log.d("result", line);
                // Lines are joined without separators; this is harmless because the result is only
                // searched for a substring.
                result += line;
            }
            // The exit status is waited for but not checked; success is judged only from the text
            // that was read.
            process.waitFor();
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("AppUtils", "root install result : " + result );
        return result.contains("Success");
    }

    //获取清单中配置的安装渠道
    public static String getInstallChannel(Context context) {
        // Falls back to "yyb" only when the package lookup fails. A missing InstallChannel key
        // appends null, which gives the text "null".
        String channel = "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel += ai.metaData.getString("InstallChannel");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            channel ="yyb";
        }
        return channel;
    }

    /**
     * Any launcher icon that is not a BitmapDrawable makes the cast throw; the catch then leaves
     * the result null.
     */
    public static Bitmap getAppIconBitmap(Context context) {
        Bitmap bitmap = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            bitmap = ((BitmapDrawable) packageInfo.applicationInfo.loadIcon(packageManager)).getBitmap();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses the application icon resource id and falls back to the logo id when the icon is 0.
     * Returns 0 when both are absent or the lookup throws.
     */
    public static int getAppIconResId(Context context) {
        int resId = 0;
        try {
            PackageInfo infos = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            resId = infos.applicationInfo.icon;
            if(resId<=0) {
                resId = infos.applicationInfo.logo;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * Brings up the home screen by starting ACTION_MAIN with CATEGORY_HOME. A failure to start it
     * is logged and swallowed.
     */
    public static void goToLauncher(Context context) {
        Intent i = new Intent();
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        try{
            context.startActivity(i);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
