/*
 * Checks that tapping a post's first tag chip opens a list titled with that tag. The list must
 * start with the post the chip came from, and scrolling must reach a later post with the tag but
 * never a post without it.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import me.kaede.tagview.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagActivityTest {

    @Test
    public void aPostsTagOpensThePostsWithThatTag() {
        PostActivity post = PostActivityTest.openFromHome(StandIns.launchApp(), "Prefeitura anuncia novo parque no centro");
        PostActivityTest.reloadBody(post);
        ((TagView) post.findViewById(R.id.tags)).getChildAt(0).performClick();
        Activity tag = StandIns.follow(post);
        assertEquals("parque", String.valueOf(((Toolbar) tag.findViewById(R.id.toolbar)).getTitle()));
        assertNotNull(StandIns.waitForText(tag.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro"));
        // The same list view is scrolled for both lookups, so the null on the next line means the
        // text is absent even at the list's end.
        assertNotNull(StandIns.scrollToText(tag, tag.findViewById(R.id.list), "Parque da cidade recebe novas trilhas"));
        assertNull(StandIns.scrollToText(tag, tag.findViewById(R.id.list), "Feira de produtores volta à praça aos sábados"));
    }
}
