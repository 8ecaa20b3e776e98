/*
 * Adds a fixed gap of rightValue pixels to the right of every RecyclerView item and none on the
 * other sides, spacing items out in a horizontal list.
 */
package co.dalmeria.app_template.view.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int rightValue;

    public HorizontalSpaceItemDecoration(int rightValue) {
        this.rightValue = rightValue;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = rightValue;
        outRect.bottom = 0;
        outRect.top = 0;
    }
}
