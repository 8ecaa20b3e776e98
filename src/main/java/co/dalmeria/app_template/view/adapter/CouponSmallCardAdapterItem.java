/*
 * Shows one coupon as a compact card row in a FastAdapter list. It carries the same Icepick state
 * as the full card but binds only the image, owner title, coupon title, redeem button and discount
 * from list_item_coupon_small_card. FastAdapter creates the ButterKnife-bound ViewHolder, calls
 * bindView to fill it, and calls unbindView to reset image and title when the holder is recycled.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.util.ThemeUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class CouponSmallCardAdapterItem
        extends AbstractItem<CouponSmallCardAdapterItem, CouponSmallCardAdapterItem.ViewHolder> {

    /**
     * Must be non-null before getIdentifier or bindView runs.
     */
    @State
    public Coupon coupon;

    /**
     * Saved as state but not read by this item's binding.
     */
    @State
    public LatLng userLocation;

    private final Context mContext;

    public CouponSmallCardAdapterItem(Context context, Coupon coupon) {
        this.mContext = context;
        this.coupon = coupon;
    }

    @Override
    public long getIdentifier() {
        // The coupon id serves as FastAdapter's identifier, so items for equal ids are treated as
        // one row.
        return coupon.id;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        if (coupon.imageUrl != null && !TextUtils.isEmpty(coupon.imageUrl)) {
            holder.vImage.setVisibility(View.VISIBLE);
            Glide.with(App.context).load(coupon.imageUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.vImage);
        } else {
            // Cancels any image load still pending from an earlier coupon on this recycled view,
            // so that load cannot overwrite the default image.
            Glide.with(App.context).clear(holder.vImage);
            holder.vImage.setImageResource(R.drawable.default_post_image_big);
        }

        if (coupon.owner != null) {
            holder.vTitle.setText(coupon.owner.title);
        } else {
            // An empty string rather than null, so a recycled row loses the previous owner's
            // title.
            holder.vTitle.setText("");
        }

        holder.vSnippet.setText(coupon.title);


        // The rounded drawable set below replaces this flat color. It is tinted in SRC_ATOP mode,
        // which colors only the drawable's opaque pixels.
        holder.vRedeemButton.setBackgroundColor(ThemeUtil.getDarkColor());

        Drawable background = mContext.getDrawable(R.drawable.button_rounded_coupon);

        if (background != null) {
            background.setColorFilter(ThemeUtil.getDarkColor(), PorterDuff.Mode.SRC_ATOP);
        }

        holder.vRedeemButton.setBackground(background);

        // Both branches set visibility, because a recycled holder may have hidden the button for a
        // redeemed coupon.
        if (coupon.redeemed) {
            holder.vRedeemButton.setVisibility(View.GONE);
        } else {
            holder.vRedeemButton.setVisibility(View.VISIBLE);
        }


        // Appends a percent sign to the amount, so 15 is shown as 15%.
        holder.vDiscountAmount.setText(coupon.discountAmount + "%");
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // reset state
        holder.vImage.setImageResource(R.drawable.default_post_image_big);
        holder.vTitle.setText(null);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.list_item_coupon_small_card;
    }

    @Override
    public int getType() {
        // Both coupon card items return this same id as their view type.
        return R.id.coupon_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_layout)
        RelativeLayout vCouponLayout;

        @BindView(R.id.image)
        AppCompatImageView vImage;

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        @BindView(R.id.button_redeem)
        AppCompatButton vRedeemButton;

        @BindView(R.id.discount_amount)
        AppCompatTextView vDiscountAmount;

        @BindView(R.id.snippet)
        AppCompatTextView vSnippet;

        ViewHolder(View view) {
            super(view);
            // Fills all six @BindView fields and fails if the layout lacks one of them.
            ButterKnife.bind(this, view);
        }
    }
}
