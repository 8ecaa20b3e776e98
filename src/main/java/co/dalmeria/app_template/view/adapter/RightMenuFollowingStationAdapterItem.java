/*
 * Shows one followed station as a row with its name, a reorder handle and a delete button.
 * Touching the handle starts a drag through the ItemTouchHelper passed in, which has to be
 * attached to the list that shows this row for the drag to take effect. The delete button's
 * visibility follows the station's own isEditing flag; the item's isEditing field is only saved
 * and restored, not read while binding.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.util.ThemeUtil;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class RightMenuFollowingStationAdapterItem extends AbstractItem<RightMenuFollowingStationAdapterItem, RightMenuFollowingStationAdapterItem.ViewHolder> {

    public Station station;
    Boolean isEditing;
    private final ItemTouchHelper touchHelper;

    public RightMenuFollowingStationAdapterItem(ItemTouchHelper touchHelper, Station station, Boolean isEditing) {
        this.touchHelper = touchHelper;
        this.station = station;
        this.isEditing = isEditing;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        viewHolder.vStationName.setText(station.name);

        // A new listener is set on every bind, which replaces the previous item's listener on a
        // recycled holder. The drag therefore goes through this item's touchHelper.
        viewHolder.vReorderButton.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchHelper.startDrag(viewHolder);
            }
            // Returning false leaves the touch unconsumed, so the button still gets its normal
            // touch handling after the drag has started.
            return false;
        });

        // Both branches set visibility, so a recycled holder never carries over the delete button
        // state of a previous station.
        if (station.isEditing) {
            viewHolder.vDeleteButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vDeleteButton.setVisibility(View.GONE);
        }

        viewHolder.vDeleteButton.setImageTintList(ColorStateList.valueOf(ThemeUtil.getRedColor()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_right_menu;
    }

    @Override
    public int getType() {
        return R.id.station_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.station_name)
        AppCompatTextView vStationName;

        @BindView(R.id.reorder_button)
        AppCompatImageButton vReorderButton;

        @BindView(R.id.delete_button)
        AppCompatImageButton vDeleteButton;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
