/*
 * Shows a header row whose text view displays a title string. bindView sets the text and
 * unbindView clears it, so a recycled holder shows no stale title. The title is marked for Icepick
 * state saving.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class StationHeaderAdapterItem extends AbstractItem<StationHeaderAdapterItem, StationHeaderAdapterItem.ViewHolder> {

    /**
     * Saved and restored as a string by the matching Icepick injector. A null value is allowed and
     * shows as empty text.
     */
    @State
    public String title;

    public StationHeaderAdapterItem(String title) {
        this.title = title;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.vTitle.setText(title);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clearing the text here keeps the old title off the holder while it waits to be reused.
        holder.vTitle.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_station_header;
    }

    @Override
    public int getType() {
        // The station_header_layout id serves as the view type shared by every header item.
        return R.id.station_header_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
