/*
 * Renders one right-menu section as a FastAdapter row: a title above a nested vertical
 * RecyclerView whose entries can be reordered by dragging. Each bindView builds a fresh
 * FastItemAdapter and stores it in the adapter field. The item itself is the drag callback, so
 * itemTouchOnMove edits whichever adapter was bound last. The ViewHolder keeps its ItemTouchHelper
 * so that a recycled holder can detach the previous helper before a new one is attached.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.RightMenuSection;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;

import java.util.Collections;
import java.util.List;

public class RightMenuAdapterItem extends AbstractItem<RightMenuAdapterItem, RightMenuAdapterItem.ViewHolder> implements ItemTouchCallback {

    /**
     * RightMenuAdapterItem$$Icepick saves and restores this field. bindView reads section.title,
     * so it must be non-null before the row is bound.
     */
    public RightMenuSection section;
    private final Context context;
    /**
     * Replaced on every bindView. itemTouchOnMove dereferences it, so a move can only be handled
     * after at least one bind.
     */
    private FastItemAdapter<IItem> adapter;

    public RightMenuAdapterItem(Context context, RightMenuSection section) {
        this.section = section;
        this.context = context;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        viewHolder.vHeaderTitle.setText(section.title);

        adapter = new FastItemAdapter<>();
        // Recycled holders keep their decorations, so the 1dp spacer is added only the first time
        // rather than stacking up on each rebind.
        if (viewHolder.vList.getItemDecorationCount() == 0) {
            viewHolder.vList.addItemDecoration(new VerticalSpaceItemDecoration(context, Util.dpToPx(1)));
        }
        SimpleDragCallback simpleDragCallback = new SimpleDragCallback(this);
        // Detaching the old helper first keeps a recycled list from having two ItemTouchHelpers
        // react to the same drag gestures.
        if (viewHolder.touchHelper != null) {
            viewHolder.touchHelper.attachToRecyclerView(null);
        }
        viewHolder.touchHelper = new ItemTouchHelper(simpleDragCallback);
        viewHolder.touchHelper.attachToRecyclerView(viewHolder.vList);
        // Stable ids must be set before setAdapter below, because RecyclerView rejects this change
        // once an adapter already has observers.
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        viewHolder.vList.setItemViewCacheSize(10);
        viewHolder.vList.setDrawingCacheEnabled(true);
        viewHolder.vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        viewHolder.vList.setLayoutManager(linearLayoutManager);
        viewHolder.vList.setAdapter(adapter);
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        // The first position is fixed and cannot take part in a move
        if (oldPosition == 0 || newPosition == 0) {
            return false;
        }
        // Swaps the two entries in the backing list and then reports the move. For oldPosition 2
        // and newPosition 3, the entries trade places and the adapter is told that position 2
        // moved to 3.
        Collections.swap(adapter.getAdapterItems(), oldPosition, newPosition);
        adapter.notifyAdapterItemMoved(oldPosition, newPosition);
        // Returning true tells the drag callback that the move was applied, so the dragged view
        // keeps following the finger.
        return true;
    }

    @Override
    public void itemTouchDropped(int oldPosition, int newPosition) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_station_selection;
    }

    @Override
    public int getType() {
        return R.id.row_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stations_list)
        RecyclerView vList;

        @BindView(R.id.header_title)
        AppCompatTextView vHeaderTitle;

        /**
         * Kept per holder so that the next bindView on a recycled holder can detach this helper
         * from the list.
         */
        ItemTouchHelper touchHelper;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
