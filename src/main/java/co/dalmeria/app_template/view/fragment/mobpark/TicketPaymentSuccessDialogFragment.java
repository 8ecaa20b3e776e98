/*
 * Shows a full-screen, non-cancelable confirmation after a ticket is paid, filled from the
 * PayedTicketResponse that PayTicketDialogFragment passes under paidTicket. onCreate reads the
 * argument, onCreateView inflates the layout and binds the fields, and onStart scales and fades
 * the window in. From there the user returns to MainActivity through the toolbar or the back
 * button, or asks for an RPS voucher. That request is built from the ticket's readID, encrypted
 * and sent through MobParkRepository, and a successful send or code 10031 leads home.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.PayedTicketResponse;
import co.dalmeria.app_template.model.entity.mobpark.RpsResponse;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.MainActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class TicketPaymentSuccessDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Animation length in milliseconds, passed to ObjectAnimator.setDuration.
     */
    private static final int FRAGMENT_ANIMATION_DURATION = 500;
    private static final String TAG = TicketPaymentSuccessDialogFragment.class.getName();
    private Activity mActivity;
    private TextView mParkingPrice;
    private TextView mParkingEntryTime;
    private TextView mParkingStay;
    private TextView mParkingDateAndTimePayment;
    private TextView mParkingExitUntil;
    private View mParentView;
    /**
     * Created lazily in doSendRps the first time a response body arrives.
     */
    private Gson gson;
    private PayedTicketResponse mPayedTicket;
    private ProgressBar mProgressBar;
    private LinearLayout mSendRpsButton;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TicketPaymentSuccessDialogFragment.
     */
    public static TicketPaymentSuccessDialogFragment newInstance() {
        return new TicketPaymentSuccessDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so mPayedTicket is ready when setViewData
        // runs; without arguments it stays null and setViewData leaves the fields untouched.
        if (getArguments() != null) {
            mPayedTicket = getArguments().getParcelable("paidTicket");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_ticket_payment_success, container, false);

        // initViews must run before setViewData, because setViewData writes into the TextViews and
        // the RPS button that initViews looks up.
        initViews();
        setViewData();
        return mParentView;
    }

    private void initViews() {
        Toolbar toolbar = mParentView.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // The close icon leaves through navigateToHome instead of dismissing, since onStart makes
        // the dialog non-cancelable.
        toolbar.setNavigationOnClickListener(v -> navigateToHome());
        mProgressBar = mParentView.findViewById(R.id.loading_bar);
        mParkingPrice = mParentView.findViewById(R.id.text_view_parking_price);
        mParkingEntryTime = mParentView.findViewById(R.id.text_view_parking_datetime);
        mParkingStay = mParentView.findViewById(R.id.text_view_total_stay_time);
        mParkingDateAndTimePayment = mParentView.findViewById(R.id.text_view_payment_datetime);
        mParkingExitUntil = mParentView.findViewById(R.id.text_view_exit_until);
        mSendRpsButton = mParentView.findViewById(R.id.bt_send_rps);
        mSendRpsButton.setOnClickListener(this);
        LinearLayout mBackToVivaButton = mParentView.findViewById(R.id.bt_back_to_viva);
        // The app_name string is substituted into the back_to_viva format string to label the back
        // button.
        String backToVivaString = String.format(getResources().getString(R.string.back_to_viva), getResources().getString(R.string.app_name));
        TextView backToVivaText = mParentView.findViewById(R.id.text_back_to_viva);
        backToVivaText.setText(backToVivaString);
        mBackToVivaButton.setOnClickListener(this);
    }

    private void setViewData() {
        if (mPayedTicket != null) {
            mParkingPrice.setText(mPayedTicket.getPayTicketContent().getPayedValue());
            mParkingEntryTime.setText(mPayedTicket.getPayTicketContent().getDateTimeEntry());
            mParkingStay.setText(mPayedTicket.getPayTicketContent().getStay());
            mParkingDateAndTimePayment.setText(mPayedTicket.getPayTicketContent().getPayDate());
            mParkingExitUntil.setText(mPayedTicket.getPayTicketContent().getDateTimeLimit());
            // The RPS button is shown only when the ticket has a readID, because
            // buildSendRpsRequestParams puts that readID into the request.
            if (mPayedTicket.getPayTicketContent().getReadID() != null) {
                mSendRpsButton.setVisibility(View.VISIBLE);
            } else {
                mSendRpsButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle is called before super.onCreateDialog so the frameless NoActionBar theme
        // applies to the dialog being created.
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_NoActionBar);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps no longer dismiss the dialog, leaving the toolbar icon
            // and the two buttons as the exits.
            dialog.setCancelable(false);
        }
        setDialogAnimation(0.0f, 1.0f);
    }

    private void setDialogAnimation(float initialValue, float finalValue) {
        // Animates scaleX, scaleY and alpha of the window's decor view together from initialValue
        // to finalValue. onStart passes 0 and 1, so the dialog grows from nothing to full size
        // while fading in over 500 ms. getDialog() must be non-null here.
        ObjectAnimator dialogAnimation = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                PropertyValuesHolder.ofFloat("scaleX", initialValue, finalValue),
                PropertyValuesHolder.ofFloat("scaleY", initialValue, finalValue),
                PropertyValuesHolder.ofFloat("alpha", initialValue, finalValue));
        dialogAnimation.setDuration(FRAGMENT_ANIMATION_DURATION);
        dialogAnimation.start();
    }

    @Override
    public void onClick(View view) {
        int viewClicked = view.getId();
        switch (viewClicked) {
            case R.id.bt_back_to_viva:
                navigateToHome();
                break;
            case R.id.bt_send_rps:
                // When mActivity is null or the device is offline, only the no-connection dialog
                // is shown, and no request or analytics event goes out.
                if (mActivity != null && Util.isConnected(mActivity)) {
                    ActivityUtil.showLoadingProgressBar(mProgressBar, mActivity);
                    // The event is logged on the tap, before the request runs, so it counts
                    // requests rather than successful sends.
                    AnalyticsUtil.eventPayParkSuccessRpsRequested(ActivityUtil.getUserEmail(),
                            MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs(),
                            mPayedTicket.getPayTicketContent().getSerialRps());
                    doSendRps();
                } else {
                    ActivityUtil.showNoInternetConnectionDialog(mActivity);
                }
                break;
        }
    }

    /**
     * Requests the RPS voucher for the paid ticket
     */
    private void doSendRps() {
        // Both callback branches hide the progress bar first. A non-error response shows the
        // rps_sent alert and 10031 shows the alert that returns home. Any other server error is
        // reported with the fixed code 40000 instead of the returned one. A null body gives 10038
        // and a failed call gives 10002.
        String encryptParams = EncryptionUtil.processEncrypt(buildSendRpsRequestParams());
        MobParkRepository.getInstance().doSendVoucher(encryptParams, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                ActivityUtil.hideLoadingProgressBar(mProgressBar, mActivity);
                if (body != null) {
                    if (gson == null) {
                        gson = new Gson();
                    }
                    RpsResponse response = gson.fromJson(body.toString(), RpsResponse.class);
                    int codeError = response.getResponseData().getCodeError();
                    if (!response.getResponseData().getError()) {
                        showRpsSentMessage();
                    } else {
                        if (codeError == 10031) {
                            AlertDialog alert = ActivityUtil.createAlertDialog(mActivity, R.string.mobpark_code_error_10031, mActivity.getResources().getString(R.string.oops));
                            alert.setButton(AlertDialog.BUTTON_POSITIVE, mActivity.getResources().getString(R.string.ok), (dialog, which) -> navigateToHome());
                            alert.show();
                        } else {
                            ActivityUtil.handleMobParkMessage(40000, getActivity());
                        }
                    }
                } else {
                    ActivityUtil.handleMobParkMessage(10038, getActivity());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ActivityUtil.hideLoadingProgressBar(mProgressBar, mActivity);
                ActivityUtil.handleMobParkMessage(10002, mActivity);
                Log.i(TAG, String.valueOf(throwable.getMessage()));
            }
        });
    }

    private void showRpsSentMessage() {
        AlertDialog alert = ActivityUtil.createAlertDialog(mActivity, R.string.rps_sent, mActivity.getResources().getString(R.string.attention));
        // The OK button ends the flow by returning to MainActivity rather than only closing the
        // alert.
        alert.setButton(AlertDialog.BUTTON_POSITIVE, mActivity.getResources().getString(R.string.ok), (dialog, which) -> navigateToHome());
        alert.show();
    }

    private void navigateToHome() {
        // The intent is built from getContext(), while NavUtils.navigateUpTo is called on
        // mActivity to go up from the hosting activity to MainActivity.
        Intent upIntent = new Intent(getContext(), MainActivity.class);
        NavUtils.navigateUpTo(mActivity, upIntent);
    }

    /**
     * Build the params required for sending the voucher
     *
     * @return Request params
     */
    private String buildSendRpsRequestParams() {
        // Reads mPayedTicket's readID, so it needs a paid ticket set. The result has the same
        // key=value shape as the payment request, such as
        // appKey=...&userToken=T&readID=R&versionApp=1.0.0, and doSendRps encrypts it.
        return "appKey=YOUR_MOBPARK_APP_KEY" +
                "&" +
                "userToken" +
                "=" +
                MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                "&" +
                "readID" +
                "=" +
                mPayedTicket.getPayTicketContent().getReadID() +
                "&" +
                "versionApp" +
                "=" +
                "1.0.0";
    }
}
