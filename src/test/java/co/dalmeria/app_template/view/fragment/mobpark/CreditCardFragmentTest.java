/*
 * Robolectric tests of the MobPark cards page: removing the only saved card and adding a new one.
 * Each test logs in through MobParkSteps, switches to the cards tab and drives the dialogs by
 * their text, then checks both the list on screen and the request lines in the MobPark server log.
 * fill and pickFlag enter card data and choose a card flag in the add dialog, and are
 * package-level so the pay page tests can reuse them.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.mobpark.MobParkSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The MobPark "Cartões" page: listing, deleting and adding saved cards.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardFragmentTest {

    @Test
    public void deletingTheOnlyCardLeavesTheListEmpty() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        MobParkSteps.tab(mobPark, R.id.mobpark_my_cards);
        View root = mobPark.getWindow().getDecorView();
        // The parent of the card number text is the row holding that card's delete button.
        View row = (View) StandIns.waitForText(root, "411111******1111").getParent();

        row.findViewById(R.id.image_button_delete_card).performClick();
        ((AlertDialog) MobParkSteps.dialogWith("Deseja remover este cartão?")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the success dialog makes the list check run after removal has completed.
        MobParkSteps.dialogWith("Cartão removido com sucesso.");
        assertNotNull(StandIns.waitForText(root, "Nenhum cartão cadastrado."));
        List<String> log = StandIns.mobPark().getLog();
        // Log lines are the call name, a space and the query; the hash at the end identifies the
        // removed card.
        assertTrue(log.stream().anyMatch(line -> line.startsWith("doRemoveCard ") && line.endsWith("&hashCreditCard=c7f3a1&versionApp=1.0.0")));
    }

    @Test
    public void addingACardNeedsAFlagAndReloadsTheList() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        MobParkSteps.tab(mobPark, R.id.mobpark_my_cards);
        View root = mobPark.getWindow().getDecorView();
        StandIns.waitForText(root, "Adicionar cartão").performClick();
        Dialog add = MobParkSteps.dialogWith("Adicionar cartão");
        fill(add, "5555555555554444", "MARIA SOUZA", "122035", "123");
        // Sixteen raw digits are shown in four groups of four separated by dots.
        assertEquals("5555.5555.5555.4444", ((TextView) add.findViewById(R.id.card_number)).getText().toString());
        // The six digits 122035 are shown as month 12 and year 2035.
        assertEquals("12/2035", ((TextView) add.findViewById(R.id.card_expiration)).getText().toString());

        // The first save has no flag chosen, so it only prompts for one.
        add.findViewById(R.id.bt_save).performClick();
        MobParkSteps.dialogWith("Selecione a bandeira do cartão.");
        pickFlag(add, 1);
        add.findViewById(R.id.bt_save).performClick();

        MobParkSteps.dialogWith("Cartão cadastrado com sucesso.");
        assertFalse(add.isShowing());
        assertNotNull(StandIns.waitForText(root, "555555******4444"));
        // creditCardData joins number, security code, month, year and name with underscores;
        // picking position 1 is expected to send flag code 2.
        assertTrue(StandIns.mobPark().getLog().stream().anyMatch(line -> line.startsWith("doSaveCreditCard ")
                && line.endsWith("&creditCardData=5555555555554444_123_12_2035_MARIA SOUZA&creditCardFlagCod=2&versionApp=1.0.0")));
    }

    /**
     * Sets the text directly, so any formatting on the fields is applied to what is typed here.
     */
    static void fill(Dialog add, String number, String name, String expiry, String cvv) {
        ((TextView) add.findViewById(R.id.card_number)).setText(number);
        ((TextView) add.findViewById(R.id.card_name)).setText(name);
        ((TextView) add.findViewById(R.id.card_expiration)).setText(expiry);
        ((TextView) add.findViewById(R.id.card_ccv)).setText(cvv);
    }

    static void pickFlag(Dialog add, int position) {
        RecyclerView flags = add.findViewById(R.id.credit_card_flag_list);
        // The flag list fills in later, so the adapter must exist before scrolling.
        StandIns.idleUntil(() -> flags.getAdapter() != null);
        // Scrolling brings the position on screen so a view holder is bound for it; until then
        // findViewHolderForAdapterPosition returns null.
        flags.scrollToPosition(position);
        StandIns.idleUntil(() -> flags.findViewHolderForAdapterPosition(position) != null);
        flags.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
