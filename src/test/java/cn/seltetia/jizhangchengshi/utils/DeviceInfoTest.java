/*
 * Checks the strings the app builds about itself and the device: the request info string and the
 * user agent, both made of fields joined by "&". Also checks the version name, install channel and
 * launcher icon read from the app.
 */
package cn.seltetia.jizhangchengshi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import cn.seltetia.jizhangchengshi.AppTestCase;
import cn.seltetia.jizhangchengshi.app.VApp;

import com.conquest.Island.game.R;

import org.junit.Test;

public class DeviceInfoTest extends AppTestCase {

    @Test
    public void theRequestInfoDescribesTheAppAndThePortraitScreen() {
        // Label and version are passed in. The rest comes from Build, DeviceUtils' screen size and
        // the package name.
        String info = RequestInfo.buildInfoString(VApp.getInstance(), "ConquestIsland", "8.0.0");
        // Width below height: the screen is measured in portrait.
        assertTrue(DeviceUtils.screenWidth > 0 && DeviceUtils.screenWidth < DeviceUtils.screenHeight);
        assertEquals("ConquestIsland/8.0.0&Android/" + Build.VERSION.RELEASE + "&" + Build.MODEL + "/" + Build.BRAND
                + "&" + DeviceUtils.screenWidth + "-" + DeviceUtils.screenHeight + "&com.conquest.Island.game", info);
    }

    @Test
    public void theUserAgentCarriesTheLabelVersionScreenAndChannel() {
        // The fields are the label, 26 twice, the version name, the platform, the release,
        // width_height_density with density 1.0, the model, and the channel "official".
        assertEquals("ConquestIsland&26&26&8.0.0&Android&" + Build.VERSION.RELEASE + "&" + DeviceUtils.screenWidth + "_"
                + DeviceUtils.screenHeight + "_1.0&" + Build.MODEL + "&official", UserAgentUtils.getUserAgent());
    }

    @Test
    public void theAppKnowsItsVersionChannelAndIcon() {
        VApp app = VApp.getInstance();
        assertEquals("8.0.0", AppUtils.getVersionName(app));
        assertEquals("official", AppUtils.getInstallChannel(app));
        assertEquals(R.drawable.ic_launcher, AppUtils.getAppIconResId(app));
        assertNotNull(AppUtils.getAppIconBitmap(app));
    }
}
