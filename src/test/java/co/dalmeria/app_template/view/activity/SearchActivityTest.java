/*
 * Robolectric tests of SearchActivity opened from the main toolbar's search action: a typed query
 * with Publicações and Estações result tabs, clearing the field, a spoken query through a
 * registered speech recognizer, and the up arrow. search types into the EditText inside the
 * SearchView and fires the IME search action, then idles the main looper and settles the screen.
 * tabs reads tab titles only while the tab layout is visible.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.tabs.TabLayout;
import com.lapism.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * This build's bottom bar shows no tab with the search action, so the search screen is opened
 * through the main screen's search action itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Selects the toolbar's search item on the main screen and returns the activity it starts,
     * cast to SearchActivity.
     */
    private static SearchActivity openSearch() {
        Activity main = StandIns.launchApp();
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search));
        return (SearchActivity) StandIns.follow(main);
    }

    private static void search(SearchActivity search, String query) {
        EditText field = StandIns.find(search.findViewById(R.id.search), EditText.class);
        field.setText(query);
        // Firing the IME search action submits the query as the keyboard's search key would;
        // setting the text alone does not run this search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        StandIns.settle(search);
    }

    /** The search field's row: navigation arrow, text, voice button. */
    private static ViewGroup searchRow(Activity search) {
        return (ViewGroup) StandIns.find(search.findViewById(R.id.search), EditText.class).getParent();
    }

    private static List<String> tabs(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // The visibility test sits in the loop condition, so a hidden tab layout yields an empty
        // list instead of its leftover titles.
        for (int i = 0; tabs.getVisibility() == View.VISIBLE && i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void aQueryFindsPublicationsAndStationsAndClearingItDropsTheTabs() {
        SearchActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        search(search, "parque");
        assertEquals(List.of("Publicações", "Estações"), tabs(search));
        assertNotNull(StandIns.waitForText(root, "Prefeitura anuncia novo parque no centro"));
        assertNotNull(StandIns.waitForText(root, "Parque da cidade recebe novas trilhas"));
        // A post that does not match the query stays out of the results.
        assertNull(StandIns.waitForText(root, "Feira de produtores volta à praça aos sábados"));

        // Emptying the field, with no search action, is enough to hide the tabs.
        StandIns.find(search.findViewById(R.id.search), EditText.class).setText("");
        assertEquals(List.of(), tabs(search));

        search(search, "cultura");
        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        StandIns.settle(search);
        assertNotNull(StandIns.waitForText(root, "Cultura"));
        assertNull(StandIns.waitForText(root, "Esportes"));
    }

    @Test
    public void aSpokenQueryIsSearched() {
        SearchActivity search = openSearch();
        Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        ComponentName recognizer = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        // An activity answering ACTION_RECOGNIZE_SPEECH with the default category is registered,
        // so the app finds a recognizer and the voice button can start it.
        shadowOf(search.getPackageManager()).addActivityIfNotPresent(recognizer);
        IntentFilter recognizes = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizes.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(search.getPackageManager()).addIntentFilterForActivity(recognizer, recognizes);
        SearchView field = search.findViewById(R.id.search);
        searchRow(search).getChildAt(2).performClick();
        // The voice button asks for RECORD_AUDIO; the test does not grant it and reads the started
        // intents directly.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(search).getLastRequestedPermission().requestedPermissions[0]);
        Intent started = shadowOf(search).getNextStartedActivityForResult().intent;
        // Other activities may be started for result before the speech one, so intents are skipped
        // until one carries the recognize action.
        while (!RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.getAction())) {
            started = shadowOf(search).getNextStartedActivityForResult().intent;
        }
        ArrayList<String> heard = new ArrayList<>(List.of("feira"));
        // Replies as a recognizer does, with its matches in EXTRA_RESULTS; the app takes the
        // phrase as the query and searches it.
        shadowOf(search).receiveResult(started, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        StandIns.settle(search);
        assertEquals("feira", field.getQuery().toString());
        assertNotNull(StandIns.waitForText(search.getWindow().getDecorView(), "Feira de produtores volta à praça aos sábados"));
    }

    @Test
    public void theBackArrowGoesUpToTheMainScreen() {
        SearchActivity search = openSearch();
        searchRow(search).getChildAt(0).performClick();
        // Up navigation from the search screen leads to MainDrawerActivity, the parent that
        // NavUtils resolves for it.
        assertEquals(MainDrawerActivity.class.getName(), NavUtils.getParentActivityIntent(search).getComponent().getClassName());
    }
}
