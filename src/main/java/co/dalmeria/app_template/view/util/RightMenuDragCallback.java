/*
 * Controls drag reordering in a RecyclerView menu list through ItemTouchHelper. Header,
 * not-following and for-you rows cannot move, while every other row can be dragged up or down.
 * Moves are forwarded as adapter positions to the given ItemTouchCallback, which performs the
 * reorder.
 */
package co.dalmeria.app_template.view.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.view.adapter.RightMenuForYouStationAdapterItem;
import co.dalmeria.app_template.view.adapter.RightMenuHeaderAdapterItem;
import co.dalmeria.app_template.view.adapter.RightMenuNotFollowingStationAdapterItem;

import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;

public class RightMenuDragCallback extends ItemTouchHelper.Callback {
    @NonNull
    private final ItemTouchCallback touchCallback;

    public RightMenuDragCallback(@NonNull final ItemTouchCallback touchCallback) {
        super();
        this.touchCallback = touchCallback;
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0 for every row, so no row can be swiped and onSwiped has nothing to
        // handle.
        return viewHolder instanceof RightMenuHeaderAdapterItem.ViewHolder ||
                viewHolder instanceof RightMenuNotFollowingStationAdapterItem.ViewHolder ||
                viewHolder instanceof RightMenuForYouStationAdapterItem.ViewHolder ? 0 : makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder source, @NonNull final RecyclerView.ViewHolder target) {
        // Returns the callback's result unchanged; true tells ItemTouchHelper that the move from
        // the source position to the target position was applied.
        return touchCallback.itemTouchOnMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
        // No OP
    }
}
