/*
 * Lets a user look up a parking ticket by typing or scanning its number, shows its price and entry
 * and limit times, and starts payment. Both the scan result and the check button lead to
 * consultTicketNumber, which validates input and connectivity and then has doTicketNumberConsult
 * send an encrypted query through MobParkRepository. The callback parses the JSON into
 * parkingTicketContent, which showTicketContent reads to fill the result area. The pay button
 * either opens the add-card dialog, whose onAddedCard callback continues to payment, or opens the
 * payment dialog directly.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.ParkingTicketContent;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.activity.mobpark.BarCodeScannerActivity;
import co.dalmeria.app_template.view.fragment.BaseFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Implements the card listener so that a card added from the add-card dialog can lead straight
 * into payment through onAddedCard.
 */
public class PayParkFragment extends BaseFragment implements AddCreditCardDialogFragment.AddedCardListener {
    private static final String TAG = PayParkFragment.class.getName();
    private final Gson gson = new Gson();
    /**
     * Exact text the server's debit value is compared against; only a ticket showing this string
     * hides the pay button, so any other spelling of zero would still show it.
     */
    private static final String TICKET_PRICE_IS_ZERO = "R$ 0,00";
    @BindView(R.id.loading_bar)
    ProgressBar vProgressBar;
    @BindView(R.id.text_ticket_number)
    TextInputEditText textTicketNumber;
    @BindView(R.id.text_view_parking_price)
    TextView editTextParkingPrice;
    @BindView(R.id.text_view_card_number)
    TextView editTextCardNumber;
    @BindView(R.id.text_view_datetime_entry)
    TextView editTextDateTimeEntry;
    @BindView(R.id.text_view_datetime_limit)
    TextView editTextDateTimeLimit;
    @BindView(R.id.linear_layout_pay_area)
    LinearLayout linearLayoutTicketContentArea;
    @BindView(R.id.bt_pay_parking_ticket)
    AppCompatButton buttonPayParkingTicket;
    private Activity mActivity;
    /**
     * Holds the last parsed check response; it is replaced on each successful consult and must be
     * set before showTicketContent reads it.
     */
    private ParkingTicketContent parkingTicketContent;

    public static PayParkFragment newInstance() {
        return new PayParkFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, so fields such as
        // parkingTicketContent and mActivity survive a rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_park, container, false);
        // Binding must come before resetTicketContentState, which touches the bound views; the
        // Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        view.findViewById(R.id.bt_scan_ticket).setOnClickListener(v -> handleCameraPermission());
        // Each new view starts with an empty ticket field and with the result area and pay button
        // hidden.
        resetTicketContentState();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null if the context is not an Activity, and consultTicketNumber then
        // takes its no-connection branch.
        if(context instanceof Activity){
	        this.mActivity =(Activity) context;
        }
    }

    /**
     * The null checks let this run even when the views are not bound or have been cleared by
     * unbind.
     */
    private void resetTicketContentState(){
        if (textTicketNumber != null) {
            textTicketNumber.setText("");
        }
        setTicketContentVisibility(View.GONE);
    }

    @OnClick(R.id.bt_check_ticket_value)
    public void consultTicketNumberButtonClicked(View view) {
        ActivityUtil.hideKeyboard(mActivity);
        consultTicketNumber();
    }

    private void showSuccessPaymentTicketDialog() {
        TicketPaymentSuccessDialogFragment ticketPaymentSuccessDialogFragment = new TicketPaymentSuccessDialogFragment();
        // Request code 640 only tags the dialog's target; onActivityResult here handles only code
        // 600.
        ticketPaymentSuccessDialogFragment.setTargetFragment(this, 640);
        if (getFragmentManager() != null) {
            ticketPaymentSuccessDialogFragment.show(getFragmentManager(), TAG);
        }
    }

    private void consultTicketNumber() {
        // An empty field shows an error dialog and clears the result area; otherwise a lookup
        // needs both an attached activity and a connection, and if either is missing the
        // no-internet dialog is shown.
        if (textTicketNumber.getText().toString().isEmpty()) {
            showEmptyTicketNumberDialog();
            resetTicketContentState();
        }else if (mActivity != null && Util.isConnected(mActivity)){
            // The progress bar shown here is hidden again in both the success and error callbacks
            // of doTicketNumberConsult.
            ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);
			// The analytics event receives the app user's email, the ticket number and the stored
			// MobPark login email.
			AnalyticsUtil.eventPayParkTicketConsult(ActivityUtil.getUserEmail(), textTicketNumber.getText().toString(), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());
            doTicketNumberConsult();
        }else{
	        ActivityUtil.showNoInternetConnectionDialog(mActivity);
        }
    }

    private void handleCameraPermission() {
        // With the camera already granted the scanner opens at once; otherwise the request goes
        // out with code 500 and is answered in onRequestPermissionsResult.
        if (ActivityUtil.isPermissionGranted(getContext(), "android.permission.CAMERA")) {
            openBarCodeScanner();
        } else {
            requestPermission();
        }
    }

    private void openBarCodeScanner() {
        Intent intent = new Intent(getActivity(), BarCodeScannerActivity.class);
        // Request code 600 must match the check in onActivityResult for the scanned number to be
        // read back.
        startActivityForResult(intent, 600);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult called");
        // Only a result with data from the scanner is handled: the "ticketNumber" extra fills the
        // field and triggers the same lookup as the check button, so a scan that returns no data
        // does nothing.
        if (requestCode == 600 && data != null) {
            String barCodeValue = data.getStringExtra("ticketNumber");
            textTicketNumber.setText(barCodeValue);
            consultTicketNumber();
        }
    }

    private void requestPermission() {
        requestPermissions(new String[]{"android.permission.CAMERA"}, 500);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 500:
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "Permission Granted");
                    // On grant the permission check runs again, now passes, and opens the scanner.
                    handleCameraPermission();
                } else {
                    Log.i(TAG, "Permission Denied");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // After a denial on API 23 or later, an explanation dialog is shown whose
                        // OK asks again and whose cancel just closes it.
                        if (ContextCompat.checkSelfPermission(App.context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                            showMessageOKCancel(getResources().getString(R.string.camera_permission_message),
                                    (dialog, which) -> requestPermission());
                        }
                    }
                }
                break;
        }
    }
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(getResources().getText(R.string.ok),
                okListener).setNegativeButton(getResources().getText(R.string.cancel), null).create().show();
    }

    private void showEmptyTicketNumberDialog() {
        AlertDialog alertDialog = ActivityUtil.createAlertDialog(getActivity(), R.string.parking_card_number_empty_message, getActivity().getResources().getString(R.string.oops));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getActivity().getResources().getString(R.string.ok),
                (dialog, which) -> alertDialog.dismiss());
        alertDialog.show();
    }
    
    private void doTicketNumberConsult() {
        // The query parameters are encrypted before the ticket check request
        String parameters = "appKey=MOBPARK_APP_KEY_PLACEHOLDER" +
                "&userToken=" + MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                "&idTicket=" + textTicketNumber.getText().toString() +
                "&versionApp=1.0.0";
        // The whole query, including the user token from shared preferences and the raw ticket
        // text, is encrypted as one string before being passed to doCheckTicket.
        String parametersEncrypted = EncryptionUtil.processEncrypt(parameters);
        MobParkRepository.getInstance().doCheckTicket(parametersEncrypted, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject ticketContent) {
                // Hiding the progress bar first ends the loading state on every success path,
                // error responses included.
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                if (ticketContent != null) {
                    if (parkingTicketContent == null) {
                        parkingTicketContent = new ParkingTicketContent();
                    }
                    // The Gson result replaces whatever object was there, so any earlier ticket is
                    // discarded.
                    parkingTicketContent = gson.fromJson(ticketContent.toString(), ParkingTicketContent.class);
                    int resultCode = parkingTicketContent.getResponseData().getCodeError();
                    // The server marks failure in responseData: code 10031 gets a dialog whose OK
                    // goes back to MainActivity, and any other code clears the form and passes the
                    // code to handleMobParkMessage.
                    if(parkingTicketContent.getResponseData().getError()) {
                        if (resultCode == 10031){
                            AlertDialog alertDialog = ActivityUtil.createAlertDialog(mActivity, R.string.mobpark_code_error_10031, mActivity.getResources().getString(R.string.oops));
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mActivity.getResources().getString(R.string.ok),
                                    (dialog, which) -> navigateToHome());
                            alertDialog.show();
                        }else {
                            resetTicketContentState();
                            ActivityUtil.handleMobParkMessage(resultCode, getActivity());
                        }
                    } else {
                        showTicketContent();
                    }
                } else {
                    // A null body is reported with the fixed code 10038, and the previously shown
                    // ticket is left as it was.
                    ActivityUtil.handleMobParkMessage(10038, getActivity());
                }
            }

            @Override
            public void onError(Throwable e) {
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                // Any request failure is reported with code 10002; String.valueOf guards the log
                // call against a null message.
                ActivityUtil.handleMobParkMessage(10002, mActivity);
                Log.i(TAG, String.valueOf(e.getMessage()));
            }
        });
    }
    private void navigateToHome() {
        Intent upIntent = new Intent(mActivity, MainActivity.class);
        // NavUtils navigates up to MainActivity rather than simply finishing the current activity.
        NavUtils.navigateUpTo(mActivity, upIntent);
    }
    private void showTicketContent() {
        // The result is shown only while the user-visible hint is set; otherwise the parsed
        // content is kept but the area stays hidden.
        if (getUserVisibleHint()) {
            setTicketContentVisibility(View.VISIBLE);
            editTextParkingPrice.setText(parkingTicketContent.getTicketContent().getDebitValue());
            editTextCardNumber.setText(textTicketNumber.getText());
            editTextDateTimeEntry.setText(parkingTicketContent.getTicketContent().getDateTimeEntry());
            editTextDateTimeLimit.setText(parkingTicketContent.getTicketContent().getDateTimeLimit());
            // This runs after setTicketContentVisibility, which has just made the button visible,
            // so the zero-price check must come last: a debit of "R$ 0,00" hides the button, while
            // "R$ 5,00" keeps it.
            if (parkingTicketContent.getTicketContent().getDebitValue().equals(TICKET_PRICE_IS_ZERO)) {
                buttonPayParkingTicket.setVisibility(View.GONE);
            } else {
                buttonPayParkingTicket.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * The result area and the pay button are always toggled together, and the null checks cover
     * unbound views.
     */
    private void setTicketContentVisibility(int visibility){
        if (linearLayoutTicketContentArea != null) {
            linearLayoutTicketContentArea.setVisibility(visibility);
        }
        if (buttonPayParkingTicket != null) {
            buttonPayParkingTicket.setVisibility(visibility);
        }
    }

    @OnClick(R.id.bt_pay_parking_ticket)
    public void payTicketButtonClicked(View view) {
        // An empty stored first-card hash means no card is saved, so the add-card dialog comes
        // first; otherwise the payment dialog opens directly.
        if (MobParkRepository.getInstance().getFirstHashCreditCardOnSharedPrefs().equals("")) {
            showAddCreditCardDialog();
        } else {
            showPayTicketDialog();
        }
    }

    private void showAddCreditCardDialog() {
        AddCreditCardDialogFragment addCreditCardDialogFragment = AddCreditCardDialogFragment.newInstance();
        addCreditCardDialogFragment.setAddedCardListener(this);
        addCreditCardDialogFragment.setTargetFragment(this, 610);
        if (getFragmentManager() != null) {
            addCreditCardDialogFragment.show(getFragmentManager(), TAG);
        }
    }

    private void showPayTicketDialog() {
        // The payment dialog takes the ticket number from the field at click time, not from
        // parkingTicketContent.
        PayTicketDialogFragment payTicketDialogFragment = PayTicketDialogFragment.newInstance(textTicketNumber.getText().toString());
        payTicketDialogFragment.setTargetFragment(this, 620);
        if (getFragmentManager() != null) {
            payTicketDialogFragment.show(getFragmentManager(), TAG);
        }
    }
    @Override
    public void onAddedCard(Integer resultCode) {
        // Only result code 10014 continues to payment; any other code leaves the user on this
        // screen.
        if (resultCode.equals(10014)) {
            showPayTicketDialog();
        }
    }
}
