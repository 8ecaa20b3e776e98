/*
 * A Robolectric test of the MobPark about page. UpNavigation is started before and stopped after
 * each test, and its target is read after the screen closes. The test logs in from the pay tab,
 * checks the signed-in email line, the terms dialog's WebView address and the support dial intent,
 * then ends the session and expects the MobPark screen to finish toward MainActivity.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.activity.mobpark.MobParkSteps;
import co.dalmeria.app_template.view.activity.mobpark.UpNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobParkAboutFragmentTest {

    @Before
    public void upNavigation() throws Exception {
        UpNavigation.start();
    }

    @After
    public void noUpNavigation() {
        UpNavigation.stop();
    }

    @Test
    public void aboutShowsTheAccountTermsSupportAndEndsTheSession() {
        // The last argument to logIn is true here; the auto-login preference checked later must
        // already be false right after the end-session tap.
        Activity mobPark = MobParkSteps.logIn(MobParkSteps.openPayTab(), "maria@email.example", "senha123", true);
        MobParkSteps.tab(mobPark, R.id.mobpark_about);
        View root = mobPark.getWindow().getDecorView();
        StandIns.waitForText(root, "Autenticado como maria@email.example");

        StandIns.waitForText(root, "Termos de uso").performClick();
        AlertDialog terms = (AlertDialog) MobParkSteps.dialogWith("OK");
        assertEquals("https://mobpark.example/termos-de-uso", shadowOf(StandIns.find(terms.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // The terms dialog is closed with its negative button before the next row is tapped.
        terms.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        StandIns.waitForText(root, "Ligar para o suporte").performClick();
        Intent dial = shadowOf(mobPark).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part of the dial URI is the bare phone number.
        assertEquals("+55 00 0000-0000", dial.getData().getSchemeSpecificPart());

        StandIns.waitForText(root, "Encerrar sessão").performClick();
        // Checked before the confirmation is answered, so the preference is cleared by the tap
        // itself.
        assertFalse(MobParkRepository.getInstance().getMobParkAutoLoginOnSharedPrefs());
        ((AlertDialog) MobParkSteps.dialogWith("Deseja encerrar a sessão?")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.idleUntil(mobPark::isFinishing);
        // The up navigation has MainActivity as its target.
        assertEquals(MainActivity.class.getName(), UpNavigation.target());
        assertTrue(mobPark.isFinishing());
    }
}
