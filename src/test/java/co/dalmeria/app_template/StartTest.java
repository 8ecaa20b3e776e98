package co.dalmeria.app_template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import co.dalmeria.app_template.view.activity.MainDrawerActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesTheMainScreenWithTheHomeFeed() {
        Activity main = StandIns.launchApp();
        assertEquals(MainDrawerActivity.class, main.getClass());
        View root = main.getWindow().getDecorView();
        // waitForText scrolls lists and gives null after ten seconds, so this fails instead of
        // hanging.
        assertNotNull(StandIns.waitForText(root, "Prefeitura anuncia novo parque no centro"));
        BottomNavigationView bar = StandIns.find(root, BottomNavigationView.class);
        // find gives null when no bottom bar exists, which fails here with a NullPointerException.
        assertEquals(5, bar.getMenu().size());
        assertEquals("Início", bar.getMenu().getItem(0).getTitle().toString());
    }
}
