/*
 * Shows one Notification as a FastAdapter list item with its image, title, body and date. The item
 * keeps the notification and uses its id as the item identifier. ViewHolder looks up the row views
 * once per inflated view through ButterKnife. bindView writes the notification into those views,
 * and unbindView resets them so a recycled holder shows nothing left over. bindView does not set
 * the follow button; unbindView hides it.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Notification;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.joanzapata.iconify.widget.IconButton;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class NotificationAdapterItem extends AbstractItem<NotificationAdapterItem, NotificationAdapterItem.ViewHolder> {

    /**
     * Must be non-null before getIdentifier or bindView run, since both dereference it; it is
     * public so the Icepick injector can read and write it.
     */
    public Notification notification;

    public NotificationAdapterItem(Notification notification) {
        this.notification = notification;
    }

    @Override
    public long getIdentifier() {
        // Returned as the FastAdapter item identifier, so notification ids should be unique within
        // one list.
        return notification.id;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Load the image of the Notification, or the default one.
        if (notification.image != null && !TextUtils.isEmpty(notification.image.mediumUrl)) {
            // A usable URL loads the medium image cropped to a circle, with the default image
            // shown while it loads.
            Glide.with(App.context)
                    .load(notification.image.mediumUrl)
                    .placeholder(R.drawable.default_post_image_small)
                    .circleCrop()
                    .into(holder.vImage);
        } else {
            // With no image or an empty mediumUrl, the default drawable is loaded through Glide
            // itself so it gets the same circle crop as a loaded image.
            Glide.with(App.context)
                    .load(R.drawable.default_post_image_small)
                    .circleCrop()
                    .into(holder.vImage);
        }

        holder.vTitle.setText(notification.title);
        holder.vBody.setText(notification.body);
        holder.vDate.setText(Util.toPrettyString(notification.date));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);

        // bindView never touches vFollow, so hiding it here keeps a recycled row from keeping an
        // earlier visibility.
        holder.vFollow.setVisibility(View.GONE);
        holder.vImage.setImageDrawable(null);
        holder.vTitle.setText(null);
        holder.vBody.setText(null);
        holder.vDate.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_notification;
    }

    @Override
    public int getType() {
        // The id resource serves as the view type, so items of this class share one pool of
        // recycled holders.
        return R.id.notification_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView vImage;

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        @BindView(R.id.body)
        AppCompatTextView vBody;

        @BindView(R.id.date)
        AppCompatTextView vDate;

        @BindView(R.id.follow)
        IconButton vFollow;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through ButterKnife, which uses the matching ViewBinding
            // class for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
