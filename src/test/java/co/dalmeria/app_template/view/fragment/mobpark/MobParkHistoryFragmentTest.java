/*
 * Robolectric tests of the MobPark history page, an expandable list of payments grouped by month.
 * Each test logs in, opens the history tab and waits for the two group headers, then expands the
 * first group so that one payment appears as child 1. One test checks the payment's texts and
 * sends its voucher; the other moves the service base URL before sending and expects the failure
 * message.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.view.activity.mobpark.MobParkSteps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobParkHistoryFragmentTest {

    @Test
    public void historyGroupsPaymentsByMonthAndSendsTheVoucher() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        MobParkSteps.tab(mobPark, R.id.mobpark_history);
        ExpandableListView list = mobPark.findViewById(R.id.expandable_list_view);
        // Two visible children means both group headers are drawn and nothing is expanded yet.
        StandIns.idleUntil(() -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());

        // Clicking group 0 expands it; the count of 3 below is the two headers plus one payment
        // row at index 1.
        list.performItemClick(list.getChildAt(0), 0, 0);
        StandIns.idleUntil(() -> list.getChildCount() == 3);
        List<String> texts = StandIns.texts(list.getChildAt(1));
        // texts.toString() is the failure message, listing what the row actually shows.
        assertTrue(texts.toString(), texts.containsAll(List.of("R$ 15,00", "40021", "09:12h", "2h28min", "11:40h", "000871")));

        list.getChildAt(1).findViewById(R.id.button_rps).performClick();
        MobParkSteps.dialogWith("O RPS é o recibo provisório de serviço do pagamento. Ele pode ser enviado para o seu e-mail.");
        list.getChildAt(1).findViewById(R.id.button_send_rps).performClick();
        MobParkSteps.dialogWith("Recibo enviado para o seu e-mail.");
        List<String> log = StandIns.mobPark().getLog();
        // Only the last log line is checked, so the voucher send must be the latest request.
        assertTrue(log.get(log.size() - 1).startsWith("doSendVoucher appKey=YOUR_APP_KEY&userToken="));
        // The voucher is sent with the read id of the expanded payment.
        assertTrue(log.get(log.size() - 1).endsWith("&readID=rd-40021&versionApp=1.0.0"));
    }

    @Test
    public void aVoucherThatCannotBeSentSaysSo() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        MobParkSteps.tab(mobPark, R.id.mobpark_history);
        ExpandableListView list = mobPark.findViewById(R.id.expandable_list_view);
        StandIns.idleUntil(() -> list.getExpandableListAdapter() != null && list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        StandIns.idleUntil(() -> list.getChildCount() == 3);

        // the payment service can no longer be reached
        ApiRepository.getInstance().getMobPark().setUrlBase("http://127.0.0.1:1/mobpark/");
        list.getChildAt(1).findViewById(R.id.button_send_rps).performClick();
        MobParkSteps.dialogWith("Não foi possível enviar o recibo.");
    }
}
