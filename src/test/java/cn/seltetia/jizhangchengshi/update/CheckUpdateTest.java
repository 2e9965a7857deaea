/*
 * Drives UpdateHelper.checkUpdate against UpdateServer and inspects the "action_update" broadcast
 * it sends. A newer release is offered with its title, content, apk URL and forced flag, and each
 * offer is counted and timed in the settings. The remaining tests check the throttling: no offer
 * when the app is up to date, none again within half an hour unless the update is forced, and no
 * more than four reminders after that.
 */
package cn.seltetia.jizhangchengshi.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.app.VApp;

import org.junit.Test;

import server.UpdateServer;

public class CheckUpdateTest extends AppTestCase {

    /**
     * The first "action_update" broadcast recorded, or null when the check sent none.
     */
    private static Intent prompt() {
        return shadowOf(VApp.getInstance()).getBroadcastIntents().stream()
                .filter(intent -> "action_update".equals(intent.getAction())).findFirst().orElse(null);
    }

    /** Runs one update check to its end; the prompt it broadcast, or null. */
    private static Intent check() throws Exception {
        // Cleared first, so a prompt from an earlier check in the same test is not taken for this
        // one's.
        shadowOf(VApp.getInstance()).clearBroadcastIntents();
        UpdateHelper.checkUpdate(VApp.getInstance());
        // Lets the check's threads finish, so the broadcast is recorded before it is looked up.
        joinAppThreads();
        return prompt();
    }

    @Test
    public void aNewerReleaseIsOfferedAndTheReminderIsRecorded() throws Exception {
        // Release 27 against the app's own 26, not forced (0), with a 16-byte apk.
        UpdateServer.release(27, "8.1.0", "新版本", "[\"a\",\"b\"]", 0, new byte[16]);
        Intent prompt = check();
        assertEquals("新版本", prompt.getStringExtra("title"));
        assertEquals("[\"a\",\"b\"]", prompt.getStringExtra("content"));
        assertEquals("https://misc.updateserver.example/apk/27.apk", prompt.getStringExtra("apkurl"));
        assertEquals(0, prompt.getIntExtra("ismust", -1));
        assertEquals(1, AppSettings.getUpdateCount());
        assertTrue(AppSettings.getLastUpdateTime() > 0);

        // A second check straight after finds the reminder that was just recorded.
        assertNull("reminded less than 30 minutes ago", check());
    }

    @Test
    public void anAppThatIsUpToDateIsNotPrompted() throws Exception {
        assertNull(check());
    }

    @Test
    public void aForcedUpdateIsOfferedEvenJustAfterAReminder() throws Exception {
        // Records a reminder now, which would hold back a normal offer.
        AppSettings.updateLastUpdateTime();
        UpdateServer.release(27, "8.1.0", "必须更新", "[]", 1, new byte[16]);
        assertEquals(1, check().getIntExtra("ismust", -1));
    }

    @Test
    public void betweenHalfAnHourAndADayAtMostFourRemindersAreGiven() throws Exception {
        UpdateServer.release(27, "8.1.0", "新版本", "[]", 0, new byte[16]);
        // The last-reminder time is written straight into the prefs file as 31 minutes ago, just
        // past the half-hour gap, so only the reminder count decides.
        VApp.getInstance().getSharedPreferences("vawrapper.xml", Context.MODE_PRIVATE).edit()
                .putLong("key_last_update", System.currentTimeMillis() - 31 * 60 * 1000).commit();
        AppSettings.setUpdateCount(4);
        // After four reminders, no fifth is offered.
        assertNull(check());

        AppSettings.setUpdateCount(3);
        // With three reminders given, the check offers again and raises the count to 4.
        check();
        assertEquals(4, AppSettings.getUpdateCount());
    }
}
