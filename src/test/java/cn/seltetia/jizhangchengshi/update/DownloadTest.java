/*
 * Covers the update download and its notification, which is posted under id 1. Confirming the
 * update dialog downloads the whole apk, shows 100% and opens the package installer through the
 * FileProvider. Tapping the finished notification goes through AppReceiver to AppService, which
 * opens the installer, while a wrapped intent for another package starts nothing. A wrapped
 * activity intent is started as it is. A failed connection puts the error title on the
 * notification.
 */
package cn.seltetia.jizhangchengshi.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.app.AppReceiver;
import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.service.AppService;
import cn.seltetia.jizhangchengshi.ui.UpdateActivity;

import com.conquest.Island.game.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.UpdateServer;

public class DownloadTest extends AppTestCase {
    /**
     * Despite its name, updateApkDir is the path of the apk file itself: it is read as a file and
     * its bytes are compared.
     */
    private final File apkFile = new File(AppConstants.StoragePaths.updateApkDir);

    /**
     * The update notification under id 1, or null before any has been shown.
     */
    private static Notification notification() {
        return shadowOf(VApp.getInstance().getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static String title() {
        Notification notification = notification();
        return notification == null ? null : notification.extras.getString(Notification.EXTRA_TITLE);
    }

    /** The installer opened for the update file, through the FileProvider. */
    private static void assertInstaller(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The authority is the package name plus ".fileprovider", and the file appears under the
        // update_apk path name.
        assertEquals("content://com.conquest.Island.game.fileprovider/update_apk/update_apk", intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void confirmingDownloadsTheWholeApkAndOpensTheInstaller() throws Exception {
        // 50000 bytes from a fixed seed: the same data every run, and random enough that any byte
        // out of place is caught.
        byte[] apk = new byte[50000];
        new Random(1).nextBytes(apk);
        UpdateServer.release(27, "8.1.0", "新版本", "[]", 0, apk);
        Intent prompt = new Intent(VApp.getInstance(), UpdateActivity.class).putExtra("apkurl", UpdatePromptTest.APK_URL);
        ActivityController<UpdateActivity> activity = Robolectric.buildActivity(UpdateActivity.class, prompt).setup();
        // Clicking R.id.verify confirms the update; the activity must be finishing right after.
        ShadowDialog.getLatestDialog().findViewById(R.id.verify).performClick();
        assertTrue(activity.get().isFinishing());

        joinAppThreads(); // the main thread is not run: the download's own thread opens the installer
        assertArrayEquals(apk, Files.readAllBytes(apkFile.toPath()));
        assertEquals("下载中...100%", title());
        assertNotNull(notification().contentIntent);
        // The next started activity must be the installer for the downloaded file.
        assertInstaller(shadowOf(VApp.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theFinishedNotificationInstallsThroughAppServiceForThisPackageOnly() throws Exception {
        VApp app = VApp.getInstance();
        apkFile.getParentFile().mkdirs();
        Files.write(apkFile.toPath(), new byte[100]);
        // Shown at 100 with the local path and no URL, as after a finished download, so the
        // notification carries a tap intent.
        UpdateHelper.showNotification(app, new UpdateProgress("", 100, null, null, apkFile.getAbsolutePath()));

        // Sending the content intent and idling the main looper delivers it as a tap would. The
        // app must then start AppService with it.
        notification().contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), service.getComponent().getClassName());
        // Runs the service's command with that intent, after which the installer opens.
        Robolectric.buildService(AppService.class, service).create().startCommand(0, 1);
        assertInstaller(shadowOf(app).getNextStartedActivity());

        // A service intent for another package, wrapped in the same click action, must start no
        // service.
        Intent other = new Intent().setComponent(new ComponentName("com.other.game", "com.other.game.Service"));
        app.sendBroadcast(new Intent(app, AppReceiver.class).setAction("action_click_notification").putExtra("realIntent", other));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aClickedNotificationThatWrapsAnActivityOpensIt() {
        VApp app = VApp.getInstance();
        // This time the wrapped intent names an activity, so the receiver starts that activity.
        app.sendBroadcast(new Intent(app, AppReceiver.class).setAction("action_click_notification")
                .putExtra("realIntent", new Intent(app, UpdateActivity.class)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedConnectionShowsTheErrorTitle() throws Exception {
        // No file path and a URL on a port that takes no connection, so the download fails and the
        // notification title changes to the error text.
        UpdateHelper.showNotification(VApp.getInstance(), new UpdateProgress("", 0, null, "https://misc.updateserver.example:9/27.apk", null));
        waitFor("the error", () -> "连接错误".equals(title()));
    }
}
