/*
 * Shows the saved-posts page by loading NavBookmarkFragment into MainDrawerActivity. A signed-in
 * reader sees only their saved posts, and tapping one opens PostActivity. An anonymous reader gets
 * a sign-in text whose button opens AuthActivity.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.view.activity.AuthActivity;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.activity.PostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * This build's bottom bar has no saved-posts tab, so its page is shown in the main screen the way
 * the drawer shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NavBookmarkFragmentTest {

    private static View openBookmarks(Activity main) {
        ((MainDrawerActivity) main).loadFragment(new NavBookmarkFragment());
        // Idling the main looper runs the fragment transaction before settle waits for the screen.
        shadowOf(Looper.getMainLooper()).idle();
        StandIns.settle(main);
        return main.getWindow().getDecorView();
    }

    @Test
    public void listsTheReadersSavedPostsWhichOpenOnTap() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        View root = openBookmarks(main);
        assertNotNull(StandIns.waitForText(root, "Câmara aprova orçamento para 2025"));
        // waitForText gives null when the text never appears. A feed post that the reader has not
        // saved must not be listed.
        assertNull(StandIns.waitForText(root, "Prefeitura anuncia novo parque no centro"));
        StandIns.row(StandIns.waitForText(root, "Câmara aprova orçamento para 2025")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        // Post id 1003 ties the started PostActivity to the tapped row.
        assertEquals(1003, ((Post) next.getParcelableExtra("post")).id);
    }

    @Test
    public void anAnonymousReaderIsAskedToSignIn() {
        Activity main = StandIns.launchApp();
        View root = openBookmarks(main);
        assertNotNull(StandIns.waitForText(root, "Entre para ver estas publicações."));
        // Activities started during launch are cleared, so the next started activity is the one
        // from the sign-in tap.
        shadowOf(main).clearNextStartedActivities();
        StandIns.waitForText(root, "Entrar").performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
