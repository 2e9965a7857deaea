/*
 * Waits for the downloaded package to stop growing, then installs it and clears
 * UpdateHelper.installPending.
 */
package cn.seltetia.jizhangchengshi.update;

import android.content.Context;

import cn.seltetia.jizhangchengshi.utils.AppUtils;

import java.io.File;

final class ApkSizeWatcher implements Runnable {
    final File apkFile;
    final Context context;

    ApkSizeWatcher(File apkFile, Context context) {
        this.apkFile = apkFile;
        this.context = context;
    }

    @Override
    public final void run() {
        // This starts at -1 so the first check can never match, because a file length is never
        // negative. Installing therefore needs at least two one-second polls that return equal
        // lengths.
        long presize = -1;

        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (apkFile.length() == presize) {
                AppUtils.installApk(context, apkFile);
                UpdateHelper.installPending = false;
                break;
            } else {
                presize = apkFile.length();
            }
        }
    }
}
