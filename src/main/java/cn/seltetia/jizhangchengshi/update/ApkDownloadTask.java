/*
 * Streams an update package over HTTP GET into a local file and reports percentage progress
 * through a shared UpdateProgress and the update notification. When the download finishes it hands
 * the file to ApkSizeWatcher. It runs on a thread started by UpdateHelper.showNotification and
 * writes back into the same progress object that started it.
 */
package cn.seltetia.jizhangchengshi.update;

import android.content.Context;

import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.utils.FileUtils;
import cn.seltetia.jizhangchengshi.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloadTask implements Runnable {
    final String url;
    final UpdateProgress progress;
    final Context context;

    ApkDownloadTask(String url, UpdateProgress progress, Context context) {
        this.url = url;
        this.progress = progress;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            URL u = new URL(url);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(60 * 1000);
            c.setReadTimeout(60 * 1000);
            c.setRequestMethod("GET");
            c.setDoInput(true);
            c.connect();

            // This is the expected byte total, and it is the divisor for the percentage below.
            int fileLength = c.getContentLength();
            File file = new File(AppConstants.StoragePaths.updateApkDir);
            // The path is recorded before downloading so that the notification at 100% can point
            // its install tap at this file.
            progress.filePath = file.getAbsolutePath();

            FileUtils.prepareFile(file);

            if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = c.getInputStream();
                FileOutputStream out = new FileOutputStream(file);

                int total = 0, percent = 0, count = -1;
                byte[] cache = new byte[1024];

                while ((count = in.read(cache)) != -1) {
                    total += count;
                    // The double division keeps the fraction until the final cast. For example,
                    // 512 of 2048 bytes gives 0.25 * 100 = 25.
                    percent = (int) ((total / (double) fileLength) * 100);

                    out.write(cache, 0, count);

                    LogUtils.log("UpdateHelper", "Downloading..." + percent);
                    progress.progress = percent;
                    // This is cleared on every chunk because showNotification starts a new
                    // download whenever apkUrl is non-null.
                    progress.apkUrl = null;
                    UpdateHelper.showNotification(context, progress);
                }
                out.close();
                in.close();
                c.disconnect();

                LogUtils.log("UpdateHelper", "Download success!");

                if (file.exists()) {
                    new ApkSizeWatcher(file, context).run();
                }
            }
        } catch (IOException e) {
            // On any I/O failure the notification switches to a fixed error title over an empty
            // bar.
            progress.progress = 0;
            progress.apkUrl = null;
            progress.title = "连接错误";
            UpdateHelper.showNotification(context, progress);
            LogUtils.logException(e);
        }
    }
}
