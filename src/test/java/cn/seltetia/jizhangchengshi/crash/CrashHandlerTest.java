/*
 * Calls the default uncaught-exception handler directly, then reads the crash log back line by
 * line. The expected layout is a timestamp, the app version, the OS release with its SDK level,
 * vendor, model and CPU ABI, a blank line, and then the exception with its stack trace.
 */
package cn.seltetia.jizhangchengshi.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.app.AppConstants;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class CrashHandlerTest extends AppTestCase {

    @Test
    public void anUncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
        // Called on the current thread instead of throwing, so the test goes on after the handler
        // returns.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        List<String> lines = Files.readAllLines(Paths.get(AppConstants.StoragePaths.crashLogPath));
        // Only the yyyy-MM-dd HH:mm:ss shape is checked, since the time varies. The line itself is
        // the failure message.
        assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("App version: 8.0.0_26", lines.get(1));
        assertEquals("OS Version: " + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT, lines.get(2));
        assertEquals("Vendor: " + Build.MANUFACTURER, lines.get(3));
        assertEquals("Model: " + Build.MODEL, lines.get(4));
        assertEquals("CPU ABI: " + Build.CPU_ABI, lines.get(5));
        assertEquals("", lines.get(6));
        assertEquals("java.lang.IllegalStateException: boom", lines.get(7));
        // Stack frames follow the exception line, each beginning with a tab and "at ".
        assertTrue(lines.get(8).startsWith("\tat "));
    }
}
