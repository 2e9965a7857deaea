package cn.seltetia.jizhangchengshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.seltetia.jizhangchengshi.app.AppSettings;

import com.conquest.Island.game.R;
import com.lorrerex.os.app.AppListener;
import com.lorrerex.os.client.hook.delegate.AppInstrumentation;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.ReportServer;
import server.UpdateServer;

/**
 * The app's start, run by the README's start command, not by the tests: Robolectric creates VApp
 * from the manifest and launches the launcher activity; then the engine's part, the AppListener
 * calls for one activity of the app that runs inside it. The app's log goes to stdout.
 */
public class AppStart extends AppTestCase {

    @BeforeClass
    public static void logToStdout() {
        ShadowLog.stream = System.out;
        UpdateServer.release(27, "8.1.0", "新版本 8.1.0", "[\"修复已知问题\",\"提升启动速度\"]", 0, new byte[64 * 1024]);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        waitFor("the boot report", () -> ReportServer.events.size() >= 1);

        Activity game = Robolectric.buildActivity(Activity.class).create().get();
        AppListener engine = AppInstrumentation.getDefault().getAppListener();
        engine.onActivityCreated(game);
        engine.onActivityStarted(game);
        engine.onActivityResumed(game);
        waitFor("the foreground report", () -> ReportServer.events.size() >= 2);
        System.out.println("start: guid " + AppSettings.getGuid());

        Intent update = null;
        while (update == null) {
            waitFor("the update prompt", () -> shadowOf(app).peekNextStartedActivity() != null);
            update = shadowOf(app).getNextStartedActivity();
            update = update.hasExtra("apkurl") ? update : null;
        }
        ActivityController<? extends Activity> prompt = Robolectric.buildActivity(
                Class.forName(update.getComponent().getClassName()).asSubclass(Activity.class), update).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        System.out.println("start: update dialog shows \"" + update.getStringExtra("title") + "\" / " + content.getText());
        dialog.findViewById(R.id.cancle).performClick();
        prompt.pause().stop().destroy();

        engine.onActivityPaused(game);
        engine.onActivityStopped(game);
        System.out.println("start: background since " + AppSettings.getBackgroundTime());
    }
}
