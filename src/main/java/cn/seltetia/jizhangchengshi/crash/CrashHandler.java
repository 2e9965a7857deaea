/*
 * Records an uncaught exception in one log file and then ends the process. The report is written
 * through a single PrintWriter in this order: crash time, app version name and code, OS release
 * and API level, maker, model, CPU ABI, a blank line, and the stack trace.
 */
package cn.seltetia.jizhangchengshi.crash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.utils.FileUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;

/**
 * 对应用的Crash进行统一处理。存储log到指定路径的log文件中。
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {
        String path = AppConstants.StoragePaths.crashLogPath;
        long time = System.currentTimeMillis();
        String crashTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
        File file = new File(path);
        FileUtils.prepareFile(file);
        try {
            file.createNewFile();
            // FileWriter opens without append, so each crash overwrites the previous log instead
            // of adding to it.
            final PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            pw.println(crashTime);
            PackageManager pm = VApp.getInstance().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(VApp.getInstance().getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            pw.print("App version: ");
            pw.print(packageInfo.versionName);
            pw.print('_');
            pw.println(packageInfo.versionCode);
            pw.print("OS Version: ");
            pw.print(Build.VERSION.RELEASE);
            pw.print('_');
            pw.println(Build.VERSION.SDK_INT);
            pw.print("Vendor: ");
            pw.println(Build.MANUFACTURER);
            pw.print("Model: ");
            pw.println(Build.MODEL);
            pw.print("CPU ABI: ");
            pw.println(Build.CPU_ABI);
            pw.println();
            e.printStackTrace(pw);
            pw.close();
        } catch (Exception ex) {
            // Any failure while writing is only printed, including a missing package record. The
            // process is still killed below.
            ex.printStackTrace();
        }
        // This runs whether or not the log was written, so the process always ends here.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
