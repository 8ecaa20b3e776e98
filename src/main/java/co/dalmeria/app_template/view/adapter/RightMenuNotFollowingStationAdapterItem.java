/*
 * Wraps a Station as a FastAdapter list item. The adapter inflates the layout named by
 * getLayoutRes and passes it to getViewHolder, whose ViewHolder binds the name text and add button
 * through ButterKnife. bindView then writes the station's name into that holder, and getType's id
 * lets rows of this kind reuse each other's holders.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Station;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class RightMenuNotFollowingStationAdapterItem extends AbstractItem<RightMenuNotFollowingStationAdapterItem, RightMenuNotFollowingStationAdapterItem.ViewHolder> {

    /**
     * Public so the Bundle save/restore helper can read and assign it; it must be non-null by the
     * time bindView runs, because bindView reads station.name directly.
     */
    public Station station;

    public RightMenuNotFollowingStationAdapterItem(Station station) {
        this.station = station;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        // AbstractItem's own binding runs first, before the row's text is set.
        super.bindView(holder, payloads);
        holder.vStationName.setText(station.name);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_right_menu_not_following;
    }

    @Override
    public int getType() {
        return R.id.station_not_following_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.station_name) AppCompatTextView vStationName;
        @BindView(R.id.add_button) AppCompatImageButton vAddButton;

        ViewHolder(View itemView) {
            super(itemView);
            // After this call vStationName and vAddButton refer to views inside itemView, so
            // bindView can use them right away.
            ButterKnife.bind(this, itemView);
        }
    }
}
