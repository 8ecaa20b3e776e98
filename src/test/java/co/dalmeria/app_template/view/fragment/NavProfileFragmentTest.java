/*
 * Drives the signed-in user's profile screen in the real app under Robolectric and checks it
 * against the TrixServer from StandIns.trix(). The tests change that server's JSON data before
 * launch and read its request log afterwards. Each test signs in and opens the profile through
 * openMyProfile, which collapses the header so the rows below it can be reached. It then reads tab
 * titles with tabs and acts on rows found by their text. The station editor test waits on the log
 * size after each action, so its steps must keep their order: each wait expects one more request
 * than the one before.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class NavProfileFragmentTest {

    /** The profile button on the home toolbar, then the header scrolled away as a user scrolls. */
    private static View openMyProfile(Activity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_right_menu));
        StandIns.idle();
        View root = main.getWindow().getDecorView();
        // Passing false for animate collapses the app bar at once, so no animation has to run
        // before rows under the header are looked up.
        StandIns.find(root, AppBarLayout.class).setExpanded(false, false);
        return root;
    }

    private static List<String> tabs(View root) {
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // Titles are read in tab order; the tests compare whole lists, so both the order and the
        // count of tabs matter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void myProfileShowsTheHeaderAndEachTabItsOwnList() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        View root = openMyProfile(main);

        assertTrue(((TextView) main.findViewById(R.id.profile_name)).getText().toString().startsWith("Maria Souza"));
        assertEquals("Leitora de notícias e fã de teatro.", ((TextView) main.findViewById(R.id.profile_bio)).getText().toString());
        assertEquals(List.of("Estações", "Recomendados", "Salvos", "Eventos salvos"), tabs(root));
        // The stations tab is the one shown on opening, so its row is waited for before any tab is
        // tapped.
        assertNotNull(StandIns.waitForText(root, "Notícias"));
        StandIns.tap(root, "Recomendados");
        StandIns.frames((View) main.findViewById(R.id.pager).getParent());
        assertNotNull(StandIns.waitForText(root, "Prefeitura anuncia novo parque no centro"));
        StandIns.tap(root, "Salvos");
        StandIns.frames((View) main.findViewById(R.id.pager).getParent());
        assertNotNull(StandIns.waitForText(root, "Câmara aprova orçamento para 2025"));
        StandIns.tap(root, "Eventos salvos");
        StandIns.frames((View) main.findViewById(R.id.pager).getParent());
        assertNotNull(StandIns.waitForText(root, "O peixe que queria o mar"));
    }

    @Test
    public void myProfileTabsFollowTheNetworkFlags() {
        TrixServer trix = StandIns.trix();
        // Both flags are switched off in the server data before the app is launched below; with
        // both off only the stations and recommended tabs are left.
        trix.data().getAsJsonObject("network").addProperty("allowEvents", false);
        trix.data().getAsJsonObject("network").addProperty("allowClassifieds", false);

        assertEquals(List.of("Estações", "Recomendados"), tabs(openMyProfile(StandIns.signIn(StandIns.launch(new Intent()), "maria", "senha123"))));
    }

    @Test
    public void stationEditorSendsEachChangeAndTheNewOrderToTheServer() {
        TrixServer trix = StandIns.trix();
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        View root = openMyProfile(main);

        // Following Esportes sends the followed list with its id appended: the list goes from
        // [2,3] (Notícias, Cultura) to [2,3,4], which is the log's second entry.
        row(root, "Esportes").findViewById(R.id.add_button).performClick();
        // The log already holds one entry before this click, so a size of 2 means the follow
        // request has arrived; entry 0 is not checked.
        StandIns.idleUntil(() -> trix.getLog().size() == 2);
        // The edit button is clicked twice: here before the delete and the drag, and again after
        // the drag, which is when the reordered list [4,3] is sent.
        main.findViewById(R.id.edit_button).performClick();
        // Removing Notícias (id 2) leaves [3,4], the log's third entry.
        row(root, "Notícias").findViewById(R.id.delete_button).performClick();
        StandIns.idleUntil(() -> trix.getLog().size() == 3);
        // Dragging Esportes one row up puts it above Cultura, so the followed list becomes [4,3].
        drag(root.findViewById(R.id.list), row(root, "Esportes"), -1);
        main.findViewById(R.id.edit_button).performClick();
        StandIns.idleUntil(() -> trix.getLog().size() == 4);

        List<String> log = trix.getLog();
        assertEquals("POST /api/stations/following maria [2,3,4]", log.get(1));
        assertEquals("POST /api/stations/following maria [3,4]", log.get(2));
        assertEquals("POST /api/stations/following maria [4,3]", log.get(3));
        main.onBackPressed();
        StandIns.idle();
        // Back on the home screen the station tabs follow the new order, after the "Pra você" tab.
        assertEquals(List.of("Pra você", "Esportes", "Cultura"), tabs(root));
    }

    @Test
    public void aPostRecommendedFromItsPageJoinsMyRecommendedTab() {
        TrixServer trix = StandIns.trix();
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        // Opens the post from its row in the home feed, then waits until the post screen shows its
        // title before its menu is used.
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), "Feira de produtores volta à praça aos sábados")).performClick();
        Activity post = StandIns.follow(main);
        StandIns.idleUntil(() -> StandIns.texts(post.getWindow().getDecorView()).contains("Feira de produtores volta à praça aos sábados"));
        post.onOptionsItemSelected(((Toolbar) post.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_recommend));
        // idleUntil's result is asserted, so the test fails here if the recommend request for post
        // 1002 on station 2 never reaches the log.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/posts/1002/toggleRecommend?stationId=2 maria \"\"")));
        // Finishing the post screen returns to the main activity, from which the profile is then
        // opened.
        post.finish();

        View root = openMyProfile(main);
        StandIns.tap(root, "Recomendados");
        StandIns.frames((View) main.findViewById(R.id.pager).getParent());
        assertNotNull(StandIns.waitForText(root, "Feira de produtores volta à praça aos sábados"));
    }

    private static View row(View root, String station) {
        // The parent of the station's name view is the whole row, where the add, delete and
        // reorder buttons are looked up.
        return (View) StandIns.waitForText(root, station).getParent();
    }

    /** Holds the row's handle and drags it the given number of rows up (negative) or down. */
    private static void drag(RecyclerView list, View row, int rows) {
        View handle = row.findViewById(R.id.reorder_button);
        // The centre of the handle in the list's coordinates: the row's offset in the list plus
        // the handle's offset in its parent plus half its size.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves, 20 ms apart, each shift by step times rows times one eighth of a row
            // height; with rows = -1 the last move is 10/8 = 1.25 rows up, past the middle of the
            // row above.
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, y + step * rows * row.getHeight() / 8f, 0));
            StandIns.idleUntil(() -> true);
        }
        // The release comes at 300 ms, after the last move at 200 ms, and at the same 1.25-row
        // offset, so the drop lands where the last move left the row.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, x, y + rows * row.getHeight() * 1.25f, 0));
        StandIns.idleUntil(() -> true);
    }
}
