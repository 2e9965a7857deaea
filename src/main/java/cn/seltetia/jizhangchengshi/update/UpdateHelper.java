/*
 * Starts the update check off the main thread and draws the single update notification. That
 * notification reports download progress and, at 100%, carries an install action. A progress
 * object with a package URL also makes showNotification start ApkDownloadTask, which then calls
 * back here for every chunk.
 */
package cn.seltetia.jizhangchengshi.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;

import cn.seltetia.jizhangchengshi.app.AppReceiver;
import cn.seltetia.jizhangchengshi.service.AppService;
import cn.seltetia.jizhangchengshi.utils.AppUtils;
import cn.seltetia.jizhangchengshi.utils.LogUtils;
import cn.seltetia.jizhangchengshi.utils.NetworkUtils;

/**
 * App更新帮助类
 */
public final class UpdateHelper {
    /**
     * CheckUpdateTask sets this for a mandatory update, and ApkSizeWatcher clears it after
     * launching the install.
     */
    public static boolean installPending = false;

    public static void checkUpdate(final Context context) {
        // 网络不可用
        if (!NetworkUtils.isNetworkAvailable(context)) {
            LogUtils.log("UpdateHelper", "return, update, Net is avalible");
        } else {
            new Thread(new CheckUpdateTask(context)).start();
        }
    }

    public static void showNotification(Context context, UpdateProgress progress) {
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context);
        notifyBuilder.setAutoCancel(true);
        notifyBuilder.setOngoing(false); // 使能取消通知
        notifyBuilder.setShowWhen(false);
        // An empty title selects progress mode, with the percent in the title. Any other title,
        // such as the download error title, is shown over an empty bar.
        if (TextUtils.isEmpty(progress.title)) {
            notifyBuilder.setContentTitle("下载中..." + progress.progress + "%");
            notifyBuilder.setProgress(100, progress.progress, false);
        } else {
            notifyBuilder.setContentTitle(progress.title);
            notifyBuilder.setProgress(100, 0, false);
        }
        notifyBuilder.setSmallIcon(AppUtils.getAppIconResId(context));
        notifyBuilder.setLargeIcon(AppUtils.getAppIconBitmap(context));

        // A tap action is attached only at exactly 100. It broadcasts to AppReceiver with an
        // AppService intent holding the downloaded file path.
        if (progress.progress == 100) {
            LogUtils.log("UpdateHelper", "progress 100");
            Intent realIntent = new Intent(context, AppService.class);
            realIntent.putExtra("installfile", progress.filePath);
            Intent clickIntent = new Intent(context, AppReceiver.class);
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            clickIntent.setAction("action_click_notification");
            clickIntent.putExtra("realIntent", realIntent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras on each call.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notifyBuilder.setContentIntent(pi);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification must name a channel, so channel "1" is registered before
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyBuilder.setChannelId("1");// 必须设置，否则通知不生效
            NotificationChannel notificationChannel = new NotificationChannel("1", "HH", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true); // 是否在久按桌面图标时显示此渠道的通知 
            manager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 1 makes each call replace the previous update notification instead of
        // stacking a new one.
        manager.notify(1, notifyBuilder.build());

        if (progress.apkUrl != null) {
            LogUtils.log("UpdateHelper", "Start download apk!");
            new Thread(new ApkDownloadTask(progress.apkUrl, progress, context)).start();
        }

    }
}
