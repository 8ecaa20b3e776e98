// Stand-in for the StatefulLayout library (cz.kinst.jakub.view), not served by the registry: only the members this app calls.
package cz.kinst.jakub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one state at a time: either its XML children (the "content" state) or one of the named
 * state views.
 */
public class StatefulLayout extends FrameLayout {
    private final Map<String, View> stateViews = new LinkedHashMap<>();
    private final List<View> contentViews = new ArrayList<>();
    private String state = State.CONTENT;

    public static class State {
        public static final String CONTENT = "content";
    }

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        onSetupContentState();
    }

    protected void onSetupContentState() {
        contentViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!stateViews.containsValue(child)) {
                contentViews.add(child);
            }
        }
    }

    public void setStateView(String state, View view) {
        View old = stateViews.put(state, view);
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(state.equals(this.state) ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getStateView(String state) {
        return stateViews.get(state);
    }

    public void setState(String state) {
        this.state = state;
        for (View view : contentViews) {
            view.setVisibility(State.CONTENT.equals(state) ? VISIBLE : GONE);
        }
        for (Map.Entry<String, View> entry : stateViews.entrySet()) {
            entry.getValue().setVisibility(entry.getKey().equals(state) ? VISIBLE : GONE);
        }
    }
}
