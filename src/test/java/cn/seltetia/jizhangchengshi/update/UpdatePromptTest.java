/*
 * Sends the update check's "action_update" broadcast to AppReceiver and checks what follows. A
 * normal update opens UpdateActivity, whose dialog shows the title and the content joined from a
 * JSON array, and whose cancel button finishes it. Content that is not a JSON array leaves the
 * layout's own text. A forced update sends the user to the home screen with a toast and downloads
 * the apk at once.
 */
package cn.seltetia.jizhangchengshi.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.app.AppConstants;
import cn.seltetia.jizhangchengshi.app.AppReceiver;
import cn.seltetia.jizhangchengshi.app.VApp;
import cn.seltetia.jizhangchengshi.ui.UpdateActivity;

import com.conquest.Island.game.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.UpdateServer;

public class UpdatePromptTest extends AppTestCase {
    /**
     * Package-private so that DownloadTest can open UpdateActivity with the same URL.
     */
    static final String APK_URL = "https://misc.updateserver.example/apk/27.apk";

    /**
     * Sends the update check's prompt to AppReceiver; the first activity that it started. Robolectric
     * hands back the last first, and a quick forced download may already have opened the installer.
     */
    private static Intent prompt(int isMust, String content) {
        VApp app = VApp.getInstance();
        app.sendBroadcast(new Intent(app, AppReceiver.class).setAction("action_update").putExtra("ismust", isMust)
                .putExtra("title", "新版本").putExtra("content", content).putExtra("apkurl", APK_URL));
        // The broadcast is only handled once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent first = null;
        // Drains the queue of started activities completely, so later steps in the test see only
        // activities started after this call.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            first = started;
        }
        return first;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNormalUpdateShowsTheDialogWhichCancelCloses() {
        Intent started = prompt(0, "[\"a\",\"b\"]");
        assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<UpdateActivity> activity = Robolectric.buildActivity(UpdateActivity.class, started).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本", text(dialog, R.id.title));
        // The array ["a","b"] is shown as its items joined by CRLF.
        assertEquals("a\r\nb", text(dialog, R.id.content));
        dialog.findViewById(R.id.cancle).performClick();
        assertTrue(activity.get().isFinishing());
    }

    @Test
    public void aContentThatIsNotAJsonArrayLeavesTheLayoutsText() {
        Robolectric.buildActivity(UpdateActivity.class, prompt(0, "not json")).setup();
        // The layout's own text is read by inflating dialog_update into a throwaway dialog, so it
        // is not hard-coded here.
        String layoutText = text(new Dialog(VApp.getInstance()) {{ setContentView(R.layout.dialog_update); }}, R.id.content);
        assertEquals(layoutText, text(ShadowDialog.getLatestDialog(), R.id.content));
    }

    @Test
    public void aForcedUpdateDownloadsGoesToTheHomeScreenAndSaysWhy() throws Exception {
        byte[] apk = new byte[20000];
        // A forced release (flag 1) of 20000 bytes, so the prompt starts the download without a
        // dialog.
        UpdateServer.release(27, "8.1.0", "新版本", "[]", 1, apk);
        Intent home = prompt(1, "[]");
        // With ismust 1, the first started activity is the home-screen intent.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(VApp.getInstance().getString(R.string.force_update_tips), ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = VApp.getInstance().getSystemService(NotificationManager.class);
        // Done only when the file has its full length and the notification shows 100%; either one
        // alone could still be read mid-download.
        waitFor("the download", () -> new File(AppConstants.StoragePaths.updateApkDir).length() == apk.length
                && "下载中...100%".equals(shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE)));
    }
}
