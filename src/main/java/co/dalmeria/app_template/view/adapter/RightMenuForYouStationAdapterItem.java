/*
 * Shows one station as a row with its name and an indicator view tinted with ThemeUtil's dark
 * colour. It sets no listeners, so any interaction comes from whatever hosts the list.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.util.ThemeUtil;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class RightMenuForYouStationAdapterItem extends AbstractItem<RightMenuForYouStationAdapterItem, RightMenuForYouStationAdapterItem.ViewHolder> {

    public Station station;

    public RightMenuForYouStationAdapterItem(Station station) {
        this.station = station;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        // station must be non-null here, because its name is read directly on every bind.
        viewHolder.vStationName.setText(station.name);

        // Tinting keeps whatever background drawable the layout gives the indicator and only
        // changes its colour; it is reapplied on each bind.
        viewHolder.vIndicatorView.setBackgroundTintList(ColorStateList.valueOf(ThemeUtil.getDarkColor()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_right_menu_for_you;
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so these rows get their own pool of recycled
        // holders, separate from the following-station rows.
        return R.id.station_for_you_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.station_name)
        AppCompatTextView vStationName;

        @BindView(R.id.indicator_view)
        View vIndicatorView;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
