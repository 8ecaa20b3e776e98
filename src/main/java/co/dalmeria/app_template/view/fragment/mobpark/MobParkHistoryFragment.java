/*
 * Loads the signed-in user's parking payment history and shows it in an expandable list, or shows
 * an empty-state text when there is none. A request runs when the view is created and again each
 * time the fragment becomes visible to the user. Each request builds a query string with the
 * stored user token, encrypts it with EncryptionUtil and sends it through
 * MobParkRepository.doPaymentHistory. The callback parses the JSON into PaymentParkHistory with
 * Gson. It then shows the list, shows a dialog that returns to MainActivity for code 10031, or
 * passes any other code to ActivityUtil.handleMobParkMessage.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.PaymentHistory;
import co.dalmeria.app_template.model.entity.mobpark.PaymentParkHistory;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.adapter.PaymentHistoryAdapter;
import co.dalmeria.app_template.view.fragment.BaseFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class MobParkHistoryFragment extends BaseFragment {
    private static final String TAG = MobParkHistoryFragment.class.getName();
    /**
     * Set in onAttach only when the context is an Activity, and null before attach;
     * getPaymentHistory checks it before doing anything.
     */
    private Activity mActivity;

    @BindView(R.id.loading_bar)
    ProgressBar vProgressBar;
    @BindView(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;
    @BindView(R.id.text_view_empty_history)
    TextView mEmptyHistoryPayment;

    public static MobParkHistoryFragment newInstance() {
        return new MobParkHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment object is kept across configuration changes, and onAttach points mActivity
        // at the new activity each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobpark_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        getPaymentHistory();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getPaymentHistory();
        }
    }

    private void getPaymentHistory() {
        // A request needs both an attached activity and a network connection; otherwise the
        // no-connection dialog is shown instead.
        if (null != mActivity && Util.isConnected(mActivity)) {
            AnalyticsUtil.eventPayParkHistoryRequested(ActivityUtil.getUserEmail(), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());

            ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);
            // The three key=value pairs are joined with & into one string, and that whole string
            // is encrypted.
            String params = "appKey=" + "YOUR_MOBPARK_APP_KEY" +
                    "&userToken=" + MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                    "&versionApp=" + "1.0.0";

            String encryptedParams = EncryptionUtil.processEncrypt(params);

            MobParkRepository.getInstance().doPaymentHistory(encryptedParams, new ICallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject result) {
                    ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                    // A null body counts as a failure and is reported as code 10038.
                    if (result != null) {
                        Gson gson = new Gson();
                        PaymentParkHistory paymentParkHistory = gson.fromJson(result.toString(), PaymentParkHistory.class);
                        // The code is read on every parsed response, but it is only used when the
                        // error flag is true.
                        int codeError = paymentParkHistory.getResponseData().getCodeError();

                        if (!paymentParkHistory.getResponseData().getError()) {
                            showHistory(paymentParkHistory);
                        } else {
                            // Only code 10031 gets a dialog whose OK button leaves this screen;
                            // every other code is handled by ActivityUtil.handleMobParkMessage.
                            if (codeError == 10031) {
                                AlertDialog alertDialog = ActivityUtil.createAlertDialog(mActivity, R.string.mobpark_code_error_10031, (mActivity.getResources().getString(R.string.oops)));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mActivity.getResources().getString(R.string.ok), (dialog, which) -> navigateToHome());
                                alertDialog.show();
                            } else {
                                ActivityUtil.handleMobParkMessage(codeError, getActivity());
                            }
                        }
                    } else {
                        ActivityUtil.handleMobParkMessage(10038, getActivity());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                    // Any failure of the call itself is reported as code 10002. String.valueOf
                    // turns a missing exception message into the text "null".
                    ActivityUtil.handleMobParkMessage(10002, mActivity);
                    Log.i(TAG, String.valueOf(e.getMessage()));
                }
            });
        } else {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
        }
    }

    private void navigateToHome() {
        Intent upIntent = new Intent(getContext(), MainActivity.class);
        NavUtils.navigateUpTo(mActivity, upIntent);
    }

    /**
     * A response can arrive after the user has moved away or after the bound views were cleared to
     * null, so the display only changes while the fragment is visible and both views are still
     * bound.
     */
    private void showHistory(PaymentParkHistory paymentParkHistory) {

        if (getUserVisibleHint() && mEmptyHistoryPayment != null && mExpandableListView != null) {
            // With an empty list the empty text is shown and the list hidden; otherwise the
            // reverse, and the list is filled.
            if (paymentParkHistory.getHistoryResponse().getPaymentHistory().isEmpty()) {
                mEmptyHistoryPayment.setVisibility(View.VISIBLE);
                mExpandableListView.setVisibility(View.GONE);
            } else {
                mEmptyHistoryPayment.setVisibility(View.GONE);
                mExpandableListView.setVisibility(View.VISIBLE);
                fillPaymentHistory(paymentParkHistory.getHistoryResponse().getPaymentHistory());
            }
        }
    }

    private void fillPaymentHistory(List<PaymentHistory> listPayments) {
        if (mActivity != null) {
            ActivityUtil.hideKeyboard(mActivity);
        }
        // A new adapter is built on each successful load and replaces the previous one.
        PaymentHistoryAdapter mHistoryAdapter = new PaymentHistoryAdapter(mActivity, listPayments);
        mExpandableListView.setAdapter(mHistoryAdapter);
    }
}
