/*
 * Checks application start-up and the lifecycle hooks of VApp. Start-up must start the engine with
 * this app, install the crash handler and report processStart. Bringing a game activity forward
 * must report appStart, bind MainService and clear the first-open flag, and sending it back must
 * unbind the service and record a time. The splash screen must not count as foregrounding. The
 * guid and sid the report server answers with must land in the settings. ReportServer.events and
 * the "Report" log grow during a test, so counts are taken before acting and compared after.
 */
package cn.seltetia.jizhangchengshi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.crash.CrashHandler;
import cn.seltetia.jizhangchengshi.proto.AppResponse;
import cn.seltetia.jizhangchengshi.ui.SplashActivity;
import cn.seltetia.jizhangchengshi.utils.ProtoUtils;

import com.lorrerex.os.client.core.VirtualCore;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ReportServer;

public class VAppTest extends AppTestCase {

    /**
     * Counts recorded events for this package and key. A match needs the package name, a space,
     * the key and a space, so a key that merely begins with the given one is not counted.
     */
    private static long events(String key) {
        return ReportServer.events.stream().filter(e -> e.startsWith(VApp.packageName + " " + key + " ")).count();
    }

    /**
     * Counts "res : " lines logged under "Report", one for each answer read back. The boot
     * report's answer is the first.
     */
    private static long answers() {
        return logs("Report").stream().filter(m -> m.startsWith("res : ")).count();
    }

    @Test
    public void theAppStartsTheEngineAndReportsTheProcessStart() throws Exception {
        VApp app = (VApp) RuntimeEnvironment.getApplication();
        assertTrue(VirtualCore.get().isStartup());
        assertSame(app, engine());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // Waited for rather than asserted, since the report is not yet recorded when the
        // application has been created.
        waitFor("the boot report", () -> events("processStart") > 0);
    }

    @Test
    public void theEngineBringsTheAppToTheForegroundAndSendsItToTheBackground() throws Exception {
        VApp app = VApp.getInstance();
        Activity game = game();
        // Taken before foregrounding, so only an appStart sent by this step makes the count rise.
        long reported = events("appStart");
        foreground(game);
        waitFor("the foreground report", () -> events("appStart") > reported);
        // A fresh install reads true, so false here shows the foreground work ran and not only the
        // report.
        assertFalse("the foreground task ran", AppSettings.isFirstOpen());
        assertSame(game, app.getCurrentActivity());
        assertEquals("MainService bound", 1, shadowOf(app).getBoundServiceConnections().size());
        background(game);
        assertEquals("MainService unbound", 1, shadowOf(app).getUnboundServiceConnections().size());
        assertTrue(AppSettings.getBackgroundTime() > 0);
    }

    @Test
    public void theSplashScreenDoesNotBringTheAppToTheForeground() throws Exception {
        // Setting up the splash activity runs the update check, whose log line is waited on. The
        // first-open flag must still read true afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the update check", () -> logs("UpdateHelper").stream().anyMatch(m -> m.startsWith("update, apkUrl")));
        assertTrue(AppSettings.isFirstOpen());
    }

    @Test
    public void theGuidTheReportServerGivesIsKeptInTheSettingsAndOnTheSdCard() throws Exception {
        // The boot report's answer comes first, so after it answers() == 2 counts this event's
        // answer alone.
        waitFor("the boot report", () -> answers() == 1);
        EventReporter.reportEvent("event_forground");
        waitFor("the report", () -> answers() == 2);
        String guid = AppSettings.getGuid();
        assertFalse(guid.isEmpty());
        // The same guid is also written, byte for byte, to a file named GUID in the external data
        // directory.
        assertEquals(guid, new String(Files.readAllBytes(Paths.get(AppConstants.StoragePaths.externalDataDir, "GUID"))));

        // A response with an empty guid and a new sid: the sid is taken, and the stored guid is
        // not overwritten.
        ProtoUtils.handleResponse(new AppResponse("", "sid-1", Collections.emptyList()));
        assertEquals("an empty guid keeps the one given", guid, AppSettings.getGuid());
        assertEquals("sid-1", AppSettings.getSid());
    }

    @Test
    public void anUnknownEventIsLoggedAndNothingIsSent() throws Exception {
        // processStart events are left out of both counts, so a boot report landing during the
        // test cannot change the comparison.
        long sent = ReportServer.events.stream().filter(e -> !e.contains(" processStart ")).count();
        EventReporter.reportEvent("event_unknown");
        // The "ex : " log line marks the failure of the unknown key. The other events counted
        // before must then be unchanged.
        waitFor("the failure", () -> logs("Report").stream().anyMatch(m -> m.startsWith("ex : ")));
        assertEquals(sent, ReportServer.events.stream().filter(e -> !e.contains(" processStart ")).count());
    }
}
