/*
 * Checks the app's settings store through its static getters and setters. It covers the values a
 * fresh install reads, that int, long, string and boolean values read back exactly as written, and
 * that a read made while another thread keeps writing still sees the earlier values whole. The
 * defaults test expects no earlier write to be visible.
 */
package cn.seltetia.jizhangchengshi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.seltetia.jizhangchengshi.AppTestCase;

import org.junit.Test;

public class AppSettingsTest extends AppTestCase {

    @Test
    public void aNewInstallReadsTheDefaults() {
        assertEquals(1, AppSettings.getConfigVersion());
        assertEquals("", AppSettings.getSplashConfig());
        assertEquals(0L, AppSettings.getInstallTime());
        assertTrue(AppSettings.isFirstOpen());
        assertEquals("0", AppSettings.getPushToken());
    }

    @Test
    public void eachTypeReadsBackWhatWasJustWritten() {
        AppSettings.setConfigVersion(7);
        AppSettings.setInstallTime(1234567890123L);
        // The banner string holds &, angle brackets and double quotes, characters that need
        // escaping when written into a file, so reading it back unchanged shows they survive.
        AppSettings.setBannerConfig("a&b <c> \"d\"");
        AppSettings.setFirstOpen(false);
        assertEquals(7, AppSettings.getConfigVersion());
        assertEquals(1234567890123L, AppSettings.getInstallTime());
        assertEquals("a&b <c> \"d\"", AppSettings.getBannerConfig());
        assertFalse(AppSettings.isFirstOpen());
    }

    @Test
    public void aReadWhileAnotherThreadWritesSeesTheLastWholeFile() throws Exception {
        AppSettings.setBannerConfig("kept");
        // The writer makes 300 writes to a different key. Meanwhile the main thread reads the
        // banner for as long as the writer lives, so a read that caught a half-written file would
        // fail with something other than "kept".
        Thread writer = new Thread(() -> {
            for (int i = 0; i < 300; i++) {
                AppSettings.setSid("sid-" + i);
            }
        });
        writer.start();
        while (writer.isAlive()) {
            assertEquals("kept", AppSettings.getBannerConfig());
        }
        // Once the writer has ended, its last write (i = 299) is the value read back.
        assertEquals("sid-299", AppSettings.getSid());
    }
}
