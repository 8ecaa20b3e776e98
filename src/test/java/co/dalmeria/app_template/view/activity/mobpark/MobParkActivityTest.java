/*
 * Logs a user in through the "Pagar" tab and checks the MobPark screen that opens. Each of its
 * four tabs must set the action bar title and show its own content. Pressing back must finish the
 * screen.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobParkActivityTest {

    @Test
    public void homeShowsItsFourTabsAndBackCloses() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        View root = mobPark.getWindow().getDecorView();
        assertEquals("Consultar ticket", title(mobPark));
        assertNotNull(StandIns.waitForText(root, "Consultar"));

        MobParkSteps.tab(mobPark, R.id.mobpark_my_cards);
        assertEquals("Cartões", title(mobPark));
        assertNotNull(StandIns.waitForText(root, "411111******1111"));

        MobParkSteps.tab(mobPark, R.id.mobpark_history);
        assertEquals("Histórico", title(mobPark));
        // The history tab must show the text "(1)" exactly twice among all texts found in the
        // window.
        assertEquals(2, StandIns.texts(root).stream().filter("(1)"::equals).count());

        MobParkSteps.tab(mobPark, R.id.mobpark_about);
        assertEquals("Sobre", title(mobPark));
        assertNotNull(StandIns.waitForText(root, "Autenticado como maria@email.example"));

        mobPark.onBackPressed();
        assertTrue(mobPark.isFinishing());
    }

    /**
     * Reads the title from the support action bar, not from a toolbar view, since these tabs are
     * expected to set it there.
     */
    private static String title(Activity activity) {
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }
}
