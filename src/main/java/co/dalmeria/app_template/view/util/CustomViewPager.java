/*
 * ViewPager that, while scrollEnabled is false, neither handles nor intercepts touches, so swiping
 * cannot change pages but code still can.
 */
package co.dalmeria.app_template.view.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipe paging can be switched off; setCurrentItem still works.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts as true, so the pager behaves like a normal ViewPager until paging is switched off.
     */
    private boolean scrollEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false drops the touch, so no drag reaches the pager.
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child pages while paging is off.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }
}
