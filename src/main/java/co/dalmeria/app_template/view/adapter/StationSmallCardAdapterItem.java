/*
 * FastAdapter list item that shows one Station as a small card with cover image, name, follower
 * count and follow button. The station id is the item's identifier. bindView fills a ViewHolder
 * whose fields ButterKnife binds in its constructor, and unbindView resets the image, name and
 * count so a recycled holder does not show the previous station. Cover images load through Glide
 * with the station's primary color as placeholder.
 */
package co.dalmeria.app_template.view.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.joanzapata.iconify.widget.IconButton;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class StationSmallCardAdapterItem extends AbstractItem<StationSmallCardAdapterItem, StationSmallCardAdapterItem.ViewHolder> {
    public Station station;

    public StationSmallCardAdapterItem(Station station) {
        this.station = station;
    }

    @Override
    public long getIdentifier() {
        // The station id is the identifier FastAdapter uses for this item, so two items built for
        // the same station share one identifier.
        return station.id;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(@NonNull StationSmallCardAdapterItem.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        Station station = this.station;

        //region VIEW
        if(station.coverImage != null && !TextUtils.isEmpty(station.coverImage.mediumUrl)) {
            viewHolder.vImage.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(App.context).load(station.coverImage.mediumUrl);
            builder.placeholder(new ColorDrawable(station.primaryColor)).transition(DrawableTransitionOptions.withCrossFade()).into(viewHolder.vImage);
        }
        else
            viewHolder.vImage.setVisibility(View.GONE);

        // Private stations get no follow button; toggleFollow below still runs for both kinds of
        // station.
        if(station.privateStation)
            viewHolder.vFollow.setVisibility(View.GONE);
        else
            viewHolder.vFollow.setVisibility(View.VISIBLE);

        ViewUtil.toggleFollow(station, viewHolder.vFollow, true);

        viewHolder.vName.setText(station.name);
        StringBuilder builder = new StringBuilder();

        // The count comes from StationRepository, not from the Station itself; a count of 12 gives
        // "12 " followed by the localized followers text.
        builder.append(StationRepository.getInstance().getFollowersCount(station));
        builder.append(" ").append(App.context.getString(R.string.followers));
        viewHolder.vFollowersCount.setText(builder);
        //endregion
    }

    @Override
    public void unbindView(@NonNull StationSmallCardAdapterItem.ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        // bindView may have set the image to GONE, so it is made visible again before the holder
        // is reused; vFollow is not reset because bindView sets its visibility on every bind.
        viewHolder.vImage.setVisibility(View.VISIBLE);
        viewHolder.vImage.setImageDrawable(null);
        viewHolder.vName.setText(null);
        viewHolder.vFollowersCount.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_station_small_card;
    }

    @Override
    public int getType() {
        // An id resource serves as this item's view type in the adapter.
        return R.id.station_small_layout;
    }

    /* The ViewHolder used by this item. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) AppCompatImageView vImage;
        @BindView(R.id.name) AppCompatTextView vName;
        @BindView(R.id.followers_count) AppCompatTextView vFollowersCount;
        @BindView(R.id.follow) IconButton vFollow;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
