/*
 * Tests the "Pagar" tab against a MobPark server. StandIns.mobPark() logs each call as the method
 * name followed by its parameters. MobParkSteps opens the tab, logs in and finds dialogs by their
 * text. The tests cover the token, auth and renew order, a wrong then a right password, four
 * reconnect tries before a failure message and a return to the first tab, recreating the activity
 * while a retry waits, and password recovery. downMobParkUrl gives a port where nothing listens,
 * so every request to it fails.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.mobpark.MobParkActivity;
import co.dalmeria.app_template.view.activity.mobpark.MobParkSteps;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "Pagar" tab: the MobPark session check, log in and password recovery.
 */
@RunWith(RobolectricTestRunner.class)
public class NavPayParkFragmentTest {

    @Test
    public void tabAsksForAClientTokenThenRenewsTheKeptSession() {
        Activity main = MobParkSteps.openPayTab();
        assertTrue(StandIns.texts(main.getWindow().getDecorView()).contains("Entrar"));

        // Logs in keeping the session (true) and backs out of MobParkActivity. It then switches to
        // the first tab and back to the pay tab, so the tab checks the kept session again.
        MobParkSteps.logIn(main, "maria@email.example", "senha123", true).onBackPressed();
        main.findViewById(R.id.navigation0).performClick();
        main.findViewById(R.id.navigation4).performClick();

        // On the second visit the tab goes straight to MobParkActivity.
        assertEquals(MobParkActivity.class, StandIns.follow(main).getClass());
        // Only the method names are kept. doRecoverCard and doPaymentHistory are dropped so that
        // only the session calls are compared.
        List<String> calls = StandIns.mobPark().getLog().stream().map(line -> line.split(" ")[0])
                .filter(method -> !method.equals("doRecoverCard") && !method.equals("doPaymentHistory")).collect(Collectors.toList());
        // The second visit renews the token instead of sending the email and password again.
        assertEquals(Arrays.asList("getToken", "doAuthUser", "doTokenRenew"), calls);
    }

    @Test
    public void logInOpensMobParkOnceThePasswordIsRight() {
        Activity main = MobParkSteps.openPayTab();
        ((TextView) main.findViewById(R.id.edit_text_user)).setText("maria@email.example");
        ((TextView) main.findViewById(R.id.edit_text_password)).setText("senha12");
        main.findViewById(R.id.bt_login).performClick();
        // A password one character short gets the error dialog for code 10003.
        MobParkSteps.dialogWith("Não foi possível concluir a solicitação (erro 10003).");
        // No activity is started after the failed login.
        assertNull(shadowOf(main).getNextStartedActivity());

        assertEquals(MobParkActivity.class, MobParkSteps.logIn(main, "maria@email.example", "senha123", false).getClass());
        List<String> log = StandIns.mobPark().getLog();
        // The login sends the app key, email, password and app version as form parameters.
        assertTrue(log.contains("doAuthUser appKey=YOUR_MOBPARK_APP_KEY&email=maria@email.example&password=senha123&versionApp=1.0.0"));
    }

    @Test
    public void triesFourTimesThenSaysTheServerIsDownAndGoesHome() throws Exception {
        Activity main = MobParkSteps.openPayTab(downMobParkUrl());
        String down = "Falha na comunicação com o servidor. Tente novamente.";
        // Each poll advances the main looper by 250 ms so the retry delays run out. Polling stops
        // once the latest dialog is showing the failure text.
        StandIns.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest.isShowing() && StandIns.texts(latest.getWindow().getDecorView()).contains(down);
        });

        AlertDialog message = (AlertDialog) MobParkSteps.dialogWith(down);
        // Exactly four ProgressDialogs with the reconnect message were shown, one per try.
        assertEquals(4, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog
                && "Tentando reconectar…".equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage()))).count());
        // Confirming the message moves the bottom bar back to navigation0.
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        BottomNavigationView bar = StandIns.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        assertTrue(StandIns.idleUntil(() -> bar.getSelectedItemId() == R.id.navigation0));
    }

    @Test
    public void turningTheScreenWhileAReconnectWaitsKeepsTheAppRunning() throws Exception {
        Activity main = MobParkSteps.openPayTab(downMobParkUrl());
        // the first token request fails and the retry waits two seconds
        StandIns.idle();
        // Recreating the activity while the retry waits leaves the old instance to be destroyed.
        main.recreate();
        // Idling 3 s lets the pending retry fire after the old instance is gone. The test only
        // reaches the assertion if that does not throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(main.isDestroyed());
    }

    @Test
    public void forgottenPasswordSendsTheRecoveryEmail() {
        Activity main = MobParkSteps.openPayTab();
        main.findViewById(R.id.text_view_forgot_password).performClick();
        AlertDialog dialog = (AlertDialog) MobParkSteps.dialogWith("Recuperar senha");
        EditText email = dialog.findViewById(R.id.user_email);

        // An address with nothing after the @ sets an error on the field and leaves the dialog
        // open.
        email.setText("maria@");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("E-mail inválido.", String.valueOf(email.getError()));
        assertTrue(dialog.isShowing());

        // A valid address closes the dialog and shows the confirmation.
        email.setText("maria@email.example");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MobParkSteps.dialogWith("Enviamos um e-mail com as instruções.");
        assertFalse(dialog.isShowing());
        List<String> log = StandIns.mobPark().getLog();
        // The last logged call is the recovery request with the email and app version.
        assertEquals("doRecoveryPassword appKey=YOUR_MOBPARK_APP_KEY&email=maria@email.example&versionApp=1.0.0", log.get(log.size() - 1));
    }

    /** An address on this machine where nothing listens. */
    private static String downMobParkUrl() throws Exception {
        // Port 0 lets the system pick a free port. Try-with-resources closes the socket before the
        // URL is used, so nothing listens on that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/mobpark/";
        }
    }
}
