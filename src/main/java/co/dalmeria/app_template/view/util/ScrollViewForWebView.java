package co.dalmeria.app_template.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll view for web-views to kill the default
 * requestFocus behavior of the native web-view leading to
 * jumping scrollviews!
 */
public class ScrollViewForWebView extends NestedScrollView {

    public ScrollViewForWebView(Context context) {
        super(context, null, 0);
    }

    public ScrollViewForWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ScrollViewForWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // this is the key to avoid jumping scrolls!
    // yes, you can override all methods which should not change
    // the focus - but coming to this point is really much more suiting!
    @Override
    public void requestChildFocus(@Nullable View child, @Nullable View focused) {
        // Only focus landing on a WebView is dropped, so the view does not scroll to reveal it.
        // Focus in any other child goes through normally.
        if (focused instanceof WebView) {
            return;
        }
        super.requestChildFocus(child, focused);
    }
}
