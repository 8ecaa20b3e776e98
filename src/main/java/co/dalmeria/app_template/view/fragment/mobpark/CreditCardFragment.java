/*
 * Lists the user's saved credit cards and lets the user add or delete them. The list is fetched
 * through MobParkRepository when the view is created, when the fragment becomes visible, when the
 * repository calls refreshCreditCardList and after a deletion succeeds. Each fetch sends an
 * encrypted query with the stored user token, then fills a RecyclerView or shows an empty-list
 * label. Tapping a card's delete button asks for confirmation and then posts that card's hash,
 * taken from the adapter. The add button opens AddCreditCardDialogFragment, and server code 10031
 * leads back to MainActivity.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.CreditCard;
import co.dalmeria.app_template.model.entity.mobpark.CreditCardContent;
import co.dalmeria.app_template.model.entity.mobpark.ResponseData;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.adapter.CreditCardItemAdapter;
import co.dalmeria.app_template.view.fragment.BaseFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Fragment de Cartões de Crédito
 */
public class CreditCardFragment extends BaseFragment implements CreditCardItemAdapter.ItemClickListener,
        MobParkRepository.IUpdateCreditCardList {

    /**
     * Log tag used by the request callbacks when a call fails.
     */
    private static final String TAG = CreditCardFragment.class.getName();

    /**
     * These views are bound in onCreateView and set to null again by unbind, which is why
     * fillCreditCardList checks them for null.
     */
    @BindView(R.id.loading_bar)
    ProgressBar vProgressBar;

    @BindView(R.id.credit_card_list)
    RecyclerView recyclerViewList;

    @BindView(R.id.empty_credit_card)
    TextView emptyCreditCardList;

    /**
     * One Gson instance is shared by the fetch and remove reply parsers.
     */
    private final Gson gson = new Gson();

    /**
     * Rebuilt on each fetch that returns cards. doRemoveCard reads card hashes from it by
     * position, so it must match the list the user tapped.
     */
    private CreditCardItemAdapter creditCardItemAdapter;

    /**
     * Host activity captured in onAttach. Connectivity checks, dialogs and the progress bar all
     * use it.
     */
    private Activity mActivity;

    /**
     * Cria uma nova instância do fragment.
     * @return O fragment de Cartões de Crédito
     */
    public static CreditCardFragment newInstance() {
        return new CreditCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_credit_card, container, false);

        // ButterKnife.bind locates CreditCardFragment_ViewBinding, which assigns the three views
        // and the add-button handler. The returned Unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, view);

        // Registering lets the repository call refreshCreditCardList on this fragment. It is done
        // here and again each time the fragment becomes visible.
        MobParkRepository.getInstance().registerCreditCardListListener(this);

        doRecoverCard();

        ActivityUtil.hideKeyboard(mActivity);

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
        // Runs on every visibility change. Only becoming visible triggers a new fetch, so
        // switching back to this page reloads the cards.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            MobParkRepository.getInstance().registerCreditCardListListener(this);

            doRecoverCard();

            ActivityUtil.hideKeyboard(mActivity);
        }
    }

    private void doRecoverCard() {

        // When offline or detached, no request is made and only the no-connection dialog is shown.
        if (mActivity != null && Util.isConnected(mActivity)) {

            ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);

            // The list request carries the app key, the stored user token and the version.
            String queryString = "appKey=YOUR_MOBPARK_APP_KEY" +
                    "&userToken=" + MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                    "&versionApp=1.0.0";
            String encodedQueryString = EncryptionUtil.processEncrypt(queryString);

            MobParkRepository.getInstance().doRecoverCard(encodedQueryString, new ICallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject data) {

                    // Hidden before any branch, so the bar clears for errors and a null body as
                    // well.
                    ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                    if (data != null) {

                        /* A resposta é esperada num json
                         * e é necessário convertê-lo em objeto */
                        CreditCard creditCard = gson.fromJson(data.toString(), CreditCard.class);

                        int error = creditCard.getResponseData().getCodeError();

                        // The error flag picks the branch. Code 10031 leads to MainActivity, and
                        // other codes go to handleMobParkMessage.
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

                            // Only a reply without the error flag updates the list.
                            fillCreditCardList(creditCard.getListCreditCardContent());
                        }

                    } else {
                        // A null body is reported with code 10038.
                        ActivityUtil.handleMobParkMessage(10038,
                                getActivity());
                    }
                }

                @Override
                public void onError(Throwable error) {

                    ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                    ActivityUtil.handleMobParkMessage(10002, mActivity);

                    // String.valueOf keeps a null exception message from reaching Log.i as null.
                    Log.i(TAG, String.valueOf(error.getMessage()));
                }
            });

        } else {

            ActivityUtil.showNoInternetConnectionDialog(mActivity);
        }
    }

    private void navigateToHome() {

        Intent intent = new Intent(mActivity,
                MainActivity.class);
        NavUtils.navigateUpTo(mActivity, intent);
    }

    private void fillCreditCardList(List<CreditCardContent> creditCardContents) {

        // A reply that arrives while this page is hidden, or after its views were unbound, is
        // dropped. An empty list hides the RecyclerView and shows the empty label; a list of any
        // size shows the cards instead.
        if (getUserVisibleHint()
                && recyclerViewList != null
                && emptyCreditCardList != null) {

            if (creditCardContents.isEmpty()) {

                recyclerViewList.setVisibility(View.GONE);

                emptyCreditCardList.setVisibility(View.VISIBLE);

            } else {

                recyclerViewList.setVisibility(View.VISIBLE);

                emptyCreditCardList.setVisibility(View.GONE);

                setUpCreditRecyclerViewList(creditCardContents);
            }
        }
    }

    private void setUpCreditRecyclerViewList(List<CreditCardContent> listCreditCardContent) {

        // A new layout manager and adapter are created on every fetch, replacing the old ones
        // rather than updating them.
        recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));

        creditCardItemAdapter = new CreditCardItemAdapter(getContext(),
                listCreditCardContent, false);

        // Taps inside a card row come back to onItemClick with the view that was tapped.
        creditCardItemAdapter.setClickListener(this);

        recyclerViewList.setAdapter(creditCardItemAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the delete button acts; any other tap in a row is ignored.
        if (view.getId() == R.id.image_button_delete_card) {

            confirmCardDeletion(position);
        }
    }

    @OnClick(R.id.bt_add_credit_card)
    public void addCreditCardButtonClicked(View view) {
        showAddCreditCardDialog();
    }

    private void showAddCreditCardDialog() {

        AddCreditCardDialogFragment dialogFragment = AddCreditCardDialogFragment.newInstance();
        // The dialog is given this fragment as its target, with request code 610.
        dialogFragment.setTargetFragment(this, 610);
        // getFragmentManager() can be null once the fragment is detached, and then nothing is
        // shown.
        if (getFragmentManager() != null) {
            dialogFragment.show(getFragmentManager(), TAG);
        }
    }

    @Override
    public void refreshCreditCardList() {

        doRecoverCard();
    }

    /**
     * The position is captured by the OK lambda. Connectivity is checked only when OK is pressed,
     * and the confirmation closes either way.
     */
    private void confirmCardDeletion(int position) {

        AlertDialog generalDialog = ActivityUtil.createAlertDialog(mActivity,
                R.string.card_deletion, getResources().getString(R.string.warning));

        generalDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                (dialog, which) -> generalDialog.dismiss());

        generalDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                (dialog, whichButton) -> {

                    if (mActivity != null && Util.isConnected(mActivity)) {

                        doRemoveCard(position);

                    } else {

                        ActivityUtil.showNoInternetConnectionDialog(mActivity);
                    }

                    generalDialog.dismiss();
                });

        generalDialog.show();
    }

    private void doRemoveCard(int position) {

        // The progress bar stays visible until one of the remove callbacks hides it.
        ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);

        String queryString = "appKey=YOUR_MOBPARK_APP_KEY" +
                "&userToken=" + MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                "&hashCreditCard=" + creditCardItemAdapter.getHashCreditCard(position) +
                "&versionApp=1.0.0";
        String encodedQueryString = EncryptionUtil.processEncrypt(queryString);

        MobParkRepository.getInstance().doRemoveCard(encodedQueryString, new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {

                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                if (data != null) {

                    /* A resposta é esperada num json
                     * e é necessário convertê-lo em objeto */
                    ResponseData responseData = gson.fromJson(data.toString(), ResponseData.class);
                    int error = responseData.getCodeError();
                    if (responseData.getError()) {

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

                        // Success shows message 70000, records the deletion for analytics and
                        // fetches the list again so the removed card disappears.
                        ActivityUtil.handleMobParkMessage(70000,
                                getActivity());

                        AnalyticsUtil.eventPayParkCreditCardDeleted(ActivityUtil.getUserEmail(),
                                MobParkRepository.getInstance()
                                        .getMobParkUserLoggedEmailOnSharedPrefs());

                        doRecoverCard();
                    }

                } else {
                    // A null body is reported with code 10038.
                    ActivityUtil.handleMobParkMessage(10038, getActivity());
                }
            }

            @Override
            public void onError(Throwable error) {

                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                ActivityUtil.handleMobParkMessage(10002, mActivity);

                // String.valueOf keeps a null exception message from reaching Log.i as null.
                Log.i(TAG, String.valueOf(error.getMessage()));
            }
        });
    }
}
