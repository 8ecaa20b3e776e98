/*
 * Calls ActivityUtil.handleMobParkMessage with each code on a bare activity, then reads the latest
 * AlertDialog's message to see which string resource it shows. A code with its own resource, named
 * mobpark_code_error_ plus the code, shows that text. Other codes, including 0, show the generic
 * text, and a few round codes map to strings of their own.
 */
package co.dalmeria.app_template.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.event.NavigateToHomeTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The texts ActivityUtil.handleMobParkMessage shows for MobPark's codes.
 */
@RunWith(RobolectricTestRunner.class)
public class MobParkMessageTest {

    /**
     * A plain Activity built and set up by Robolectric, which is enough to host the dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachCodeShowsItsTextAndTheRestTheGenericOne() {
        // These codes have a resource of their own; gaps such as 10005 and 10007 are checked below
        // to fall back to the generic text.
        int[] own = {10001, 10002, 10003, 10004, 10006, 10008, 10009, 10010, 10011, 10012, 10014, 10015, 10017, 10018, 10019,
                10020, 10021, 10023, 10025, 10026, 10030, 10031, 10033, 10034, 10035, 10036, 10037, 10038};
        for (int code : own) {
            assertEquals("code " + code, text("mobpark_code_error_" + code), show(code));
        }
        for (int code : new int[]{10005, 10007, 10013, 10016, 10022, 10039, 0}) {
            assertEquals("code " + code, activity.getString(R.string.mobpark_code_error_generic), show(code));
        }
        assertEquals(activity.getString(R.string.mobpark_code_error_send_rps), show(40000));
        assertEquals(activity.getString(R.string.mobpark_code_error_card_flag), show(50000));
        assertEquals(activity.getString(R.string.mobpark_email_sent), show(60000));
        assertEquals(activity.getString(R.string.card_deletion_done), show(70000));
        assertEquals(activity.getString(R.string.rps_sent), show(80000));
        // The latest dialog at this point is the one for 80000, and it is titled Ops!.
        assertEquals("Ops!", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    }

    @Test
    public void serverDownMessageTakesTheUserHomeOnOk() {
        StandIns.trix();
        // Codes 10002 and 90000 show the same text, but only the OK button on 90000's dialog posts
        // a sticky NavigateToHomeTabEvent.
        assertEquals(activity.getString(R.string.mobpark_code_error_10002), show(10002));
        ok();
        assertNull(EventBus.getDefault().getStickyEvent(NavigateToHomeTabEvent.class));

        assertEquals(activity.getString(R.string.mobpark_code_error_10002), show(90000));
        ok();
        assertNotNull(EventBus.getDefault().getStickyEvent(NavigateToHomeTabEvent.class));
    }

    private String show(int code) {
        ActivityUtil.handleMobParkMessage(code, activity);
        // String.valueOf turns a dialog with no message into the text null instead of throwing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button posted to the main looper, such as posting the event,
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so a listed code without a resource fails the test.
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }
}
