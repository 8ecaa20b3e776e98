/*
 * Shows one alert as a FastAdapter list row. The item holds an Alert, supplies the row layout and
 * type id, and fills a ViewHolder whose views ButterKnife binds in its constructor. bindView
 * writes the body text and loads the author's image as a circle with Glide, falling back to a
 * default icon. It labels the row with the author and station name in the theme's primary color
 * and outlines unseen alerts. All five bound views are rewritten on each bind, so a recycled
 * holder shows nothing from its previous alert.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class AlertAdapterItem extends AbstractItem<AlertAdapterItem, AlertAdapterItem.ViewHolder> {

    /**
     * Icepick's injector reads and assigns this field directly, so it must stay non-private and
     * non-final.
     */
    public Alert alert;

    public AlertAdapterItem(Alert alert) {
        this.alert = alert;
    }

    /**
     * The row layout's view id serves as this item's view type.
     */
    public int getType() {
        return R.id.alert_layout;
    }

    public int getLayoutRes() {
        return R.layout.list_item_alert;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(final ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        viewHolder.vAlertText.setText(alert.getBody());

        // Clearing first cancels any Glide load still pending on this recycled image view, so a
        // slow image from an earlier alert cannot land on this row.
        Glide.with(App.context).clear(viewHolder.vAlertImage);
        if (Util.hasImage(alert.getAuthorImage())) {
            Glide.with(App.context).load(alert.getAuthorImage().largeUrl)
                    .placeholder(R.drawable.default_post_image_big)
                    .circleCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new DrawableImageViewTarget(viewHolder.vAlertImage) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            // Once the image has loaded, the view's background is removed, leaving
                            // only the circle-cropped image.
                            viewHolder.vAlertImage.setBackgroundDrawable(null);
                        }
                    });
        } else {
            viewHolder.vAlertImage.setImageResource(R.drawable.default_user_image);
        }

        // The station is looked up by id on every bind, and its name is appended after the author
        // name; author "A" and station "B" give "A - B".
        Station station = StationRepository.getInstance().getStationById(alert.stationId);

        String stationName = alert.authorName + " - " + station.name;
        viewHolder.vStationAuthorName.setText(stationName);
        viewHolder.vStationAuthorName.setTextColor(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));

        // Seen alerts get a transparent background and unseen ones get the outline drawable. In
        // both cases the primary-color tint is applied just below.
        if (alert.seen) {
            viewHolder.vAlertBorder.setBackgroundColor(App.context.getColor(android.R.color.transparent));
        } else {
            viewHolder.vAlertBorder.setBackgroundResource(R.drawable.button_outline_black);
        }

        viewHolder.vAlertBorder.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));

        viewHolder.vAlertTime.setText(Util.toPrettyString(alert.date));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.author_image) AppCompatImageView vAlertImage;
        @BindView(R.id.alert_text) AppCompatTextView vAlertText;
        @BindView(R.id.station_text) AppCompatTextView vStationAuthorName;
        @BindView(R.id.alert_border) RelativeLayout vAlertBorder;
        @BindView(R.id.time_text) AppCompatTextView vAlertTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
