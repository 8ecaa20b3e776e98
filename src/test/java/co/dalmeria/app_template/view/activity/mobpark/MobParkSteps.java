package co.dalmeria.app_template.view.activity.mobpark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.widget.TextView;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does to reach the MobPark screens from the app's start.
 */
public final class MobParkSteps {

    private MobParkSteps() {
    }

    /** Launches the app and taps its "Pagar" tab; returns the main screen once the session check has ended. */
    public static Activity openPayTab() {
        Activity main = tapPay(StandIns.launchApp());
        StandIns.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** Launches the app with its MobPark setting pointed at another address and taps the "Pagar" tab. */
    public static Activity openPayTab(String mobParkUrl) {
        StandIns.trix();
        Config.MOBPARK_URL = mobParkUrl;
        return tapPay(StandIns.follow(StandIns.splash()));
    }

    private static Activity tapPay(Activity main) {
        // the main screen asks for the location permission as it opens
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        BottomNavigationView bar = StandIns.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            MenuItem item = bar.getMenu().getItem(i);
            if ("Pagar".equals(String.valueOf(item.getTitle()))) {
                bar.findViewById(item.getItemId()).performClick();
            }
        }
        return main;
    }

    /** Logs in on the "Pagar" tab and returns the MobPark screen it opens. */
    public static Activity logIn(Activity main, String email, String password, boolean keep) {
        ((TextView) main.findViewById(R.id.edit_text_user)).setText(email);
        ((TextView) main.findViewById(R.id.edit_text_password)).setText(password);
        if (keep != ((android.widget.CheckBox) main.findViewById(R.id.checkbox_auto_login)).isChecked()) {
            main.findViewById(R.id.checkbox_auto_login).performClick();
        }
        main.findViewById(R.id.bt_login).performClick();
        return StandIns.follow(main);
    }

    /** The MobPark screen of a user logged in from the app's start. */
    public static Activity mobPark(String email, String password) {
        return logIn(openPayTab(), email, password, false);
    }

    /** Taps a tab of the MobPark screen's bottom bar. */
    public static void tab(Activity mobPark, int itemId) {
        mobPark.findViewById(itemId).performClick();
        StandIns.frames(mobPark.getWindow().getDecorView());
    }

    /** Waits for a dialog showing the given text and returns it. */
    public static Dialog dialogWith(String text) {
        Dialog[] dialog = new Dialog[1];
        StandIns.idleUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && StandIns.texts(dialog[0].getWindow().getDecorView()).contains(text));
        assertTrue("no dialog shows \"" + text + "\"; last: " + (dialog[0] == null ? null : StandIns.texts(dialog[0].getWindow().getDecorView())),
                dialog[0] != null && dialog[0].isShowing() && StandIns.texts(dialog[0].getWindow().getDecorView()).contains(text));
        return dialog[0];
    }
}
