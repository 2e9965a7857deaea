package cn.seltetia.jizhangchengshi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.seltetia.jizhangchengshi.app.AppSettings;

import com.conquest.Island.game.R;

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
 * calls for one activity of the game that runs inside it. The app's log goes to stdout.
 */
public class AppStart extends AppTestCase {

    @BeforeClass
    public static void logToStdout() {
        ShadowLog.stream = System.out;
        UpdateServer.release(27, "8.1.0", "新版本 8.1.0", "[\"修复已知问题\",\"提升启动速度\"]", 0, new byte[64 * 1024]);
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor("the update prompt", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent update = shadowOf(app).getNextStartedActivity();

        Activity game = game();
        foreground(game);
        waitFor("the reports", () -> ReportServer.events.size() >= 2);
        System.out.println("start: guid " + AppSettings.getGuid());

        ActivityController<? extends Activity> prompt = launch(update);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        System.out.println("start: update dialog shows \"" + update.getStringExtra("title") + "\" / " + content.getText());
        dialog.findViewById(R.id.cancle).performClick();
        prompt.pause().stop().destroy();

        background(game);
        System.out.println("start: background since " + AppSettings.getBackgroundTime());
    }
}
