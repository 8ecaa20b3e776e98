/*
 * Shows one coupon passed in the arguments: its image, title, expiration date, HTML description
 * and, when it has an owner, the company name. Three buttons redeem (signed-in users only), share,
 * or open the owner company. A sticky RedeemCouponEvent for the same coupon hides the redeem
 * section; it is received while the fragment is registered, between onStart and onStop.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.event.RedeemCouponEvent;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;
import co.dalmeria.app_template.view.activity.CouponRedeemActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponFragment extends BaseFragment implements ICouponContract.IView {

    private Coupon coupon;
    private Bundle args;

    @BindView(R.id.title) AppCompatTextView vTitle;
    @BindView(R.id.expiration_date) AppCompatTextView vExpirationDate;
    @BindView(R.id.company_name) AppCompatTextView vCompanyName;
    @BindView(R.id.coupon_desc) AppCompatTextView vDesc;
    @BindView(R.id.image) AppCompatImageView vImage;
    @BindView(R.id.temaqui_layout) LinearLayoutCompat vTemAquiLayout;
    @BindView(R.id.redeem_layout) LinearLayoutCompat vRedeemLayout;
    @BindView(R.id.actions_layout) RelativeLayout vActionLayout;

    @BindView(R.id.fab_temaqui) FloatingActionButton vTemAquiButton;
    @BindView(R.id.fab_redeem) FloatingActionButton vRedeemButton;
    @BindView(R.id.fab_share) FloatingActionButton vShareButton;

    /**
     * The coupon is stored as a Parcelable under "coupon", which onCreate reads back.
     */
    public static CouponFragment newInstance(Coupon coupon) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("coupon", coupon);

        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            coupon = getArguments().getParcelable("coupon");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The image view is shown only for a non-empty URL; otherwise it keeps the visibility set
        // in the layout.
        if (coupon.imageUrl != null && !TextUtils.isEmpty(coupon.imageUrl)) {
            vImage.setVisibility(View.VISIBLE);

            Glide.with(App.context)
                    .load(coupon.imageUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(vImage);
        }

        vTitle.setText(coupon.title);
        // The date shows as a two-digit day, a two-digit month and a four-digit year, after the
        // expiration label and a space.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        vExpirationDate.setText(new StringBuilder()
                .append(getActivity().getString(R.string.expiration)).append(" ")
                .append(sdf.format(coupon.expirationDate)));
        // The body is parsed as HTML, so its markup is rendered rather than shown as text.
        vDesc.setText(Html.fromHtml(coupon.body));

        // An owner is set when the coupon comes from a classified card. Without one, the company
        // section is hidden, so openCompany cannot be reached from the button.
        if (coupon.owner != null) {
            vCompanyName.setText(new StringBuilder()
                    .append(getActivity().getString(R.string.coupon_by)).append(" ")
                    .append(coupon.owner.title));
        } else {
            vTemAquiLayout.setVisibility(View.GONE);
        }

        // All three buttons get the toolbar text color as background and the primary color on
        // their icons.
        vRedeemButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getToolbarTextColor()));
        vShareButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getToolbarTextColor()));
        vTemAquiButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getToolbarTextColor()));
        vRedeemButton.setImageTintList(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));
        vShareButton.setImageTintList(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));
        vTemAquiButton.setImageTintList(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));

        // Anonymous users get a sign-in message instead of the redeem screen.
        vRedeemButton.setOnClickListener(v -> {
            if (!AuthRepository.getInstance().isAnonymousUser())
                redeemCoupon();
            else
                Toasty.info(getContext(), getString(R.string.signin_to_redeem)).show();
        });

        vShareButton.setOnClickListener(v -> Util.shareCoupon(getActivity(), coupon));

        vTemAquiButton.setOnClickListener(v -> openCompany());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showError(String message) {
        Toasty.error(getContext(), message).show();
    }

    @Override
    public void showInfo(String message) {
        Toasty.info(getContext(), message).show();
    }

    @Override
    public void openCompany() {
        Intent intent = new Intent(getActivity(), ClassifiedActivity.class);
        // The owner is sent under "classified", the same key the list fragment uses to open a
        // classified.
        intent.putExtra("classified", coupon.owner);
        startActivity(intent);
    }

    private void redeemCoupon() {
        Intent intent = new Intent(getActivity(), CouponRedeemActivity.class);
        intent.putExtra("coupon", coupon);
        startActivity(intent);
    }
    /**
     * The sticky event is not removed here, so every later registration receives it again. The
     * redeem actions stay hidden after returning to the redeemed coupon, and only on it.
     */
    @Subscribe(sticky = true)
    public void onEvent(RedeemCouponEvent event) {
        // The section is hidden only when the event says the coupon was redeemed and its id
        // matches this coupon.
        if (event.isRedeemed && event.coupon.id == coupon.id) {
            vRedeemLayout.setVisibility(View.GONE);
            // The action layout is invalidated so it redraws without the hidden section.
            vActionLayout.invalidate();
        }
    }
}
