// Stand-in for the FastAdapter extensions library (com.mikepenz.fastadapter_extensions), not served at a matching version: only the members this app calls.
package com.mikepenz.fastadapter_extensions.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags rows (up and down unless other directions are given) with no swipe, and reports each move
 * and the drop to the ItemTouchCallback.
 */
public class SimpleDragCallback extends ItemTouchHelper.SimpleCallback {
    private final ItemTouchCallback callback;
    private int from = RecyclerView.NO_POSITION;
    private int to = RecyclerView.NO_POSITION;

    public SimpleDragCallback(ItemTouchCallback callback) {
        this(ItemTouchHelper.UP | ItemTouchHelper.DOWN, callback);
    }

    public SimpleDragCallback(int directions, ItemTouchCallback callback) {
        super(directions, 0);
        this.callback = callback;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int oldPosition = viewHolder.getAdapterPosition();
        int newPosition = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION) {
            from = oldPosition;
        }
        if (callback.itemTouchOnMove(oldPosition, newPosition)) {
            to = newPosition;
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
            callback.itemTouchDropped(from, to);
        }
        from = RecyclerView.NO_POSITION;
        to = RecyclerView.NO_POSITION;
    }
}
