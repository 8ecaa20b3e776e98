/*
 * Shows a dialog for paying one parking ticket with a saved credit card, with an optional cpf
 * value typed into a masked field. When the dialog starts, it looks up its views, registers with
 * MobParkRepository as a card-list listener and fetches the user's saved cards. The cards fill a
 * RecyclerView whose radio buttons set the selected card hash. Tapping the pay button validates
 * the field, then builds a query string, encrypts it and sends it through the repository. A
 * successful answer opens TicketPaymentSuccessDialogFragment with the parsed response, and then
 * this dialog is dismissed.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.CreditCard;
import co.dalmeria.app_template.model.entity.mobpark.CreditCardContent;
import co.dalmeria.app_template.model.entity.mobpark.PayedTicketResponse;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.MaskFormatter;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.adapter.CreditCardItemAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Acts as its own pay-button listener, card-row listener and repository card-list listener, so the
 * same instance is handed to the button, the adapter and the repository.
 */
public class PayTicketDialogFragment extends DialogFragment implements View.OnClickListener, CreditCardItemAdapter.ItemClickListener,
        MobParkRepository.IUpdateCreditCardList {

    private static final String TAG = PayTicketDialogFragment.class.getName();

    /**
     * Static, so it is shared by every instance and holds the ticket from the most recent
     * newInstance call; buildSavedCardPayParams uses it only when the arguments bundle or its
     * ticketNumber key is missing.
     */
    private static String idTicket = "";
    /**
     * Set in onAttach only when the context is an Activity; the connection checks in doRecoverCard
     * and onClick require it to be non-null and otherwise take their no-connection branch.
     */
    private Activity mActivity;
    private ProgressBar mProgressBar;
    private final Gson gson = new Gson();
    private CreditCardItemAdapter creditCardItemAdapter;
    /**
     * Defaults to the first saved card hash, read when the fragment object is constructed, so a
     * payment made without tapping any radio button is sent with that card.
     */
    private String selectedCreditCardHash = MobParkRepository.getInstance().getFirstHashCreditCardOnSharedPrefs();
    private TextInputEditText cpf;
    private RecyclerView creditCardRecyclerViewList;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PayTicketDialogFragment.
     */
    public static PayTicketDialogFragment newInstance(String ticket) {
        // The ticket id goes both into the arguments bundle and into the static idTicket field;
        // buildSavedCardPayParams reads it from the arguments bundle.
        PayTicketDialogFragment fragment = new PayTicketDialogFragment();
        Bundle args = new Bundle();
        args.putString("ticketNumber", ticket);
        idTicket = ticket;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_ticket_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are looked up in onStart through getDialog() rather than in onCreateView, so every
        // start re-runs initViews, registering the listener again and fetching the card list
        // again.
        initViews();
    }

    private void initViews() {
        mProgressBar = getDialog().findViewById(R.id.loading_bar);
        creditCardRecyclerViewList = getDialog().findViewById(R.id.credit_card_list);
        cpf = getDialog().findViewById(R.id.edit_text_user_cpf);
        setCpfMaskTextWatcher();
        Button mPayTicketButton = getDialog().findViewById(R.id.bt_pay_ticket);
        mPayTicketButton.setOnClickListener(this);

        MobParkRepository.getInstance().registerCreditCardListListener(this);

        doRecoverCard();
        ActivityUtil.hideKeyboard(mActivity);
    }

    private void setCpfMaskTextWatcher() {
        // The mask has 11 digit slots plus 3 separators, 14 characters in all, which is the only
        // non-empty length onClick accepts.
        TextWatcher cpfMaskFormatter = MaskFormatter.insert("###.###.###-##", cpf);
        cpf.addTextChangedListener(cpfMaskFormatter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * The query from buildRecoverCardRequestParams is encrypted and sent, and the callback hides
     * the progress bar before anything else so it disappears on every outcome. A non-error body
     * fills the list; code 10031 shows an alert whose OK returns home; other codes go to
     * handleMobParkMessage; a null body is reported as 10038 and a failed call as 10002.
     */
    private void doRecoverCard() {
        if (mActivity != null && Util.isConnected(mActivity)) {
            ActivityUtil.showLoadingProgressBar(mProgressBar, mActivity);
            String encryptParams = EncryptionUtil.processEncrypt(buildRecoverCardRequestParams());
            MobParkRepository.getInstance().doRecoverCard(encryptParams, new ICallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject body) {
                    ActivityUtil.hideLoadingProgressBar(mProgressBar, mActivity);
                    if (body != null) {
                        // Gson maps the whole JSON body onto CreditCard; the body must carry the
                        // response data object, because its error flag and code are read directly.
                        CreditCard response = gson.fromJson(body.toString(), CreditCard.class);
                        int codeError = response.getResponseData().getCodeError();
                        if (!response.getResponseData().getError()) {
                            fillCreditCardList(response.getListCreditCardContent());
                        } else {
                            if (codeError == 10031) {
                                AlertDialog alert = ActivityUtil.createAlertDialog(mActivity, R.string.mobpark_code_error_10031, mActivity.getResources().getString(R.string.oops));
                                alert.setButton(AlertDialog.BUTTON_POSITIVE, mActivity.getResources().getString(R.string.ok), (dialog, which) -> navigateToHome());
                                alert.show();
                            } else {
                                ActivityUtil.handleMobParkMessage(codeError, getActivity());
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
        } else {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
        }
    }

    /**
     * Builds a plain key=value query joined by '&' with the app key, the stored user token and the
     * app version; the caller encrypts it before sending.
     */
    private String buildRecoverCardRequestParams() {
        return "appKey=YOUR_MOBPARK_APP_KEY" +
                "&" +
                "userToken" +
                "=" +
                MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                "&" +
                "versionApp" +
                "=" +
                "1.0.0";
    }

    private void navigateToHome() {
        Intent upIntent = new Intent(mActivity, MainActivity.class);
        NavUtils.navigateUpTo(mActivity, upIntent);
    }

    /**
     * A new layout manager and adapter are set on each call, so a refetch replaces the previous
     * list; the adapter reports row clicks back to onItemClick.
     */
    private void fillCreditCardList(List<CreditCardContent> creditCardList) {
        creditCardRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        creditCardItemAdapter = new CreditCardItemAdapter(getContext(), creditCardList, true);
        creditCardItemAdapter.setClickListener(this);
        creditCardRecyclerViewList.setAdapter(creditCardItemAdapter);
    }

    @Override
    public void onClick(View view) {
        // The field passes when empty or completely filled: an empty value or 14 masked characters
        // proceed, while a partial value of, say, 10 characters only sets the error on the field
        // and sends nothing.
        boolean isFormValid = (cpf.length() == 0 || cpf.length() == 14);
        if (isFormValid) {
            if (mActivity != null && Util.isConnected(mActivity)) {
                // The progress bar shown here is hidden inside the payment callback, on both
                // success and failure.
                ActivityUtil.showLoadingProgressBar(mProgressBar, mActivity);
                doPayTicketSavedCard();
            } else {
                ActivityUtil.showNoInternetConnectionDialog(mActivity);
            }
        } else {
            cpf.setError(getString(R.string.mobpark_code_error_10035));
        }
    }

    /**
     * Pays the ticket with the selected saved credit card
     */
    private void doPayTicketSavedCard() {
        // On success an analytics event is recorded with the returned ticket id and the success
        // dialog opens, then this dialog is dismissed. The server-error branches also dismiss it,
        // while a null body leaves it open after the 10038 message.
        String encryptParams = EncryptionUtil.processEncrypt(buildSavedCardPayParams());
        MobParkRepository.getInstance().doPayTicketSavedCard(encryptParams, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                ActivityUtil.hideLoadingProgressBar(mProgressBar, mActivity);
                if (body != null) {
                    PayedTicketResponse response = gson.fromJson(body.toString(), PayedTicketResponse.class);
                    int codeError = response.getResponseData().getCodeError();
                    if (!response.getResponseData().getError()) {
                        AnalyticsUtil.eventPayParkSuccessPayment(ActivityUtil.getUserEmail(),
                                response.getPayTicketContent().getTicketID(),
                                MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());
                        showSuccessPaymentTicketDialog(response);
                    } else {
                        if (codeError == 10031) {
                            AlertDialog alert = ActivityUtil.createAlertDialog(mActivity, R.string.mobpark_code_error_10031, mActivity.getResources().getString(R.string.oops));
                            alert.setButton(AlertDialog.BUTTON_POSITIVE, mActivity.getResources().getString(R.string.ok), (dialog, which) -> navigateToHome());
                            alert.show();
                        } else {
                            ActivityUtil.handleMobParkMessage(codeError, getActivity());
                        }
                    }
                    // Runs after both the success and the server-error branches, so the dialog
                    // closes once the server has answered; the success dialog has already been
                    // shown through this fragment's manager by this point.
                    dismiss();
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

    /**
     * Build the params required for paying with a saved card
     *
     * @return Request params
     */
    private String buildSavedCardPayParams() {
        // The ticket id comes from the arguments, falling back to the static idTicket. An empty
        // field is sent as userCpf=0; otherwise the text goes through MaskFormatter.unmask. The
        // result has the shape
        // appKey=...&userToken=T&idTicket=42&hashCreditCard=H&userCpf=0&versionApp=1.0.0.
        return "appKey=YOUR_MOBPARK_APP_KEY" +
                "&" +
                "userToken" +
                "=" +
                MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                "&" +
                "idTicket" +
                "=" +
                (getArguments() != null ? getArguments().getString("ticketNumber", idTicket) : idTicket) +
                "&" +
                "hashCreditCard" +
                "=" +
                selectedCreditCardHash +
                "&" +
                "userCpf" +
                "=" +
                (cpf.getText().toString().equals("") ? "0" : MaskFormatter.unmask(cpf.getText().toString())) +
                "&" +
                "versionApp" +
                "=" +
                "1.0.0";
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only a click on a row's radio button changes the selected card, and clicks on any other
        // view id are ignored; the position indexes the adapter built in fillCreditCardList.
        int viewClicked = view.getId();
        switch (viewClicked) {
            case R.id.radio_button_card_selected:
                selectedCreditCardHash = creditCardItemAdapter.getHashCreditCard(position);
                break;
        }
    }

    /**
     * Show the dialog Fragment with the paid ticket
     */
    private void showSuccessPaymentTicketDialog(PayedTicketResponse paidTicket) {
        Bundle args = new Bundle();
        // The key paidTicket is what TicketPaymentSuccessDialogFragment.onCreate reads, so the two
        // must change together.
        args.putParcelable("paidTicket", paidTicket);
        DialogFragment dialogFragment = new TicketPaymentSuccessDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.setTargetFragment(this, 640);
        // The success dialog is shown only when a fragment manager is available; otherwise the
        // payment result is not displayed.
        if (getFragmentManager() != null) {
            dialogFragment.show(getFragmentManager(), TAG);
        }
    }

    @Override
    public void refreshCreditCardList() {
    }
}
