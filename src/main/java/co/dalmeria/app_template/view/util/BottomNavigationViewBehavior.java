/*
 * Hides a bottom navigation bar while content scrolls down and brings it back when content scrolls
 * up, as a CoordinatorLayout behavior that reacts to nested scroll events. Each layout pass stores
 * the bar's height, which slideDown uses as its downward offset. Only vertical nested scrolls are
 * accepted.
 */
package co.dalmeria.app_template.view.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Animates the {@link BottomNavigationView} up and down on vertical nested scrolling.
 * */
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    private int height;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, final int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // A positive consumed dy moves the content toward its end, so the bar slides out by its
        // full height. A dy of zero leaves the bar where it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }
    }

    public void slideUp(BottomNavigationView child) {
        child.clearAnimation();
        child.animate()
                .translationY(0)
                .setDuration(200);
    }

    private void slideDown(BottomNavigationView child) {
        child.clearAnimation();
        child.animate()
                .translationY(height)
                .setDuration(200);
    }

}
