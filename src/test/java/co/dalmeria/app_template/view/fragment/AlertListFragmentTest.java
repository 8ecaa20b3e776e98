/*
 * Tests the alert strip on the older home page. Events and classifieds are turned off to get a
 * profile with two tabs and four pages. The signed-in home must show two alerts. Opening the
 * unseen one must start the alert popup with its text, author and station. The app must then
 * report the alert as seen to the server, and the row's border must turn transparent.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.AlertPopupActivity;
import co.dalmeria.app_template.view.activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class AlertListFragmentTest {

    /** The strip is a process-wide singleton: each test gets the one its own screen creates. */
    @Before
    @After
    public void forgetTheStrip() throws Exception {
        // The reset finds the private static field by name, so renaming it in AlertListFragment
        // makes this fail with NoSuchFieldException.
        Field instance = AlertListFragment.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theOlderHomePageShowsAlertsAndTheOpenedOneIsMarkedSeen() {
        TrixServer trix = StandIns.trix();
        // Four pages with a two-tab profile (the page choice of the other profile tabs is another job).
        trix.data().getAsJsonObject("network").addProperty("allowEvents", false);
        trix.data().getAsJsonObject("network").addProperty("allowClassifieds", false);
        // Signs in on the screen after the splash; the MainActivity opened next is the home page
        // under test.
        Activity main = StandIns.signIn(StandIns.follow(StandIns.splash()), "maria", "senha123");
        Activity home = StandIns.open(MainActivity.class, new Intent(main, MainActivity.class));

        View root = home.getWindow().getDecorView();
        View text = StandIns.waitForText(root, "Trânsito lento na Avenida Central por causa de obras.");
        assertNotNull(StandIns.waitForText(root, "Falta de água no bairro Boa Vista até as 18h."));
        View row = StandIns.row(text);
        View border = row.findViewById(R.id.alert_border);
        // Before the alert is opened, its border background must not be a plain colour, which is
        // how this test tells an unseen alert.
        assertTrue(!(border.getBackground() instanceof ColorDrawable));
        row.performClick();

        Activity popup = StandIns.follow(home, AlertPopupActivity.class);
        View shown = popup.getWindow().getDecorView();
        assertNotNull(StandIns.waitForText(shown, "Trânsito lento na Avenida Central por causa de obras."));
        assertNotNull(StandIns.waitForText(shown, "Ana Costa"));
        assertNotNull(StandIns.waitForText(shown, "Notícias"));
        // The seen report is read from the server log: a PUT whose body names the site, station
        // and post of the opened alert.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/trixAlerts/seen maria {\"siteId\":7,\"stationId\":2,\"postId\":6001}")));
        // The border changes only after the report, so the test waits until its background is a
        // ColorDrawable before checking that it is transparent.
        assertTrue(StandIns.idleUntil(() -> border.getBackground() instanceof ColorDrawable));
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) border.getBackground()).getColor());
    }
}
