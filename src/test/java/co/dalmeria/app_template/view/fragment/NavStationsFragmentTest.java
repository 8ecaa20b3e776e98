/*
 * Checks the stations page that NavStationsFragment shows in the main activity. It has two child
 * pages, one listing every station and one only those the user follows. The tests cover the follow
 * button's requests to the TrixServer and the reordering of the followed list. openStations loads
 * the fragment and waits until both pages exist, and page then picks one by its "onlyFollowing"
 * argument. names and card read only the rows currently laid out in a RecyclerView. Each test must
 * call openStations first, since it sets the main and stations fields the helpers use.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.activity.StationActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

/**
 * The stations tab is not in this build's bottom bar: its page is shown in the main screen the way
 * the drawer shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NavStationsFragmentTest {

    /**
     * Set by openStations; JUnit makes a new test instance for each test, so these never carry
     * over from one test to the next.
     */
    private MainDrawerActivity main;
    private NavStationsFragment stations;

    private void openStations(String username, String password) {
        // A null username launches the app without signing in, which the anonymous test relies on.
        main = (MainDrawerActivity) (username == null ? StandIns.launchApp() : StandIns.signIn(StandIns.launchApp(), username, password));
        stations = new NavStationsFragment();
        main.loadFragment(stations);
        // page throws if called before both child pages are added, so this waits until the child
        // fragment manager holds exactly two.
        StandIns.idleUntil(() -> stations.getChildFragmentManager().getFragments().size() == 2);
    }

    private RecyclerView page(boolean following) {
        for (androidx.fragment.app.Fragment f : stations.getChildFragmentManager().getFragments()) {
            // Each child is cast to StationListFragment; the flag in its arguments tells the
            // followed page (true) from the full list (false).
            if (((StationListFragment) f).args.getBoolean("onlyFollowing") == following) {
                return f.getView().findViewById(R.id.list);
            }
        }
        // Reached only when no child page carries the requested flag.
        throw new AssertionError("no page");
    }

    private List<String> names(RecyclerView list) {
        // Waits for at least one laid-out row; only rows currently attached to the list are read,
        // not the adapter's full item count.
        StandIns.idleUntil(() -> list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private View card(RecyclerView list, String name) {
        StandIns.idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.name);
            // Rows without a name view are skipped, so a row of another kind does not fail the
            // lookup.
            if (title != null && name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void listsAllStationsAndTheFollowedOnesAndOpensAStation() {
        openStations("maria", "senha123");
        View root = main.getWindow().getDecorView();
        assertNotNull(StandIns.waitForText(root, "Esportes"));
        assertEquals(List.of("Notícias", "Cultura"), names(page(true)));

        card(page(true), "Cultura").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StationActivity.class.getName(), next.getComponent().getClassName());
        // Cultura's station id is 3, the same number the following lists in the server log use for
        // it.
        assertEquals(3, ((Station) next.getParcelableExtra("station")).id);
    }

    @Test
    public void followAndUnfollowSendTheFollowedStationsAndUpdateTheFollowedPage() {
        TrixServer trix = StandIns.trix();
        openStations("maria", "senha123");
        StandIns.waitForText(main.getWindow().getDecorView(), "Esportes");
        // The same follow button is kept and clicked twice, so its label is checked after
        // following and again after unfollowing.
        View follow = card(page(false), "Esportes").findViewById(R.id.follow);
        follow.performClick();
        // Following Esportes (id 4) appends it, turning [2,3] into [2,3,4]; the button then reads
        // "Seguindo" and the followed page gains Esportes at its end.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("POST /api/stations/following maria [2,3,4]")));
        assertEquals("Seguindo", ((TextView) follow).getText().toString());
        assertTrue(StandIns.idleUntil(() -> names(page(true)).equals(List.of("Notícias", "Cultura", "Esportes"))));

        follow.performClick();
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("POST /api/stations/following maria [2,3]")));
        assertEquals("Seguir", ((TextView) follow).getText().toString());
        // The last check reads the first person's stored "following" array in the server data, so
        // the unfollow must have been saved, not only logged.
        assertTrue(StandIns.idleUntil(() -> "[2,3]".equals(trix.data().getAsJsonArray("persons").get(0).getAsJsonObject().get("following").toString())));
    }

    @Test
    public void anAnonymousUserIsAskedToSignInToFollowAndSeesNoFollowedPage() {
        TrixServer trix = StandIns.trix();
        openStations(null, null);
        StandIns.waitForText(main.getWindow().getDecorView(), "Esportes");
        card(page(false), "Esportes").findViewById(R.id.follow).performClick();
        StandIns.idle();
        assertEquals("Entre para seguir estações.", ShadowToast.getTextOfLatestToast());
        // An anonymous tap sends no request at all, and the followed page has no items.
        assertTrue(trix.getLog().isEmpty());
        assertEquals(0, page(true).getAdapter().getItemCount());
    }

    @Test
    public void draggingAFollowedStationSendsTheNewOrder() throws Exception {
        TrixServer trix = StandIns.trix();
        openStations("maria", "senha123");
        RecyclerView list = page(true);
        card(list, "Cultura");
        // ItemTouchHelper attaches itself to the list as an item decoration, and the code expects
        // it to be the first decoration.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The callback is a private field of ItemTouchHelper, so it is read by reflection and its
        // onMove is called directly instead of dispatching a touch drag.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(helper);
        // Moving the row at position 1 (Cultura) onto position 0 (Notícias) swaps them, so [2,3]
        // is sent as [3,2]; the card call above waited for rows, so both view holders exist.
        drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("POST /api/stations/following maria [3,2]")));
        assertEquals(List.of("Cultura", "Notícias"), names(list));
    }
}
