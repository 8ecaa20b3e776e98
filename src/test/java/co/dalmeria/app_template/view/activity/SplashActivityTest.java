/*
 * Opens the splash screen with both server settings aimed at a local port where nothing answers,
 * and checks that the version label still shows its text.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensWithItsVersionLabel() {
        // No server answers here: the screen opens all the same.
        Config.API_URL = "http://127.0.0.1:1";
        // The store address sits under the same unreachable host, so no request made while the
        // screen opens can get an answer.
        Config.STORE_URL = "http://127.0.0.1:1/store";
        SplashActivity splash = StandIns.open(SplashActivity.class, null);
        assertEquals("v2.15.00", ((TextView) splash.findViewById(R.id.version)).getText().toString());
    }
}
