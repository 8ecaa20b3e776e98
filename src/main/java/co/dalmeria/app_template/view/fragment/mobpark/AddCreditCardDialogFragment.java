/*
 * Lets the user enter a new credit card and save it through MobParkRepository. On every onStart it
 * looks up the dialog's views, attaches input masks and, when online, asks for the card flags,
 * which fill a horizontal RecyclerView. Tapping a flag stores its code in creditCardFlagCode. Save
 * needs that code; it builds an encrypted query string from the typed fields and posts it. On a
 * 10014 success the OK button of a confirmation passes the code to an optional AddedCardListener.
 * Both backend replies are parsed with Gson, and code 10031 sends the user back to MainActivity.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.CreditCard;
import co.dalmeria.app_template.model.entity.mobpark.CreditCardFlagList;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.MaskFormatter;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.adapter.CreditCardFlagListItemAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Diálogo de Adição de Cartão de Crédito.
 *
 */
public class AddCreditCardDialogFragment extends DialogFragment implements View.OnClickListener,
        CreditCardFlagListItemAdapter.ItemClickListener {

    /**
     * Log tag used by both request callbacks when a call fails.
     */
    private static final String TAG = AddCreditCardDialogFragment.class.getName();

    /**
     * Mask for the card number field. doSaveCreditCard strips the dots again, so a field showing
     * 1234.5678.9012.3456 is sent as 1234567890123456.
     */
    private static final String CARD_NUMBER_MASK_FORMAT = "####.####.####.####";
    /**
     * Mask for the expiration field. On save the slash becomes an underscore, so 07/2027 is sent
     * as 07_2027.
     */
    private static final String EXPIRATION_DATE_MASK_FORMAT = "##/####";

    /**
     * View references are filled by initViews from getDialog() and stay null until onStart has
     * run.
     */
    private RecyclerView recyclerViewList;
    private ProgressBar mProgressBar;
    private TextInputEditText cardNumber;
    private TextInputEditText cardUserName;
    private TextInputEditText cardExpirationDate;
    private TextInputEditText cardCcv;

    /**
     * Last flag list returned by the server. onItemClick indexes its flag list by adapter
     * position, so it must be the same list the adapter was built from.
     */
    private CreditCardFlagList creditCardFlagList;
    /**
     * Optional callback. While it is null, the confirmation's OK button only closes the
     * confirmation.
     */
    private AddedCardListener addedCardListener;

    /**
     * Code of the chosen flag. initViews resets it to empty on each start, and Save refuses to
     * post while it is empty.
     */
    private String creditCardFlagCode;

    /**
     * Host activity captured in onAttach. It stays null if the context is not an Activity, and
     * then onStart takes the no-connection path.
     */
    private Activity mActivity;

    /**
     * Cria uma nova instância do diálogo.
     *
     * @return O Dialog criado
     */
    public static AddCreditCardDialogFragment newInstance() {
        return new AddCreditCardDialogFragment();
    }

    /**
     * Cria o callback do diálogo para quando o cartão for adicionado.
     * @param addedCardListener listener criado
     */
    public void setAddedCardListener(AddedCardListener addedCardListener) {
        this.addedCardListener = addedCardListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // SOFT_INPUT_ADJUST_RESIZE makes the dialog window shrink when the soft keyboard opens
        // instead of being covered by it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Views are not looked up here; initViews later reads them from getDialog() once the
        // dialog is started.
        return inflater.inflate(R.layout.fragment_add_credit_card_dialog, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Dialogs, progress handling and navigation below all go through mActivity, so it is kept
        // only when the context really is an Activity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Views are bound and the flag code cleared on each start, so returning to the dialog
        // drops an earlier flag choice.
        initViews();

        setFieldsTextWatcher();

        // Without an activity or a connection the flags cannot be loaded, so the user is told and
        // the dialog closes at once.
        if (mActivity != null && Util.isConnected(mActivity)) {
            doGetCardFlagList();
        } else {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
            dismiss();
        }
    }

    private void initViews() {

        recyclerViewList = getDialog().findViewById(R.id.credit_card_flag_list);

        mProgressBar = getDialog().findViewById(R.id.loading_bar);

        cardNumber = getDialog().findViewById(R.id.card_number);

        cardUserName = getDialog().findViewById(R.id.card_name);

        cardExpirationDate = getDialog().findViewById(R.id.card_expiration);

        cardCcv = getDialog().findViewById(R.id.card_ccv);

        Button savedButton = getDialog().findViewById(R.id.bt_save);
        savedButton.setOnClickListener(this);

        Button cancelButton = getDialog().findViewById(R.id.bt_cancel);
        cancelButton.setOnClickListener(this);

        // Starting empty means Save shows message 50000 until a flag is tapped.
        creditCardFlagCode = "";
    }

    private void setFieldsTextWatcher() {

        // The separators in these masks are the ones doSaveCreditCard removes or replaces when it
        // builds the card data string.
        TextWatcher expirationTextWatcher = MaskFormatter.insert(EXPIRATION_DATE_MASK_FORMAT,
                cardExpirationDate);
        cardExpirationDate.addTextChangedListener(expirationTextWatcher);

        TextWatcher cardNumberTextWatcher = MaskFormatter.insert(CARD_NUMBER_MASK_FORMAT, cardNumber);
        cardNumber.addTextChangedListener(cardNumberTextWatcher);
    }

    /**
     * This request carries only the app key and version, no user token. The query is encrypted
     * with EncryptionUtil before the repository sends it, and no progress bar is shown.
     */
    private void doGetCardFlagList() {
        // Cria a query string para a requisição da lista das bandeiras dos cartões de crédito
        String queryString = "appKey=YOUR_MOBPARK_APP_KEY" +
                "&versionApp=1.0.0";
        String encodedQueryString = EncryptionUtil.processEncrypt(queryString);

        MobParkRepository.getInstance().doGetCardFlagList(encodedQueryString, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {

                // A null body is reported with code 10038 instead of being parsed.
                if (data != null) {

                    /* A resposta é esperada num json
                     * e é necessário convertê-lo em objeto */
                    Gson gson = new Gson();
                    // Stored in the field because onItemClick later reads the chosen flag from
                    // this same object.
                    creditCardFlagList = gson.fromJson(data.toString(), CreditCardFlagList.class);

                    int error = creditCardFlagList.getResponseData().getCodeError();

                    // The error flag, not the code, picks the branch. Only when the flag is set is
                    // the code used: 10031 gets its own dialog, and any other code goes to
                    // handleMobParkMessage.
                    if (creditCardFlagList.getResponseData().getError()) {

                        if (error == 10031) {

                            AlertDialog generalDialog = ActivityUtil.createAlertDialog(mActivity,
                                    R.string.mobpark_code_error_10031,
                                    mActivity.getResources().getString(R.string.oops));
                            // OK on this dialog leaves the screen for MainActivity instead of just
                            // closing the message.
                            generalDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                                    mActivity.getResources().getString(R.string.ok),
                                    (dialog, which) -> navigateToHome());

                            generalDialog.show();

                        } else {

                            ActivityUtil.handleMobParkMessage(error, getActivity());
                        }
                    } else {

                        // Only a reply without the error flag fills the flag list.
                        setUpCreditCardFlagList();
                    }

                } else {
                    ActivityUtil.handleMobParkMessage(10038,
                            getActivity());
                }
            }

            @Override
            public void onError(Throwable error) {

                // No progress bar is shown for this request. Any transport failure is shown to
                // the user with code 10002.
                ActivityUtil.handleMobParkMessage(10002, mActivity);

                // String.valueOf turns a null message into the text "null", since Android's Log
                // rejects a null message.
                Log.i(TAG, String.valueOf(error.getMessage()));
            }
        });
    }

    /**
     * Uses NavUtils up navigation from the host activity to return the user to MainActivity.
     */
    private void navigateToHome() {

        Intent intent = new Intent(mActivity,
                MainActivity.class);
        NavUtils.navigateUpTo(mActivity, intent);
    }

    /**
     * Flags are laid out horizontally with this dialog as click listener, so a tap on a flag
     * reaches onItemClick.
     */
    private void setUpCreditCardFlagList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);

        recyclerViewList.setLayoutManager(linearLayoutManager);

        CreditCardFlagListItemAdapter adapter = new CreditCardFlagListItemAdapter(getContext(),
                creditCardFlagList.getFlagList());

        adapter.setClickListener(this);

        recyclerViewList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

        // Only Save and Cancel are given this listener in initViews, so any view other than Save
        // is Cancel and just closes the dialog.
        if (v.getId() == R.id.bt_save) {
            if (creditCardFlagCode.isEmpty()) {

                ActivityUtil.handleMobParkMessage(50000,
                        getActivity());

            } else {

                // Connectivity is checked again at save time. The progress bar shown here is
                // hidden in both callbacks of doSaveCreditCard.
                if (mActivity != null && Util.isConnected(mActivity)) {

                    ActivityUtil.showLoadingProgressBar(mProgressBar, mActivity);

                    doSaveCreditCard();
                } else {

                    ActivityUtil.showNoInternetConnectionDialog(mActivity);
                }
            }

        } else {
            getDialog().dismiss();
        }
    }

    /**
     * The four fields are joined with underscores. For example, 1234.5678.9012.3456, CCV 123,
     * expiry 07/2027 and name NAME give 1234567890123456_123_07_2027_NAME.
     */
    private void doSaveCreditCard() {
        // Dados do Cartão de Crédito
        StringBuilder creditCardDataBuilder = new StringBuilder()
                .append(cardNumber.getText().toString().replace(".", ""))
                .append("_")
                .append(cardCcv.getText().toString())
                .append("_")
                .append(cardExpirationDate.getText().toString().replace("/", "_"))
                .append("_")
                .append(cardUserName.getText().toString());

        // Query string
        String queryString = "appKey=YOUR_MOBPARK_APP_KEY" +
                "&userToken=" + MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                "&creditCardData=" + creditCardDataBuilder +
                "&creditCardFlagCod=" + creditCardFlagCode +
                "&versionApp=1.0.0";
        // The whole query, with user token, card data and flag code, is encrypted before it
        // reaches the repository.
        String encodedQueryString = EncryptionUtil.processEncrypt(queryString);

        MobParkRepository.getInstance().doSaveCreditCard(encodedQueryString, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {

                // Hidden first, so the bar clears on every reply, including server errors and a
                // null body.
                ActivityUtil.hideLoadingProgressBar(mProgressBar, mActivity);

                if (data != null) {

                    Gson gson = new Gson();
                    CreditCard creditCard = gson.fromJson(data.toString(), CreditCard.class);

                    int error = creditCard.getResponseData().getCodeError();

                    if (creditCard.getResponseData().getError()) {

                        if (error == 10031) {

                            AlertDialog generalDialog = ActivityUtil.createAlertDialog(mActivity,
                                    R.string.mobpark_code_error_10031,
                                    mActivity.getResources().getString(R.string.oops));
                            generalDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                                    mActivity.getResources().getString(R.string.ok),
                                    (dialog, which) -> navigateToHome());
                            generalDialog.show();

                        } else {

                            ActivityUtil.handleMobParkMessage(error, getActivity());
                        }
                    } else {

                        // Only code 10014 shows the confirmation and so reaches AddedCardListener.
                        // A success with any other code still records analytics and closes the
                        // dialog without a message.
                        if (creditCard.getResponseData().getCodeError().equals(10014)) {

                            showAddedCreditCardMessage(creditCard.getResponseData().getCodeError());
                        }

                        // The flag recorded for analytics is read from the card content in the
                        // reply, not from creditCardFlagCode.
                        AnalyticsUtil.eventPayParkCreditCardAdded(ActivityUtil.getUserEmail(),
                                MobParkRepository.getInstance()
                                        .getMobParkUserLoggedEmailOnSharedPrefs(),
                                creditCard.getCreditCardContent().getFlag());

                        // The dialog closes on every success, whether or not the confirmation was
                        // shown. The confirmation was created on mActivity.
                        dismiss();
                    }

                } else {

                    ActivityUtil.handleMobParkMessage(10038,
                            getActivity());
                }
            }

            @Override
            public void onError(Throwable error) {

                ActivityUtil.hideLoadingProgressBar(mProgressBar, mActivity);

                ActivityUtil.handleMobParkMessage(10002, mActivity);

                Log.i(TAG, String.valueOf(error.getMessage()));
            }
        });
    }

    /**
     * The code is captured so the OK button can forward it to the listener. The message text is
     * always the 10014 string.
     */
    private void showAddedCreditCardMessage(int code) {

        AlertDialog generalDialog = ActivityUtil.createAlertDialog(mActivity,
                R.string.mobpark_code_error_10014,
                getResources().getString(R.string.warning));

        generalDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getResources().getString(R.string.ok),
                (dialog, whichButton) -> {

                    if (addedCardListener != null) {

                        addedCardListener.onAddedCard(code);
                    }

                    // The confirmation closes after the listener call, whether or not a listener
                    // was set.
                    generalDialog.dismiss();
                });

        generalDialog.show();
    }

    @Override
    public void onItemClick(View view, int position) {

        if (view.getId() != R.id.image_button_delete_card ||
                view.getId() != R.id.radio_button_card_selected) {

            // The tapped position is mapped to its flag in creditCardFlagList, and that flag's
            // code is the one sent on save.
            creditCardFlagCode = creditCardFlagList.getFlagList().get(position).getCodeFlag();
        }
    }

    /**
     * Define um Listener da ação realizada quando um cartão de crédito foi adicionado.
     */
    public interface AddedCardListener {

        /**
         * Método invocado ao adicionar um cartão.
         *
         * @param code O código de resposta dado pelo backend
         */
        void onAddedCard(Integer code);
    }
}
