/*
 * Robolectric tests of MovieActivity on a fixed 360x800dp screen: a movie's details, its per-day
 * session tabs and trailer intent, a session added eight days out, and a null movie extra.
 * openFromList is the shared way in, through the Cinema tab, and dayAndMonth builds the dd/MM
 * suffix each day tab is compared against. Sessions come from TrixServer's movies array, so the
 * second test edits that array and forces the Cinema list to refresh before it opens the movie.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Movie;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

/**
 * The fixed screen qualifiers keep the layout, and so how far the scroll below must go, the same
 * on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h800dp")
public class MovieActivityTest {

    @Test
    public void movieShowsItsDetailsAndTheSessionsOfEachDay() {
        Activity movie = openFromList(StandIns.launchApp(), "O Rio e a Cidade");
        View root = movie.getWindow().getDecorView();
        assertTrue(StandIns.texts(root).containsAll(List.of("O Rio e a Cidade", "Drama", "Lúcia Prado", "12 anos", "104min",
                "Uma família ribeirinha enfrenta a chegada de uma grande obra.")));
        TabLayout days = movie.findViewById(R.id.tab_layout);
        assertEquals(2, days.getTabCount());
        // Tab 0 is today: its text ends with today's day and month, e.g. day 5 of month 3 gives
        // 05/03.
        assertTrue(days.getTabAt(0).getText().toString().endsWith(dayAndMonth(0)));
        ((AppBarLayout) movie.findViewById(R.id.appbar)).setExpanded(false, false);
        NestedScrollView scroll = movie.findViewById(R.id.scroll_view);
        // With the app bar collapsed, scrolling to the full height of the content brings the
        // session rows on screen, where they can be found by text.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        StandIns.settle(movie);
        assertNotNull(StandIns.waitForText(root, "Sala 1"));
        assertNotNull(StandIns.waitForText(root, "21:30"));

        // The second day's tab switches the list to that day's sessions, here in Sala 2.
        days.getTabAt(1).view.performClick();
        StandIns.settle(movie);
        assertNotNull(StandIns.waitForText(root, "Sala 2"));

        movie.findViewById(R.id.trailer).performClick();
        Intent trailer = shadowOf(movie).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer button only starts the player with the movie's trailer URL in the videoUrl
        // extra; playback itself is covered in MediaPlayerActivityTest.
        assertEquals("https://vimeo.com/76979871", trailer.getStringExtra("videoUrl"));
    }

    @Test
    public void sessionsAWeekApartGetTheirOwnDayTabs() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.launchApp();
        JsonObject session = new JsonObject();
        // A session 8 days ahead at 20:00 local time, stored as epoch milliseconds in the date
        // field the app parses.
        session.addProperty("date", LocalDate.now().plusDays(8).atTime(20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        session.addProperty("room", "Sala 3");
        // Index 2 of the movies array is the movie opened below by its title.
        server.data().getAsJsonArray("movies").get(2).getAsJsonObject().getAsJsonArray("sessions").add(session);
        StandIns.openTab(main, "Cinema");
        // The Cinema list was loaded at launch, before the session was added, so each fragment
        // that is a refresh listener is refreshed to fetch the edited data.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            }
        }
        StandIns.settle(main);

        TabLayout days = openFromList(main, "Última Estação").findViewById(R.id.tab_layout);
        assertEquals(2, days.getTabCount());
        assertNotEquals(days.getTabAt(0).getText(), days.getTabAt(1).getText());
        // The second tab ends with the date 8 days out, so a day separated by a gap of days gets
        // its own tab and is not merged into the first.
        assertTrue(days.getTabAt(1).getText().toString().endsWith(dayAndMonth(8)));
    }

    @Test
    public void missingMovieIsReportedAndTheScreenCloses() {
        StandIns.launchApp();
        // A null Movie extra must show the not-found toast and finish the screen during launch,
        // with no idling needed.
        Activity movie = StandIns.open(MovieActivity.class, new Intent().putExtra("movie", (Movie) null));
        assertEquals("Filme não encontrado.", ShadowToast.getTextOfLatestToast());
        assertTrue(movie.isFinishing());
    }

    /**
     * Formats the day that lies the given number of days after today as zero-padded dd/MM, e.g.
     * day 7 of month 1 gives 07/01.
     */
    private static String dayAndMonth(int days) {
        LocalDate day = LocalDate.now().plusDays(days);
        return String.format("%02d/%02d", day.getDayOfMonth(), day.getMonthValue());
    }

    /**
     * Opens the Cinema tab, clicks the row holding the title and settles the movie screen that
     * click starts, so callers read loaded content.
     */
    private static Activity openFromList(Activity main, String title) {
        StandIns.openTab(main, "Cinema");
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), title)).performClick();
        Activity movie = StandIns.follow(main);
        StandIns.settle(movie);
        return movie;
    }
}
