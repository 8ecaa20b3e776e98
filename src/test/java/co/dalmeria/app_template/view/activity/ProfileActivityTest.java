package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void authorOfAPostShowsTheirPublishedAndRecommendedPosts() {
        Activity main = StandIns.launchApp();
        StandIns.tap(main.getWindow().getDecorView(), "Avenida Beira-Rio terá faixa exclusiva para ônibus");
        Activity post = StandIns.follow(main, PostActivity.class);
        StandIns.idleUntil(() -> false);
        post.findViewById(R.id.author_layout).performClick();

        Activity profile = StandIns.follow(post);
        View root = profile.getWindow().getDecorView();
        assertEquals("João Lima", ((Toolbar) profile.findViewById(R.id.toolbar)).getTitle().toString());
        StandIns.find(root, AppBarLayout.class).setExpanded(false, false);
        assertNotNull(StandIns.waitForText(root, "Avenida Beira-Rio terá faixa exclusiva para ônibus"));
        assertNull(StandIns.waitForText(root, "Câmara aprova orçamento para 2025"));
        StandIns.tap(root, profile.getString(R.string.recommended));
        StandIns.frames(root);
        assertNotNull(StandIns.waitForText(root, "Feira de produtores volta à praça aos sábados"));
        assertNotNull(StandIns.waitForText(root, "Prefeitura anuncia novo parque no centro"));
    }
}
