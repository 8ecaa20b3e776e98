/*
 * Shows a code entry field for one coupon and sends the entered code to a presenter for
 * redemption. The redeem button and the keyboard's send action both hide the button and start the
 * same request. The presenter answers through couponRedeemed, which shows a message, closes the
 * screen on success and makes the button visible again. The coupon comes from the fragment
 * arguments read in onCreate.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.repository.CouponRepository;
import co.dalmeria.app_template.presenter.CouponRedeemPresenter;
import co.dalmeria.app_template.util.ThemeUtil;

import es.dmoral.toasty.Toasty;

public class CouponRedeemFragment extends BaseFragment implements ICouponContract.IRedeemView {
    /**
     * Stores the coupon under the key that onCreate reads back.
     */
    public static CouponRedeemFragment newInstance(Coupon coupon) {
        Bundle args = new Bundle();
        args.putParcelable("coupon", coupon);
        CouponRedeemFragment fragment = new CouponRedeemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.text) AppCompatTextView vText;
    @BindView(R.id.coupon_code) EditText vCode;
    @BindView(R.id.button_redeem) AppCompatButton vButton;

    private Coupon coupon;
    private ICouponContract.IRedeemPresenter presenter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            this.coupon = getArguments().getParcelable("coupon");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_redeem, container, false);
        super.unbinder = ButterKnife.bind(this, view);

        this.presenter = new CouponRedeemPresenter(this, CouponRepository.getInstance());

        // style redeem button
        vButton.setTextColor(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
        vButton.setOnClickListener(v -> {
            // hide the button while redeeming
            vButton.setVisibility(View.GONE);
            redeemCoupon();
        });

        vCode.setImeOptions(EditorInfo.IME_ACTION_SEND);
        vCode.setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is handled; returning false leaves every other action to the
            // default editor behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // hide the button while redeeming
                vButton.setVisibility(View.GONE);

                // hide soft keyboard
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);

                redeemCoupon();

                return true;
            }

            return false;
        });

        return view;
    }

    @Override
    public void showError(String msg) {
        // App.context does not depend on this fragment being attached, so toasts can be shown on
        // the success path just before the screen closes.
        Toasty.error(App.context, msg).show();
    }

    @Override
    public void showInfo(String msg) {
        Toasty.info(App.context, msg).show();
    }

    @Override
    public void redeemCoupon() {
        // Sends the coupon from the arguments together with the code text exactly as typed.
        this.presenter.redeemCoupon(this.coupon, vCode.getText().toString());
    }

    @Override
    public void couponRedeemed(boolean result, String msg) {
        // On success the message is shown before the activity goes back. On failure the error is
        // shown and the user can edit the code and retry, since the button reappears either way.
        if (result) {
            showInfo(msg);
            getActivity().onBackPressed();  // close the screen
        } else
            showError(msg);

        // show the button again
        vButton.setVisibility(View.VISIBLE);
    }
}
