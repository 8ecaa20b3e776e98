/*
 * Robolectric test of ProfileActivity reached by tapping a post's author area. It adds post 1004
 * to a person's recommendPosts in TrixServer's data, opens the post from the home feed and taps
 * the author. It then checks the toolbar name, a published post, and the added post on the
 * Recommended tab.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void authorOfAPostShowsTheirPublishedAndRecommendedPosts() {
        TrixServer trix = StandIns.trix();
        JsonArray recommends = new JsonArray();
        recommends.add(1004);
        // persons index 2 is this post's author, so their profile lists the recommendation added
        // here.
        trix.data().getAsJsonArray("persons").get(2).getAsJsonObject().add("recommendPosts", recommends);
        Activity main = StandIns.launch(new Intent());
        StandIns.tap(main.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro");
        Activity post = StandIns.follow(main, PostActivity.class);
        StandIns.idle();
        post.findViewById(R.id.author_layout).performClick();

        Activity profile = StandIns.follow(post);
        View root = profile.getWindow().getDecorView();
        assertEquals("Ana Costa", ((Toolbar) profile.findViewById(R.id.toolbar)).getTitle().toString());
        // Collapsing the app bar leaves room for the list rows to be laid out and found by text.
        StandIns.find(root, AppBarLayout.class).setExpanded(false, false);
        assertNotNull(StandIns.waitForText(root, "Câmara aprova orçamento para 2025"));
        StandIns.tap(root, profile.getString(R.string.recommended));
        // After the tab switch, frames are run on the pager's parent so the new page is laid out
        // before its rows are searched.
        StandIns.frames((View) profile.findViewById(R.id.pager).getParent());
        assertNotNull(StandIns.waitForText(root, "Avenida Beira-Rio terá faixa exclusiva para ônibus"));
    }
}
