/*
 * Spaces RecyclerView items vertically. When built with a Context, it also paints a list_divider
 * drawable in the gap below each visible item. getItemOffsets reserves the space and onDraw paints
 * into it; without a Context the divider stays null and only the spacing applies.
 */
package co.dalmeria.app_template.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private Drawable divider;

    public VerticalSpaceItemDecoration(int height) {
        this.height = height;
    }

    public VerticalSpaceItemDecoration(Context context, int height) {
        this.height = height;
        divider = ContextCompat.getDrawable(context, R.drawable.list_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        // Each item gets the gap below it, and adapter position 0 also gets one above. With height
        // 16, item 0 has 16px above and below, and neighbouring items are 16px apart.
        outRect.bottom = height;

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // spacing-only decoration has no divider to draw
        if (divider == null) {
            return;
        }

        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts where the child's bottom margin ends and spans the padded width
            // at its intrinsic height, so it sits in the gap below the item.
            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(c);
        }
    }
}
