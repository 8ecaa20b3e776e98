/*
 * A FastAdapter list item that shows one Post as a small card with featured image, station name,
 * title, date, sponsored label and bookmark state. The adapter gets the layout and type from it,
 * builds a ViewHolder through getViewHolder, then calls bindView to fill the views from the post
 * and unbindView to reset them. Icepick keeps the post through @State, and the station name is
 * looked up by id on every bind.
 */
package co.dalmeria.app_template.view.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.zagum.switchicon.SwitchIconView;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import icepick.State;

public class PostSmallCardAdapterItem extends AbstractItem<PostSmallCardAdapterItem, PostSmallCardAdapterItem.ViewHolder> {

    @State
    public Post post;

    public PostSmallCardAdapterItem(Post post) {
        this.post = post;
    }

    @Override
    public long getIdentifier() {
        // The adapter uses this as the row's identifier, taken from the post's id.
        return post.id;
    }

    @Override
    public int getType() {
        // Used as the view type; a value of its own keeps rows of this layout from being given
        // holders of another item class.
        return R.id.post_small_layout;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_post_small_card;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // With an image, the medium-size URL loads over the placeholder with a cross-fade; without
        // one, any pending load for this view is cleared first so it can't later replace the
        // default image set right after.
        if (Util.hasImage(post.featuredImage)) {
            holder.vFeaturedImage.setVisibility(View.VISIBLE);
            Glide.with(App.context)
                    .load(post.featuredImage.mediumUrl)
                    .placeholder(R.drawable.default_post_image_small)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.vFeaturedImage);
        } else {
            Glide.with(App.context).clear(holder.vFeaturedImage);
            holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_small);
        }

        // The bookmark icon is rebuilt on every bind, in the theme's black at size 18.
        holder.vBookmarkIcon.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_bookmark, ThemeUtil.getBlackColor(), 18));

        Station station = StationRepository.getInstance().getStationById(post.stationId);
        // A post whose station isn't found hides the station line instead of keeping a name left
        // from the holder's last use.
        if (station != null) {
            holder.vStation.setText(station.name);
            holder.vStation.setVisibility(View.VISIBLE);
        } else {
            holder.vStation.setVisibility(View.GONE);
        }

        holder.vTitle.setText(post.title);
        holder.vDate.setText(Util.toPrettyString(post.date));

        if (post.sponsored) {
            // Alpha 200 of 255 makes the accent background about 78% opaque; the text is white on
            // a dark accent and black otherwise.
            holder.vSponsored.setBackgroundColor(ColorUtils.setAlphaComponent(ThemeUtil.getAccentColor(), 200));
            holder.vSponsored.setTextColor(ThemeUtil.isDarkColor(ThemeUtil.getAccentColor()) ? Color.WHITE : Color.BLACK);
            holder.vSponsored.setVisibility(View.VISIBLE);
        } else {
            holder.vSponsored.setVisibility(View.GONE);
        }

        // Both branches pass true as the second argument, animating the change, while unbindView
        // passes false to reset without animation.
        if (post.bookmarked) {
            holder.vBookmarkIcon.setIconEnabled(true, true);
        } else {
            holder.vBookmarkIcon.setIconEnabled(false, true);
        }
    }

    @Override
    public void unbindView(PostSmallCardAdapterItem.ViewHolder holder) {
        super.unbindView(holder);

        // vSponsored is not reset here because bindView sets its visibility in both branches.
        holder.vStation.setVisibility(View.VISIBLE);
        holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_small);
        holder.vStation.setText(null);
        holder.vTitle.setText(null);
        holder.vDate.setText(null);
        holder.vBookmarkIcon.setIconEnabled(false, false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.station)
        AppCompatTextView vStation;

        @BindView(R.id.sponsored)
        AppCompatTextView vSponsored;

        @BindView(R.id.featured_image)
        AppCompatImageView vFeaturedImage;

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        @BindView(R.id.date)
        AppCompatTextView vDate;

        @BindView(R.id.bookmark_icon)
        SwitchIconView vBookmarkIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
