/*
 * Robolectric tests of the MobPark pay page: checking a ticket by typed number or scanned barcode,
 * paying it with a saved or newly added card, the CPF rule for the receipt and the receipt shown
 * after a paid ticket. check types a number, presses the check button and waits for the loading
 * bar to hide, and savedCardKnown waits until the saved card's hash is stored, which payment tests
 * do before opening the pay dialog. Most tests use the default MobPark server, whose payments end
 * in the UNPAID message; one uses a server subclass that accepts every payment. Assertions read
 * both the screen and the server's request log.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.activity.mobpark.BarCodeScannerActivity;
import co.dalmeria.app_template.view.activity.mobpark.MobParkSteps;
import co.dalmeria.app_template.view.activity.mobpark.UpNavigation;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.MobParkServer;

/**
 * The MobPark "Pagar" page: checking a ticket, by number or barcode, and paying it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayParkFragmentTest {

    /**
     * The message the default server's payments end in, shared by every test that pays against it.
     */
    private static final String UNPAID = "Não foi possível concluir a solicitação (erro 10020).";

    /**
     * Static and created only on first use, so it is kept across tests and reset before each run.
     */
    private static MobParkServer paying;

    @Before
    public void upNavigation() throws Exception {
        UpNavigation.start();
    }

    @After
    public void noUpNavigation() {
        UpNavigation.stop();
    }

    @Test
    public void checkShowsTheTicketsPriceAndTimes() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        View root = check(mobPark, "77001");

        assertEquals("R$ 10,00", text(root, R.id.text_view_parking_price));
        assertEquals("77001", text(root, R.id.text_view_card_number));
        // The entry and limit times are matched by pattern, dd/MM/yyyy HH:mm:ss in shape, since
        // their values depend on the current time.
        assertTrue(text(root, R.id.text_view_datetime_entry).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(root, R.id.text_view_datetime_limit).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_pay_parking_ticket).getVisibility());

        // An unknown ticket hides the pay area and clears the number field on top of showing the
        // error.
        check(mobPark, "12345");
        MobParkSteps.dialogWith("Não foi possível concluir a solicitação (erro 10008).");
        assertEquals(View.GONE, root.findViewById(R.id.linear_layout_pay_area).getVisibility());
        assertEquals("", text(root, R.id.text_ticket_number));
    }

    @Test
    public void freeTicketCannotBePaidAndAnEmptyNumberIsAskedFor() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        View root = check(mobPark, "77002");
        assertEquals("R$ 0,00", text(root, R.id.text_view_parking_price));
        assertEquals(View.GONE, root.findViewById(R.id.bt_pay_parking_ticket).getVisibility());

        // The log size is taken before the empty check so an unchanged size proves no request was
        // sent.
        int requests = StandIns.mobPark().getLog().size();
        ((TextView) root.findViewById(R.id.text_ticket_number)).setText("");
        root.findViewById(R.id.bt_check_ticket_value).performClick();
        MobParkSteps.dialogWith("Informe o número do ticket.");
        assertEquals(View.GONE, root.findViewById(R.id.linear_layout_pay_area).getVisibility());
        assertEquals(requests, StandIns.mobPark().getLog().size());
    }

    @Test
    public void scannedBarcodeIsChecked() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        mobPark.findViewById(R.id.bt_scan_ticket).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(mobPark).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Asking for the permission also records the system request activity in the started queue,
        // which this read removes before the scanner starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(mobPark).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is made on the application before the callback so the permission check after
        // it passes.
        mobPark.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // peek leaves the intent in the queue for follow to start, and keeps it to match the
        // result sent back later.
        Intent scan = shadowOf(mobPark).peekNextStartedActivity();
        Activity scanner = StandIns.follow(mobPark);
        assertEquals(BarCodeScannerActivity.class, scanner.getClass());
        Barcode barcode = new Barcode();
        barcode.displayValue = "77001";
        ((BarcodeReader) ((BarCodeScannerActivity) scanner).getSupportFragmentManager().findFragmentById(R.id.barcode_fragment)).onBarcodeScanned(barcode);
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are delivered back to the MobPark activity by hand,
        // answering the saved request.
        shadowOf(mobPark).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        View root = mobPark.getWindow().getDecorView();
        assertNotNull(StandIns.waitForText(root, "R$ 10,00"));
        assertEquals("77001", text(root, R.id.text_view_card_number));
    }

    @Test
    public void payingWithTheSavedCardIsAnsweredUnpaid() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        // Without a stored card hash the pay dialog would have no saved card to list.
        savedCardKnown();
        check(mobPark, "77001").findViewById(R.id.bt_pay_parking_ticket).performClick();
        Dialog pay = MobParkSteps.dialogWith("Escolha o cartão");
        StandIns.idleUntil(() -> cardShown(pay) != null);
        assertEquals("411111******1111", cardShown(pay));

        pay.findViewById(R.id.bt_pay_ticket).performClick();
        MobParkSteps.dialogWith(UNPAID);
        assertFalse(pay.isShowing());
        List<String> log = StandIns.mobPark().getLog();
        // The CPF field was left empty, and the request sends userCpf=0.
        assertTrue(log.get(log.size() - 1).startsWith("doPayTicketSavedCard appKey=YOUR_MOBPARK_APP_KEY&userToken="));
        assertTrue(log.get(log.size() - 1).endsWith("&idTicket=77001&hashCreditCard=c7f3a1&userCpf=0&versionApp=1.0.0"));
    }

    @Test
    public void payingWithoutACardAddsOneFirst() {
        // This account has no saved card, so the pay button first opens the add-card dialog.
        Activity mobPark = MobParkSteps.mobPark("joao@email.example", "senha456");
        check(mobPark, "77003").findViewById(R.id.bt_pay_parking_ticket).performClick();
        Dialog add = MobParkSteps.dialogWith("Adicionar cartão");
        CreditCardFragmentTest.fill(add, "4111111111111111", "JOAO LIMA", "012035", "321");
        CreditCardFragmentTest.pickFlag(add, 0);
        add.findViewById(R.id.bt_save).performClick();

        ((android.app.AlertDialog) MobParkSteps.dialogWith("Cartão cadastrado com sucesso.")).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog pay = MobParkSteps.dialogWith("Escolha o cartão");
        StandIns.idleUntil(() -> cardShown(pay) != null);
        assertEquals("411111******1111", cardShown(pay));
        pay.findViewById(R.id.bt_pay_ticket).performClick();
        MobParkSteps.dialogWith(UNPAID);
    }

    @Test
    public void cpfOnTheReceiptMustBeWholeOrLeftOut() {
        Activity mobPark = MobParkSteps.mobPark("maria@email.example", "senha123");
        savedCardKnown();
        check(mobPark, "77001").findViewById(R.id.bt_pay_parking_ticket).performClick();
        Dialog pay = MobParkSteps.dialogWith("Escolha o cartão");
        StandIns.idleUntil(() -> cardShown(pay) != null);
        TextView cpf = pay.findViewById(R.id.edit_text_user_cpf);
        int requests = StandIns.mobPark().getLog().size();

        // Ten digits, one short of the full CPF below, is rejected on the field itself with no
        // request sent.
        cpf.setText("5299822472");
        pay.findViewById(R.id.bt_pay_ticket).performClick();
        assertEquals("CPF inválido.", String.valueOf(cpf.getError()));
        assertEquals(requests, StandIns.mobPark().getLog().size());

        cpf.setText("52998224725");
        // The eleven digits are shown masked as three groups of three and a final two.
        assertEquals("529.982.247-25", cpf.getText().toString());
        pay.findViewById(R.id.bt_pay_ticket).performClick();
        MobParkSteps.dialogWith(UNPAID);
        List<String> log = StandIns.mobPark().getLog();
        // The request carries the digits without the mask.
        assertTrue(log.get(log.size() - 1).endsWith("&userCpf=52998224725&versionApp=1.0.0"));
    }

    @Test
    public void paidTicketShowsTheReceiptAndSendsTheVoucher() throws Exception {
        if (paying == null) {
            // A server that accepts every payment, so this test reaches the receipt instead of the
            // UNPAID message.
            paying = new MobParkServer(0) {
                @Override
                protected boolean pays(JsonObject user, JsonObject card, JsonObject ticket) {
                    return true;
                }
            };
        }
        // Clears the shared server's state left by any earlier run of this test.
        paying.reset();
        Activity main = MobParkSteps.openPayTab(paying.url());
        // Waits until the latest dialog has closed before logging in.
        StandIns.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // logIn is given false here, unlike the about page test.
        Activity mobPark = MobParkSteps.logIn(main, "maria@email.example", "senha123", false);
        savedCardKnown();
        check(mobPark, "77001").findViewById(R.id.bt_pay_parking_ticket).performClick();
        Dialog pay = MobParkSteps.dialogWith("Escolha o cartão");
        StandIns.idleUntil(() -> cardShown(pay) != null);
        pay.findViewById(R.id.bt_pay_ticket).performClick();

        Dialog receipt = MobParkSteps.dialogWith("Enviar recibo por e-mail");
        View view = receipt.getWindow().getDecorView();
        assertEquals("R$ 10,00", text(view, R.id.text_view_parking_price));
        // The total stay time is a fixed value from the paying server's ticket.
        assertEquals("1h35min", text(view, R.id.text_view_total_stay_time));
        assertTrue(text(view, R.id.text_view_payment_datetime).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(view, R.id.text_view_exit_until).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        view.findViewById(R.id.bt_send_rps).performClick();
        android.app.AlertDialog sent = (android.app.AlertDialog) MobParkSteps.dialogWith("Recibo enviado para o seu e-mail.");
        List<String> log = paying.getLog();
        // The voucher is sent with the read id of the paid ticket.
        assertTrue(log.get(log.size() - 1).endsWith("&readID=rd-77001&versionApp=1.0.0"));
        sent.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIns.idleUntil(mobPark::isFinishing);
        assertEquals(MainActivity.class.getName(), UpNavigation.target());
        assertTrue(mobPark.isFinishing());
    }

    private static View check(Activity mobPark, String ticket) {
        View root = mobPark.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.text_ticket_number)).setText(ticket);
        root.findViewById(R.id.bt_check_ticket_value).performClick();
        // The loading bar hides when the check is done, so callers see its result.
        StandIns.idleUntil(() -> root.findViewById(R.id.loading_bar).getVisibility() != View.VISIBLE);
        return root;
    }

    /** Waits until the app knows the saved card that it fetches after the log-in. */
    private static void savedCardKnown() {
        // Polls until the first stored card hash is not empty.
        StandIns.idleUntil(() -> !MobParkRepository.getInstance().getFirstHashCreditCardOnSharedPrefs().isEmpty());
    }

    private static String cardShown(Dialog pay) {
        androidx.recyclerview.widget.RecyclerView list = pay.findViewById(R.id.credit_card_list);
        // Returns null until the list has a row, so callers can poll on it.
        return list.getChildCount() == 0 ? null : text(list.getChildAt(0), R.id.credit_card_number);
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, or NullPointerException if
        // it is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
