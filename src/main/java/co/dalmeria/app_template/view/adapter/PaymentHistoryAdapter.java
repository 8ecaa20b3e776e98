package co.dalmeria.app_template.view.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.Payment;
import co.dalmeria.app_template.model.entity.mobpark.PaymentHistory;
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

import java.util.List;

/**
 * Expandable list adapter of the payment history, grouped by month.
 */
public class PaymentHistoryAdapter extends BaseExpandableListAdapter {

    // Private final members
    private final List<PaymentHistory> mPaymentHistoryList;
    private final Activity mActivity;

    /**
     * Payments of the group whose child is being built. getChildView sets it just before initViews
     * reads it by child position.
     */
    private List<Payment> mPaymentList;

    private static final String TAG = PaymentHistoryAdapter.class.getName();

    /**
     * Constructor to initialize the adapter class.
     */
    public PaymentHistoryAdapter(
            Activity activity,
            List<PaymentHistory> paymentHistoryList) {

        this.mActivity = activity;
        this.mPaymentHistoryList = paymentHistoryList;
    }


    /**
     * Group count
     *
     * @return int
     */
    @Override
    public int getGroupCount() {
        // One group per PaymentHistory entry; the list is not copied, so changes to it show on the
        // next refresh.
        return mPaymentHistoryList.size();
    }

    /**
     * Children count.
     *
     * @param groupPosition the group position
     * @return int
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's children are its payments; getPayment() must not return null.
        return mPaymentHistoryList.get(groupPosition).getPayment().size();
    }

    /**
     * Get group.
     *
     * @param groupPosition the group position
     * @return the group
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * Get child.
     *
     * @param groupPosition the group position
     * @param childPosition the child position
     * @return the child
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Get group ID.
     *
     * @param groupPosition the group position
     * @return the group id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Get child ID.
     *
     * @param groupPosition the group position
     * @param childPosition the child position
     * @return the child id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Has stable IDs.
     *
     * @return boolean
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Get Group view.
     *
     * @param groupPosition the group position
     * @param isExpanded    is expanded or not
     * @param convertView   the convert view
     * @param parent        parent ViewGroup
     * @return GroupView
     */
    @Override
    public View getGroupView(
            int groupPosition,
            boolean isExpanded,
            View convertView,
            ViewGroup parent) {

        PaymentHistory paymentHistory =
                mPaymentHistoryList.get(groupPosition);

        // convertView is never reused, so every call inflates a new group row.
        View convertGroupView =
                View.inflate(mActivity, R.layout.item_payment_history_group, null);

        TextView month = convertGroupView.findViewById(R.id.text_view_month);
        TextView total = convertGroupView.findViewById(R.id.text_view_total_month_payment);
        ImageView arrowImageView = convertGroupView.findViewById(R.id.image_view_expand_arrow);


        // The header shows the month and the count of payments, e.g. 3 payments gives "(3)".
        month.setText(paymentHistory.getMonth());
        // Concat a ( before and a ) after.
        total.setText("(" + paymentHistory.getPayment().size() + ")");

        // Show the arrow matching the expanded state of the group.
        if (isExpanded) {
            arrowImageView.setImageResource(R.drawable.ic_expand_less);
        } else {
            arrowImageView.setImageResource(R.drawable.ic_expand_more);
        }

        return convertGroupView;
    }

    /**
     * Get child view.
     *
     * @param groupPosition the group position
     * @param childPosition the child position
     * @param isLastChild   is last child
     * @param convertView   the convert view
     * @param parent        parent ViewGroup
     * @return the Payment History child
     */
    @Override
    public View getChildView(
            int groupPosition,
            int childPosition,
            boolean isLastChild,
            View convertView,
            ViewGroup parent) {

        View childView =
                View.inflate(mActivity, R.layout.item_payment_history_child, null);

        ViewHolder viewHolder = new ViewHolder(childView);
        childView.setTag(viewHolder);
        // Must run before initViews, which indexes this list by childPosition.
        mPaymentList = mPaymentHistoryList.get(groupPosition).getPayment();
        initViews(viewHolder, childPosition);

        return childView;
    }

    /**
     * Init the views.
     *
     * @param viewHolder  the View Holder
     */
    private void initViews(
            ViewHolder viewHolder,
            int childPosition) {

        Payment payment = mPaymentList.get(childPosition);

        String datetime = payment.getPayDate();
        // payDate must hold a date and a time separated by a space; date[0] is shown here and
        // date[1] is used for the payment time below. Without a space date[1] throws.
        String[] date = datetime.split(" ");
        viewHolder.date.setText(date[0]);

        // Total paid.
        viewHolder.totalPaid.setText(payment.getPayedValue());

        viewHolder.ticketNumber.setText(payment.getTicketID());

        String entryDate = payment.getDateTimeEntry();
        String[] enterDatetime = entryDate.split(" ");
        // Keeps hours and minutes of the time part, e.g. "14:35:20" becomes "14:35h". The time
        // part needs at least five characters.
        String entryTime = enterDatetime[1].substring(0, 5) + "h";
        viewHolder.entryDatetime.setText(entryTime);

        viewHolder.stayTime.setText(payment.getStay());

        // Same format as the entry time: "09:05:59" becomes "09:05h".
        String paymentTime = date[1].substring(0, 5) + "h";
        viewHolder.paymentDatetime.setText(paymentTime);

        viewHolder.rpsNumber.setText(payment.getSerialNumberRps());

        viewHolder.rpsInfoButton.setOnClickListener(view -> {
            showRpsDescription();
        });

        // The analytics event is sent before the connection check, so it is logged even when no
        // request follows.
        viewHolder.sendRpsButton.setOnClickListener(view -> {

            AnalyticsUtil.eventPayParkHistoryRpsRequested(
                    ActivityUtil.getUserEmail(),
                    MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs(),
                    payment.getSerialRps()
            );

            // The request is keyed by the read id, not by the RPS serial shown in the row.
            doSendRps(payment.getReadID());
        });
    }

    /**
     * Show RPS description.
     */
    private void showRpsDescription() {

        // Information dialog only; its OK button just dismisses it.
        AlertDialog rpsInfoDialog = ActivityUtil.createAlertDialog(
                mActivity,
                R.string.rps_description,
                mActivity.getResources().getString(R.string.warning)
        );

        rpsInfoDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                mActivity.getResources().getString(R.string.ok), (dialogInterface, i) -> {
                    rpsInfoDialog.dismiss();
                }
        );

        rpsInfoDialog.show();
    }

    /**
     * Begin the Send RPS process.
     *
     * @param readId the String containing the read id.
     */
    private void doSendRps(String readId) {

        // Without an activity or a connection no request is made and the no-connection dialog is
        // shown.
        if (mActivity != null && Util.isConnected(mActivity)) {

            // The whole query string, user token included, is encrypted as one value; readId is
            // appended as given.
            String requestParams = "appKey=YOUR_APP_KEY&userToken=" +
                    MobParkRepository.getInstance().getMobParkUserTokenOnSharedPrefs() +
                    "&readID=" + readId + "&versionApp=1.0.0";
            String encryptedString = EncryptionUtil.processEncrypt(requestParams);

            // Do the request to send the rps
            MobParkRepository.getInstance().doSendVoucher(
                    encryptedString,
                    new ICallback<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject result) {

                            if (result != null) {

                                Gson gson = new Gson();
                                // The JSON is parsed into RpsResponse; getResponseData() must not
                                // be null for the checks below.
                                RpsResponse rpsResponse =
                                        gson.fromJson(result.toString(), RpsResponse.class);

                                int code = rpsResponse.getResponseData().getCodeError();

                                if (rpsResponse.getResponseData().getError()) {
                                    // Error 10031 gets its own dialog whose OK returns to
                                    // MainActivity; any other error code shows the 40000 message.
                                    if (code == 10031) {

                                        AlertDialog createUserDialog = ActivityUtil.createAlertDialog(
                                                mActivity,
                                                R.string.mobpark_code_error_10031,
                                                mActivity.getResources().getString(R.string.oops)
                                        );

                                        createUserDialog.setButton(
                                                DialogInterface.BUTTON_POSITIVE,
                                                mActivity.getResources().getString(R.string.ok), (dialogInterface, i) -> {
                                                    navigateToHome();
                                                }
                                        );

                                        createUserDialog.show();
                                    } else {
                                        ActivityUtil.handleMobParkMessage(
                                                40000,
                                                mActivity
                                        );
                                    }
                                } else {
                                    // Without an error flag the 80000 message is shown.
                                    ActivityUtil.handleMobParkMessage(
                                            80000,
                                            mActivity
                                    );
                                }
                            } else {
                                // A null result is reported with the 10038 message.
                                ActivityUtil.handleMobParkMessage(
                                        10038,
                                        mActivity
                                );
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Failures are logged and reported with the 40000 message.
                            ActivityUtil.handleMobParkMessage(
                                    40000,
                                    mActivity
                            );
                            Log.i(TAG, String.valueOf(error.getMessage()));
                        }
                    }
            );
        } else {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
        }
    }

    /**
     * Navigate to MainActivity.
     */
    private void navigateToHome() {
        Intent homeIntent = new Intent(mActivity, MainActivity.class);
        // Goes up to MainActivity and closes the activities above it in the task.
        NavUtils.navigateUpTo(mActivity, homeIntent);
    }

    /**
     * Is child selectable.
     *
     * @param groupPosition  the group position
     * @param childPosition  the child position
     * @return  boolean
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows cannot be selected, but their buttons still get clicks.
        return false;
    }

    /**
     * ViewHolder. Holds the views of a payment history child.
     */
    static class ViewHolder {

        @BindView(R.id.text_datetime)
        TextView date;

        @BindView(R.id.text_view_total_paid)
        TextView totalPaid;

        @BindView(R.id.text_view_ticket_number)
        TextView ticketNumber;

        @BindView(R.id.text_view_entry_datetime)
        TextView entryDatetime;

        @BindView(R.id.text_view_stay_time)
        TextView stayTime;

        @BindView(R.id.text_view_payment_datetime)
        TextView paymentDatetime;

        @BindView(R.id.text_view_rps)
        TextView rpsNumber;

        @BindView(R.id.button_rps)
        ImageButton rpsInfoButton;

        @BindView(R.id.button_send_rps)
        LinearLayout sendRpsButton;

        /**
         * Constructor of the ViewHolder.
         *
         * @param paymentHistoryChildView the converted view.
         */
        ViewHolder(View paymentHistoryChildView) {
            // Every field is bound from the child row, so item_payment_history_child must contain
            // all nine ids.
            ButterKnife.bind(this, paymentHistoryChildView);
        }
    }
}
