/*
 * A FastAdapter item that shows a Rate as a reply row with rater image, name, comment and date,
 * and no star rating. bindView fills the holder from the rate and loads the avatar with Glide
 * cropped to a circle; unbindView cancels that load and clears the texts so a reused holder starts
 * empty. The rate field is saved and restored by Icepick through @State.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import icepick.State;

public class RateReplyAdapterItem extends AbstractItem<RateReplyAdapterItem, RateReplyAdapterItem.ViewHolder> {

    @State
    public Rate rate;

    public RateReplyAdapterItem(Rate rate) {
        this.rate = rate;
    }

    @Override
    public long getIdentifier() {
        // Uses the rate's id as the row identifier, as the rating row item does.
        return rate.id;
    }

    @Override
    public int getType() {
        // A type of its own keeps reply rows from sharing holders with rating rows, whose layout
        // differs.
        return R.id.rate_reply_layout;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_rate_reply;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // With no user, the image view is left as unbinding left it.
        if (rate.user != null) {
            holder.vUserName.setText(rate.user.name);
            if (!TextUtils.isEmpty(rate.userImage)) {
                // Loading into the view itself replaces any earlier request still pending for it.
                Glide.with(App.context)
                        .asBitmap()
                        .load(rate.user.profileImage.smallUrl)
                        .circleCrop()
                        .into(holder.vUserImage);
            } else {
                // The default drawable goes through Glide as well, getting the same circle crop as
                // a loaded avatar.
                Glide.with(App.context)
                        .load(R.drawable.default_user_image)
                        .circleCrop()
                        .into(holder.vUserImage);
            }
        }

        // This line runs for every rate, so the name shown is rate.userName, replacing the user's
        // name set above.
        holder.vUserName.setText(rate.userName);
        holder.vBody.setText(rate.comment);
        holder.vDate.setText(Util.toPrettyString(rate.date));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);

        // The texts are cleared and any avatar load still pending for this view is cancelled.
        Glide.with(App.context).clear(holder.vUserImage);
        // Texts are cleared so a holder reused for another rate shows nothing stale before its
        // next bind.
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

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
