/*
 * Shows one Station as a large card with a cover image, name, followers count and follow button.
 * bindView loads the cover through Glide, paints the station's primary colour as placeholder and
 * background, hides the follow button for private stations, and lets ViewUtil.toggleFollow set its
 * state. unbindView clears the image, background and texts, so recycled holders start blank. The
 * station id serves as the item identifier.
 */
package co.dalmeria.app_template.view.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.joanzapata.iconify.widget.IconButton;
import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class StationBigCardAdapterItem extends AbstractItem<StationBigCardAdapterItem, StationBigCardAdapterItem.ViewHolder> {

    @State
    public Station station;

    public StationBigCardAdapterItem(Station station) {
        this.station = station;
    }

    @Override
    public long getIdentifier() {
        // Items built for the same station share an identifier. A null station throws here.
        return station.id;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // A cover with a non-empty mediumUrl is loaded with a cross-fade over a primary-colour
        // placeholder. A missing cover or an empty URL takes the else branch.
        if(station.coverImage != null && !TextUtils.isEmpty(station.coverImage.mediumUrl)) {
            Glide.with(App.context)
                    .load(station.coverImage.mediumUrl)
                    .placeholder(new ColorDrawable(station.primaryColor))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.vImage);
        } else {
            // Clearing cancels any request started for an earlier binding of this view, so a late
            // result cannot show another station's cover.
            Glide.with(App.context).clear(holder.vImage);
            holder.vImage.setImageDrawable(null);
        }

        // Hides vFollow for private stations and shows it for all others.
        holder.vFollow.setVisibility(station.privateStation ? View.GONE : View.VISIBLE);
        ViewUtil.toggleFollow(station,  holder.vFollow, false);

        // Set on every bind because unbindView removes the background.
        holder.vImage.setBackgroundColor(station.primaryColor);
        holder.vName.setText(station.name);
        // The text is the repository's count, a space, then the followers string resource. For
        // example, a count of 42 gives 42 followed by that string.
        holder.vFollowersCount.setText(new StringBuilder()
                .append(StationRepository.getInstance().getFollowersCount(station))
                .append(" ")
                .append(App.context.getString(R.string.followers))
        );
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // vFollow is not reset here; the next bindView sets its visibility and state again.
        holder.vImage.setImageDrawable(null);
        holder.vImage.setBackground(null);
        holder.vName.setText(null);
        holder.vFollowersCount.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_station_big_card;
    }

    @Override
    public int getType() {
        // Shared by every StationBigCardAdapterItem, whatever the station.
        return R.id.station_big_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView vImage;

        @BindView(R.id.name)
        AppCompatTextView vName;

        @BindView(R.id.followers_count)
        AppCompatTextView vFollowersCount;

        @BindView(R.id.follow)
        IconButton vFollow;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
