/*
 * Tests the notifications sheet, a dialog fragment kept in the activity's fragment manager under
 * NotificationListFragment's class name and opened through openSheet from the toolbar's right
 * menu. The first test adds ten notifications to the TrixServer data before sign-in, expands the
 * sheet and checks that tapping a post notification opens PostActivity while a station one opens
 * StationActivity. The second test dismisses the sheet right after a tap and checks that no screen
 * is started.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.activity.StationActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationListFragmentTest {

    @Test
    public void theProfileViewListsNotificationsPageByPageAndATapOpensThePostOrStation() {
        TrixServer trix = StandIns.trix();
        // Profile tabs stations/recommended only (the page choice of the other tabs is another job).
        trix.data().getAsJsonObject("network").addProperty("allowEvents", false);
        trix.data().getAsJsonObject("network").addProperty("allowClassifieds", false);
        // Adds notifications 801 to 810 for person 11, each pointing at station 4; notification i
        // was created i + 2 days ago (86400000 ms is one day), so "Aviso 10" is the oldest, at
        // twelve days.
        for (int i = 1; i <= 10; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("id", 800 + i);
            n.addProperty("hash", "n" + (800 + i));
            n.addProperty("personId", 11);
            n.addProperty("title", "Aviso " + i);
            n.addProperty("message", "Mensagem " + i);
            n.addProperty("createdAt", System.currentTimeMillis() - (i + 2) * 86400000L);
            n.addProperty("stationId", 4);
            n.addProperty("entityId", 4);
            n.addProperty("entityType", "STATION");
            trix.data().getAsJsonArray("notifications").add(n);
        }
        Activity main = StandIns.signIn(StandIns.follow(StandIns.splash()), "maria", "senha123");
        View sheet = openSheet(main);
        RecyclerView list = StandIns.find(sheet, RecyclerView.class);
        // The sheet is expanded to full height so that more of its list can be laid out.
        BottomSheetBehavior.from((View) sheet.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        assertNotNull(StandIns.waitForText(sheet, "Aviso 10"));
        // The adapter ends at 13 items, the ten notifications added above among them.
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() == 13));

        StandIns.row(StandIns.waitForText(sheet, "Novo parque no centro")).performClick();
        Activity post = StandIns.follow(main, PostActivity.class);
        assertNotNull(StandIns.waitForText(post.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro"));
        // "Aviso 3" has entity type STATION and entity id 4, so it opens StationActivity, whose
        // screen shows Esportes.
        StandIns.row(StandIns.waitForText(sheet, "Aviso 3")).performClick();
        Activity station = StandIns.follow(main, StationActivity.class);
        assertNotNull(StandIns.waitForText(station.getWindow().getDecorView(), "Esportes"));
    }

    @Test
    public void closingTheSheetWhileAPostLoadsOpensNothing() {
        StandIns.trix();
        Activity main = StandIns.signIn(StandIns.follow(StandIns.splash()), "maria", "senha123");
        View sheet = openSheet(main);
        // The tap starts opening the post, and the sheet is dismissed before the main loop is let
        // run, so the post only finishes loading after the sheet is gone.
        StandIns.row(StandIns.waitForText(sheet, "Novo parque no centro")).performClick();
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        ((DialogFragment) fragments.findFragmentByTag(NotificationListFragment.class.getName())).dismiss();
        // executePendingTransactions applies the dismissal now rather than on a later pass of the
        // main loop, so it happens before idle lets the load complete.
        fragments.executePendingTransactions();
        StandIns.idle();
        // only the system's permission request, which names no screen
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }

    /** Opens the notifications sheet from the right menu. */
    private static View openSheet(Activity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_right_menu));
        // The notifications item is waited for until the right menu has made it visible.
        StandIns.idleUntil(() -> toolbar.getMenu().findItem(R.id.action_notifications).isVisible());
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_notifications));
        // A one-element array lets the lambda keep the fragment it finds, since captured locals
        // must be effectively final.
        DialogFragment[] sheet = new DialogFragment[1];
        // Waits for both the fragment and its dialog, since getDialog returns null until the
        // dialog has been created.
        StandIns.idleUntil(() -> (sheet[0] = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(NotificationListFragment.class.getName())) != null && sheet[0].getDialog() != null);
        return sheet[0].getDialog().getWindow().getDecorView();
    }
}
