/*
 * Tests the events tab, whose lists are ScheduleListFragment instances told apart by their filter
 * and, for the period tabs, by their "eventPeriod" argument. The helpers reach views the way a
 * user would. list searches every nested fragment manager for the attached list that matches a
 * filter, and titles scrolls through that list reading event card titles. card climbs from a text
 * up to its event card, and openFilter opens the FilterScheduleFragment dialog from the toolbar.
 * Expected results come from the TrixServer, either read from its JSON data or fetched from its
 * own search endpoint. Some tests change that data before the tab opens, and the app's requests
 * are checked in the server's log.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

/**
 * Every test runs on a 360 by 800 dp screen, which sets how many rows of each list are laid out at
 * a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h800dp")
public class ScheduleListFragmentTest {

    @Test
    public void eventsTabListsTodaysEventWithShareMapPhoneAndOpen() {
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Eventos");
        assertNotNull(StandIns.waitForText(main.getWindow().getDecorView(), "Show de MPB na praça"));
        // The filter sheet is opened and applied with no changes, and the event must still be
        // listed afterwards.
        openFilter(main).findViewById(R.id.apply).performClick();
        StandIns.settle(main);
        View card = card(StandIns.waitForText(main.getWindow().getDecorView(), "Show de MPB na praça"));
        // The category "Música" must appear exactly once among the card's texts.
        assertEquals(1, Collections.frequency(StandIns.texts(card), "Música"));

        card.findViewById(R.id.button_share).performClick();
        // The share and map buttons start an intent that carries the target intent in
        // EXTRA_INTENT, so that inner one is checked; the phone button's intent is read directly.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Show de MPB na praça\nhttps://portal.example/agenda/events/show-mpb-praca?utm_source=android&utm_medium=mobile&utm_campaign=post",
                share.getStringExtra(Intent.EXTRA_TEXT));
        card.findViewById(R.id.button_map).performClick();
        Intent map = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("geo:-8.0631,-34.8711?q=-8.0631,-34.8711(Secretaria+de+Cultura)", map.getDataString());
        card.findViewById(R.id.button_phone).performClick();
        assertEquals("tel:+55 00 3000-1000", shadowOf(main).getNextStartedActivity().getDataString());

        card.performClick();
        Event opened = shadowOf(main).getNextStartedActivity().getParcelableExtra("event");
        // Tapping the card itself opens the event whose id is 2001.
        assertEquals(2001, opened.id);
    }

    @Test
    public void eachPeriodTabListsWhatTheServerHasForItsPeriod() throws Exception {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Eventos");
        String[] tabs = {"Hoje", "Esta semana", "Final de semana", "Este mês"};
        String[] periods = {"today", "thisWeek", "weekend", "thisMonth"};
        for (int i = 0; i < tabs.length; i++) {
            ((View) StandIns.waitForText(main.getWindow().getDecorView(), tabs[i]).getParent()).performClick();
            StandIns.settle(main);
            // The expected titles come from the server's own search for this period, so the test
            // does not fix which events fall in which period on the day it runs.
            List<String> expected = serverTitles(server, periods[i]);
            String period = periods[i];
            List<List<String>> shown = new ArrayList<>();
            // Each poll appends what the list shows; add always returns true, so the condition is
            // just the equality, and the last entry is what the assertion reports if it never
            // matched.
            StandIns.idleUntil(() -> shown.add(titles(list(main, ScheduleListFilter.NAV_SCHEDULE, period))) && expected.equals(shown.get(shown.size() - 1)));
            assertEquals(tabs[i], expected, shown.get(shown.size() - 1));
        }
        assertFalse(serverTitles(server, "today").contains("Apresentação do coral"));
    }

    @Test
    public void highlightsHeaderShowsTheHighlightedEventsAndOpensOne() {
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Eventos");
        RecyclerView[] highlights = new RecyclerView[1];
        // The header's list can come in while the events list defers the layout it asks for; a
        // later layout of the screen (a device has many) shows it.
        assertTrue(StandIns.idleUntil(() -> (highlights[0] = list(main, ScheduleListFilter.ACT_HIGHLIGHTS, null)) != null
                && relaidOut(main, highlights[0]) && highlights[0].getAdapter().getItemCount() == 2
                && highlights[0].getGlobalVisibleRect(new android.graphics.Rect())));

        // Earlier started activities are cleared so the next check sees only what the tap below
        // starts.
        shadowOf(main).clearNextStartedActivities();
        ((View) highlights[0].getParent().getParent().getParent()).performClick();
        // A tap on the header around the highlights list must start nothing; only its items open
        // an event.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Position 1 is the second of the two highlighted events.
        highlights[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        Event opened = shadowOf(main).getNextStartedActivity().getParcelableExtra("event");
        assertEquals("O peixe que queria o mar", opened.title);
    }

    @Test
    public void filterByNameNarrowsTheListAndIsOfferedAgain() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.launchApp();
        // Event 2005 is moved to start and end today, before the tab is opened, so it belongs to
        // the "today" period the list shows.
        event(server, 2005).getAsJsonObject("start").addProperty("date", LocalDate.now().toString());
        event(server, 2005).getAsJsonObject("end").addProperty("date", LocalDate.now().toString());
        StandIns.openTab(main, "Eventos");

        View sheet = openFilter(main);
        ((EditText) sheet.findViewById(R.id.event_name)).setText("teatro");
        ((Spinner) sheet.findViewById(R.id.event_date)).setSelection(4);
        StandIns.settle(main);
        sheet.findViewById(R.id.apply).performClick();
        // Only one event matches both the name "teatro" and today's period; idleUntil waits for
        // it, and the assertion below reports the list if it never appears.
        StandIns.idleUntil(() -> titles(list(main, ScheduleListFilter.NAV_SCHEDULE, "today")).equals(List.of("Oficina aberta de teatro")));
        assertEquals(List.of("Oficina aberta de teatro"), titles(list(main, ScheduleListFilter.NAV_SCHEDULE, "today")));

        sheet = openFilter(main);
        // Reopening the sheet shows the last applied values, where spinner selection 4 is the item
        // that reads "Hoje".
        assertEquals("teatro", ((EditText) sheet.findViewById(R.id.event_name)).getText().toString());
        assertEquals("Hoje", ((Spinner) sheet.findViewById(R.id.event_date)).getSelectedItem());
    }

    @Test
    public void filterWithNoMatchShowsTheEmptyState() {
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Eventos");
        assertNotNull(StandIns.waitForText(main.getWindow().getDecorView(), "Show de MPB na praça"));

        View sheet = openFilter(main);
        ((EditText) sheet.findViewById(R.id.event_name)).setText("coral");
        sheet.findViewById(R.id.apply).performClick();
        assertNotNull(StandIns.waitForText(main.getWindow().getDecorView(), "Nenhum evento encontrado."));
    }

    @Test
    public void interestAsksAnonymousUsersToSignIn() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Eventos");
        card(StandIns.waitForText(main.getWindow().getDecorView(), "Show de MPB na praça")).findViewById(R.id.button_bookmark).performClick();
        // For an anonymous user a toast asks them to sign in, and no toggleBookmark request
        // reaches the server.
        assertEquals("Entre para marcar interesse.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getLog().stream().noneMatch(line -> line.contains("toggleBookmark")));
    }

    @Test
    public void interestOfASignedInUserReachesTheServer() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        StandIns.openTab(main, "Eventos");
        card(StandIns.waitForText(main.getWindow().getDecorView(), "Show de MPB na praça")).findViewById(R.id.button_bookmark).performClick();
        assertTrue(StandIns.idleUntil(() -> server.getLog().contains("PUT /api/posts/2001/toggleBookmark?stationId=3 maria \"\"")));
        // Person 11, the signed-in user here, must now have 2001 in the stored bookmarks, so the
        // change was saved and not only sent.
        assertTrue(person(server, 11).getAsJsonArray("bookmarkPosts").toString().contains("2001"));
    }

    @Test
    public void profileListsTheUsersBookmarkedEvents() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_right_menu));
        ((View) StandIns.waitForText(main.getWindow().getDecorView(), "Eventos salvos").getParent()).performClick();
        // The "Eventos salvos" row in the right menu opens the user's saved events, which must
        // include the one the data marks as bookmarked.
        StandIns.settle(main);
        assertNotNull(StandIns.waitForText(main.getWindow().getDecorView(), "O peixe que queria o mar"));
    }

    /**
     * Always returns true, so it can sit inside an idleUntil condition and force a fresh layout
     * and settle on every poll.
     */
    private static boolean relaidOut(Activity main, View view) {
        view.requestLayout();
        StandIns.settle(main);
        return true;
    }

    private static View card(View inside) {
        // Climbs parents until it reaches the event card; the view must be inside one, or the walk
        // eventually reaches a parent that is not a View.
        while (inside.getId() != R.id.event_layout) {
            inside = (View) inside.getParent();
        }
        return inside;
    }

    private static View openFilter(Activity main) {
        MenuItem filter = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_filter);
        main.onOptionsItemSelected(filter);
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        // Waits for the dialog fragment to be added, then settles so its dialog and views exist
        // before they are read.
        StandIns.idleUntil(() -> fragments.findFragmentByTag(FilterScheduleFragment.class.getName()) != null);
        StandIns.settle(main);
        return ((DialogFragment) fragments.findFragmentByTag(FilterScheduleFragment.class.getName())).getDialog().getWindow().getDecorView();
    }

    /** The list on screen for the filter (and period), searched through the nested fragments. */
    private static RecyclerView list(Activity main, ScheduleListFilter filter, String period) {
        // Breadth-first search over fragment managers, starting with the activity's own; the index
        // loop is needed because child managers are appended while walking, which a for-each loop
        // would reject.
        List<FragmentManager> managers = new ArrayList<>(List.of(((FragmentActivity) main).getSupportFragmentManager()));
        for (int i = 0; i < managers.size(); i++) {
            for (Fragment fragment : managers.get(i).getFragments()) {
                // Only fragments that are added have their child managers queued for searching.
                if (fragment.isAdded()) {
                    managers.add(fragment.getChildFragmentManager());
                }
                // A match needs the same filter, a view attached to a window (the page on screen,
                // not one kept off screen), and, when a period is given, the same "eventPeriod"
                // argument; a null period matches any.
                if (fragment instanceof ScheduleListFragment && ((ScheduleListFragment) fragment).filter == filter && fragment.getView() != null
                        && fragment.getView().isAttachedToWindow() && (period == null || period.equals(((ScheduleListFragment) fragment).args.getString("eventPeriod")))) {
                    return fragment.getView().findViewById(R.id.list);
                }
            }
        }
        // Returns null when nothing matches yet; titles treats a null list as empty, so polls can
        // call it early.
        return null;
    }

    /** The titles of the event cards in a list, scrolled through as a user would. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int position = 0; list != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Idling the main looper after each scroll lets the row at that position be laid out
            // and bound before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // Positions that are not laid out, and rows that are not event cards (other view types
            // in the adapter), are skipped.
            if (row != null && row.itemView.getId() == R.id.event_layout) {
                titles.add(((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    private static List<String> serverTitles(TrixServer server, String period) throws Exception {
        // Queries the server's event search directly, for station 3 with a page size of 100 and
        // the period name passed as dateFrom.
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/api/events/search/searchEvents?stationId=3&size=100&dateFrom=" + period);
        List<String> titles = new ArrayList<>();
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement event : JsonParser.parseReader(in).getAsJsonArray()) {
                titles.add(event.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }

    /**
     * Finds an event in the server data by its postId; returns null if none matches, so a wrong id
     * fails in the caller.
     */
    private static JsonObject event(TrixServer server, int postId) {
        for (JsonElement event : server.data().getAsJsonArray("events")) {
            if (event.getAsJsonObject().get("postId").getAsInt() == postId) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The same lookup for a person, by id.
     */
    private static JsonObject person(TrixServer server, int id) {
        for (JsonElement person : server.data().getAsJsonArray("persons")) {
            if (person.getAsJsonObject().get("id").getAsInt() == id) {
                return person.getAsJsonObject();
            }
        }
        return null;
    }
}
