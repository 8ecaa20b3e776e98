/*
 * Shows one event as a highlight row, either at a fixed 310 dp width or stretched to its parent's
 * width. The large featured image is loaded with Glide. fullSize picks the width on every bind,
 * and the image is requested only when Util.hasImage accepts the featured image. unbindView
 * cancels the load and puts back the placeholder, so each recycled row starts from the same image.
 */
package co.dalmeria.app_template.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import icepick.State;

public class ScheduleHighlightAdapterItem extends AbstractItem<ScheduleHighlightAdapterItem, ScheduleHighlightAdapterItem.ViewHolder> {

    /**
     * Converted once when the class loads, not on each bind.
     */
    private static final int LAYOUT_WIDTH = Util.dpToPx(310);

    @State
    public Event event;

    @State
    public boolean fullSize = false;

    public ScheduleHighlightAdapterItem(Event event, boolean fullSize) {
        this.event = event;
        this.fullSize = fullSize;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        if (fullSize) {
            // The width is set on every bind, because a recycled holder keeps the width of its
            // previous item. The existing params object is changed in place.
            holder.vLayout.getLayoutParams().width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
        } else {
            holder.vLayout.getLayoutParams().width = LAYOUT_WIDTH;
        }

        // The large image goes into a custom view target, which also clears the background once
        // the resource arrives.
        if (Util.hasImage(event.featuredImage)) {
                // Without an image, nothing is requested, and the view keeps its current drawable.
                Glide.with(App.context)
                        .load(event.featuredImage.largeUrl)
                        .placeholder(R.drawable.default_post_image_big)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(new DrawableImageViewTarget(holder.vImage) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                // The background is cleared once the image arrives, leaving only
                                // the loaded drawable.
                                holder.vImage.setBackgroundDrawable(null);
                            }
                        });
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clearing cancels any pending load, so a late image cannot reach a row that is now bound
        // to another event.
        Glide.with(App.context).clear(holder.vImage);
        holder.vImage.setImageResource(R.drawable.default_post_image_big);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_schedule_highlight;
    }

    @Override
    public int getType() {
        // The root layout id serves as this item's view type.
        return R.id.schedule_highlight_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.schedule_highlight_layout)
        LinearLayoutCompat vLayout;

        @BindView(R.id.image)
        AppCompatImageView vImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
