/*
 * Opens sign-up from the "Pagar" tab and types raw digits into the masked fields. It checks the
 * masked text each field shows and the request logged by the MobPark server. In that request the
 * CPF is sent as bare digits, while the phone and birth date keep their masks. After sign-up the
 * new account must land on MobPark with no cards, and the about tab must name its email.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Test
    public void signUpMasksTheFieldsAndSendsTheCpfUnmasked() {
        Activity main = MobParkSteps.openPayTab();
        main.findViewById(R.id.bt_sign_up).performClick();
        Activity signUp = StandIns.follow(main);
        assertEquals(SignUpActivity.class, signUp.getClass());

        type(signUp, R.id.edit_text_user_name, "Ana");
        type(signUp, R.id.edit_text_user_surname, "Lima");
        type(signUp, R.id.edit_text_user_email, "ana@email.example");
        // The eleven digits show as three groups of three split by dots, then the last two after a
        // dash.
        assertEquals("390.533.447-05", type(signUp, R.id.edit_text_user_cpf, "39053344705"));
        // The first two of the eleven digits go in parentheses and a dash comes before the last
        // four.
        assertEquals("(81) 99876-5432", type(signUp, R.id.edit_text_user_mobile, "81998765432"));
        assertEquals("14/03/1988", type(signUp, R.id.edit_text_user_birth_date, "14031988"));
        type(signUp, R.id.edit_text_user_password, "segredo1");
        signUp.findViewById(R.id.bt_sign_up).performClick();

        Activity mobPark = StandIns.follow(signUp);
        assertEquals(MobParkActivity.class, mobPark.getClass());
        // The logged request joins name and surname with one space and carries the CPF as bare
        // digits, while the phone and birth date keep their masked form.
        assertTrue(StandIns.mobPark().getLog().contains("doRegisterUser appKey=YOUR_APP_KEY&name=Ana Lima&email=ana@email.example"
                + "&userCpf=39053344705&phone=(81) 99876-5432&password=segredo1&idDevice=3&datebirth=14/03/1988&versionApp=3.9.1"));
        MobParkSteps.tab(mobPark, R.id.mobpark_my_cards);
        assertNotNull(StandIns.waitForText(mobPark.getWindow().getDecorView(), "Nenhum cartão cadastrado."));
        MobParkSteps.tab(mobPark, R.id.mobpark_about);
        assertNotNull(StandIns.waitForText(mobPark.getWindow().getDecorView(), "Autenticado como ana@email.example"));
    }

    /**
     * Sets the whole text at once and returns what the field shows afterwards, so any mask a text
     * watcher applies is in the result.
     */
    private static String type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        field.setText(text);
        return field.getText().toString();
    }
}
