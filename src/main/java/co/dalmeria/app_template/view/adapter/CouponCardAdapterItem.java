/*
 * Shows one coupon as a full-size card row in a FastAdapter list, with the coupon and the user's
 * location kept as Icepick state. FastAdapter inflates list_item_coupon_card, wraps it in the
 * nested ViewHolder whose views ButterKnife fills, and calls bindView to paint the card from the
 * coupon. The card covers image, used or redeemable state, dates, owner title, address with
 * optional distance, open or closed hours, discount and the action buttons. Holders are recycled,
 * so most views are set in both branches of each choice, and unbindView resets image and title.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.maps.model.LatLng;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CouponCardAdapterItem extends AbstractItem<CouponCardAdapterItem, CouponCardAdapterItem.ViewHolder> {

    /**
     * The bound coupon; it must be non-null before getIdentifier or bindView runs, since both
     * dereference it.
     */
    @State
    public Coupon coupon;

    /**
     * The user's position, which this class never assigns. When it is set together with an owner
     * location, bindView appends the distance to the address.
     */
    @State
    public LatLng userLocation;

    /**
     * Used for string and drawable lookups during binding.
     */
    private final Context mContext;

    public CouponCardAdapterItem(Context context, Coupon coupon) {
        this.mContext = context;
        this.coupon = coupon;
    }

    @Override
    public long getIdentifier() {
        // FastAdapter uses this identifier, so two items built from coupons with the same id count
        // as the same row.
        return coupon.id;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Glide ties the request to this ImageView, so a later load or clear on the same recycled
        // view replaces it.
        if (coupon.imageUrl != null && !TextUtils.isEmpty(coupon.imageUrl)) {
            holder.vImage.setVisibility(View.VISIBLE);
            Glide.with(App.context).load(coupon.imageUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.vImage);
        } else {
            // Clearing first cancels any Glide request still pending from a coupon this recycled
            // holder showed before; that request could otherwise finish later and overwrite the
            // default image.
            Glide.with(App.context).clear(holder.vImage);
            holder.vImage.setImageResource(R.drawable.default_post_image_big);
        }

        // Zero-padded two-digit day and month, then a four-digit year, separated by slashes, in
        // the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // A non-null useDate marks the coupon as used, so the check mark and the used-in date
        // replace the discount and redeem area. Both branches set all four views, because a
        // recycled holder may still show the other state.
        if (coupon.useDate != null) {
            holder.vDiscountAmount.setVisibility(View.GONE);
            holder.vCheck.setVisibility(View.VISIBLE);
            holder.vRedeemLayout.setVisibility(View.GONE);
            holder.vUseDate.setVisibility(View.VISIBLE);
            holder.vUseDate.setTextColor(ThemeUtil.getDarkColor());
            holder.vUseDate.setText(
                    mContext.getString(R.string.used_in) + " " + dateFormat.format(coupon.useDate));
        } else {
            holder.vDiscountAmount.setVisibility(View.VISIBLE);
            holder.vCheck.setVisibility(View.GONE);
            holder.vRedeemLayout.setVisibility(View.VISIBLE);
            holder.vUseDate.setVisibility(View.GONE);
        }

        // expirationDate is formatted unconditionally, so it must be non-null here or format
        // throws.
        holder.vExpirationDate.setText(
                mContext.getString(R.string.expiration) + " " + dateFormat.format(
                        coupon.expirationDate));
        // A coupon without an owner gets an empty title.
        holder.vTitle.setText(coupon.owner != null ? coupon.owner.title : null);
        holder.vSnippet.setText(coupon.title);

        // The rounded drawable set a few lines below replaces this flat color. It is tinted with
        // the same color in SRC_ATOP mode, which paints over the drawable's opaque pixels only and
        // so keeps its rounded shape.
        holder.vRedeemButton.setBackgroundColor(ThemeUtil.getDarkColor());

        Drawable background = mContext.getDrawable(R.drawable.button_rounded_coupon);

        if (background != null) {
            background.setColorFilter(ThemeUtil.getDarkColor(), PorterDuff.Mode.SRC_ATOP);
        }

        holder.vRedeemButton.setBackground(background);

        // Redeemed coupons lose the redeem button; any other coupon shows it again after
        // recycling.
        if (coupon.redeemed) {
            holder.vRedeemButton.setVisibility(View.GONE);
        } else {
            holder.vRedeemButton.setVisibility(View.VISIBLE);
        }


        // The distance needs all three values: user location, an owner, and that owner's location.
        // Location.distanceTo returns meters, for example about 1500 for points 1.5 km apart, and
        // GeoUtil.metersToKm turns that into the text after the bullet.
        if (userLocation != null && coupon.owner != null && coupon.owner.location != null) {

            Location locationA = new Location("LocationA");
            locationA.setLatitude(userLocation.latitude);
            locationA.setLongitude(userLocation.longitude);

            Location locationB = new Location("LocationA");
            locationB.setLatitude(coupon.owner.location.latitude);
            locationB.setLongitude(coupon.owner.location.longitude);

            float distance = locationA.distanceTo(locationB);
            // The address line appears only when the owner has a non-empty address; a distance is
            // never shown on its own.
            if (coupon.owner.address != null && !coupon.owner.address.isEmpty()) {
                holder.vAddress.setText(
                        coupon.owner.address + " \u2022 " + GeoUtil.metersToKm(distance));
                holder.vAddress.setVisibility(View.VISIBLE);
            } else {
                holder.vAddress.setVisibility(View.GONE);
            }

        } else if (coupon.owner != null) {
            // Without a user location or an owner location, the address is shown without any
            // distance.
            if (coupon.owner.address != null && !coupon.owner.address.isEmpty()) {
                holder.vAddress.setText(coupon.owner.address);
                holder.vAddress.setVisibility(View.VISIBLE);
            } else {
                holder.vAddress.setVisibility(View.GONE);
            }
        }


        // For an open owner, Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday. That
        // number is passed to workingHours.get, and the result appears after the open label and a
        // dash.
        if (coupon.owner != null && coupon.owner.isOpen()) {
            holder.vClosed.setVisibility(View.GONE);
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            String hoursOfTheDay = coupon.owner.workingHours.get(day);
            holder.vOperatingHours.setText(
                    holder.itemView.getContext().getString(R.string.open) + " - "
                            + hoursOfTheDay);
        } else {
            // When the owner is closed, or there is no owner at all, the closed label shows. The
            // next opening hour follows it when the owner has one; otherwise the hours text is
            // cleared so a recycled row drops hours left over from a previous coupon.
            holder.vClosed.setVisibility(View.VISIBLE);

            String openingHour = coupon.owner != null ? coupon.owner.getOpeningHour() : null;
            if (!TextUtils.isEmpty(openingHour)) {
                holder.vOperatingHours.setText(
                        " \u2022 " + holder.itemView.getContext().getString(R.string.opens) + " "
                                + openingHour);
            } else {
                holder.vOperatingHours.setText(null);
            }
        }

        // Appends a percent sign to the amount, so 15 is shown as 15%.
        holder.vDiscountAmount.setText(coupon.discountAmount + "%");


        // The map button hides only for an owner known to lack a location; with no owner it stays
        // visible.
        if (coupon.owner != null && coupon.owner.location == null) {
            holder.vButtonMap.setVisibility(View.GONE);
        } else {
            holder.vButtonMap.setVisibility(View.VISIBLE);
        }

        // The phone button appears only when the owner has at least one phone number.
        if(coupon.owner != null && coupon.owner.phones != null && coupon.owner.phones.size() > 0) {
            holder.vButtonPhone.setVisibility(View.VISIBLE);
        } else {
            holder.vButtonPhone.setVisibility(View.GONE);
        }

        // Every bind rebuilds the icons at size 24, tinted with the theme's dark color.
        holder.vButtonMap.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_map, ThemeUtil.getDarkColor(), 24));
        holder.vButtonPhone.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_phone, ThemeUtil.getDarkColor(), 24));
        holder.vButtonShare.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_share, ThemeUtil.getDarkColor(), 24));
        holder.vButtonTemAqui.setImageDrawable(ViewUtil.getIcon(App.context.getResources().getDrawable(R.drawable.ic_new_tem_aqui, null), ThemeUtil.getDarkColor()));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        // Resets image and title when the row is detached, so a recycled holder does not show the
        // previous coupon's picture or title before its next bind.
        super.unbindView(holder);
        // reset state
        holder.vImage.setImageResource(R.drawable.default_post_image_big);
        holder.vTitle.setText(null);
    }


    @Override
    public int getLayoutRes() {
        // The layout FastAdapter inflates for this row; it must contain every view the ViewHolder
        // binds.
        return R.layout.list_item_coupon_card;
    }

    @Override
    public int getType() {
        // The view type FastAdapter uses to decide which items may share recycled holders.
        return R.id.coupon_layout;
    }

    /**
     * Holds the card's views. The fields are package-visible so ButterKnife's binding class in
     * this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_layout)
        LinearLayoutCompat vCouponLayout;

        @BindView(R.id.expiration_date)
        AppCompatTextView vExpirationDate;

        @BindView(R.id.image)
        public AppCompatImageView vImage;

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        @BindView(R.id.button_redeem)
        AppCompatButton vRedeemButton;

        @BindView(R.id.discount_amount)
        AppCompatTextView vDiscountAmount;

        @BindView(R.id.snippet)
        AppCompatTextView vSnippet;

        @BindView(R.id.check)
        AppCompatImageView vCheck;

        @BindView(R.id.closed)
        AppCompatTextView vClosed;

        @BindView(R.id.address)
        AppCompatTextView vAddress;

        @BindView(R.id.operating_hours)
        AppCompatTextView vOperatingHours;

        @BindView(R.id.button_map)
        AppCompatImageButton vButtonMap;

        @BindView(R.id.button_phone)
        AppCompatImageButton vButtonPhone;

        @BindView(R.id.button_share)
        AppCompatImageButton vButtonShare;

        @BindView(R.id.button_temaqui)
        AppCompatImageButton vButtonTemAqui;

        @BindView(R.id.redeem_layout)
        RelativeLayout vRedeemLayout;

        @BindView(R.id.use_date)
        AppCompatTextView vUseDate;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field and fails at once if the layout lacks one of them.
            ButterKnife.bind(this, view);
        }
    }
}
