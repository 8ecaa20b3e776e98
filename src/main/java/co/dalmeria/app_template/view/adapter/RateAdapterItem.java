/*
 * A FastAdapter item that shows one Rate as a row with the rater's image, name, comment, date and
 * star rating. bindView fills the holder from the rate, loading the avatar with Glide cropped to a
 * circle, and unbindView clears the texts when the row is unbound. The rate field is kept by
 * Icepick through @State.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import icepick.State;

public class RateAdapterItem extends AbstractItem<RateAdapterItem, RateAdapterItem.ViewHolder> {

    @State
    public Rate rate;

    public RateAdapterItem(Rate rate) {
        this.rate = rate;
    }

    @Override
    public long getIdentifier() {
        // The rate's id serves as the row's identifier in the adapter.
        return rate.id;
    }

    @Override
    public int getType() {
        return R.id.rate_layout;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_rate;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // With no user this block is skipped, and the image view keeps whatever was last loaded
        // into it, since unbindView does not clear it.
        if (rate.user != null) {
            holder.vUserName.setText(rate.user.name);
            if (!TextUtils.isEmpty(rate.userImage)) {
                // Loading into the view ties the request to it, so a later bind of this holder
                // replaces any earlier load still in progress.
                Glide.with(App.context)
                        .asBitmap()
                        .load(rate.user.profileImage.smallUrl)
                        .circleCrop()
                        .into(holder.vUserImage);
            } else {
                // The default drawable also goes through Glide, so it gets the same circle crop as
                // a downloaded avatar.
                Glide.with(App.context)
                        .load(R.drawable.default_user_image)
                        .circleCrop()
                        .into(holder.vUserImage);
            }
        }

        // Runs whether or not there is a user, so the name shown ends as rate.userName, replacing
        // the one set above.
        holder.vUserName.setText(rate.userName);
        holder.vBody.setText(rate.comment);
        holder.vDate.setText(Util.toPrettyString(rate.date));
        holder.vRating.setRating(rate.rating);
        // The stars are tinted with the theme's yellow on every bind.
        holder.vRating.setProgressTintList(ColorStateList.valueOf(ThemeUtil.getYellowColor()));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);

        // Only the texts are reset; the rating is set again on every bindView.
        holder.vUserName.setText(null);
        holder.vBody.setText(null);
        holder.vDate.setText(null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_image)
        CircleImageView vUserImage;

        @BindView(R.id.user_name)
        AppCompatTextView vUserName;

        @BindView(R.id.body)
        EmojiAppCompatTextView vBody;

        @BindView(R.id.date)
        AppCompatTextView vDate;

        @BindView(R.id.rating)
        AppCompatRatingBar vRating;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
