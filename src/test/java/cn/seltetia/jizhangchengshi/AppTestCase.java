package cn.seltetia.jizhangchengshi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import cn.seltetia.jizhangchengshi.app.AppSettings;
import cn.seltetia.jizhangchengshi.app.VApp;

import com.lorrerex.os.app.AppListener;
import com.lorrerex.os.client.hook.delegate.AppInstrumentation;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.ReportServer;
import server.UpdateServer;

/**
 * Robolectric makes a new VApp, with new folders, for every test, while the app's statics live as
 * long as the JVM, as they would in one process. Each test therefore gets the same external
 * storage, and AppSettings writes to the current VApp's preferences, which it reads back.
 * TLS is the JDK's: with Conscrypt first, the JDK's TLS servers of the stand-ins can't start.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class AppTestCase {
    private static Path storage;

    @BeforeClass
    public static void startServers() throws Exception {
        if (storage == null) {
            storage = Files.createTempDirectory("sdcard");
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ReportServer.start();
        UpdateServer.start();
    }

    @Before
    public void sameProcess() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(storage);
        Field preferences = AppSettings.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, VApp.getInstance().getSharedPreferences("vawrapper.xml", Context.MODE_PRIVATE));
    }

    /** The app's worker threads end before the next test's app starts. */
    @After
    public void workDone() throws Exception {
        joinAppThreads();
        UpdateServer.release(26, "8.0.0", "", "", 0, new byte[0]);
    }

    /** Waits for the app's worker threads (reports, update checks, downloads) and the ad SDK's to end. */
    public static void joinAppThreads() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().matches("Thread-\\d+|ad-sdk")) {
                thread.join(15000);
            }
        }
    }

    /** Runs the main looper until the condition holds, while the app's threads work. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The virtual-app engine, which calls VApp for the game's activities. */
    public static AppListener engine() {
        return AppInstrumentation.getDefault().getAppListener();
    }

    /** An activity of the game: shown, its lifecycle left to the engine's calls. */
    public static Activity game() {
        return Robolectric.buildActivity(Activity.class).create().visible().get();
    }

    public static void foreground(Activity activity) {
        engine().onActivityCreated(activity);
        engine().onActivityStarted(activity);
        engine().onActivityResumed(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void background(Activity activity) {
        engine().onActivityPaused(activity);
        engine().onActivityStopped(activity);
    }
}
