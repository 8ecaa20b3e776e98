// Stand-in for the FiftyShadesOf library (com.github.florent37.fiftyshadesof), not served by the registry: only the members this app calls.
package com.github.florent37.fiftyshadesof;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Pulses the alpha of the given views while they are shown, as a loading placeholder.
 */
public class FiftyShadesOf {
    private static final long DURATION = 700;
    private static final int MAX_REPEATS = 60;
    private static final Map<View, Animator> RUNNING = new WeakHashMap<>();

    private final List<View> views = new ArrayList<>();

    private FiftyShadesOf() {
    }

    public static FiftyShadesOf with(Context context) {
        return new FiftyShadesOf();
    }

    public FiftyShadesOf on(View... views) {
        for (View view : views) {
            if (view != null) {
                this.views.add(view);
            }
        }
        return this;
    }

    public FiftyShadesOf start() {
        for (final View view : views) {
            Animator previous = RUNNING.remove(view);
            if (previous != null) {
                previous.cancel();
            }
            // This stub animates only the view's alpha, while the library itself paints grey
            // shades over the views as placeholders.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f);
            animator.setDuration(DURATION);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(MAX_REPEATS);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    if (!view.isShown()) {
                        animation.cancel();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setAlpha(1f);
                    if (RUNNING.get(view) == animator) {
                        RUNNING.remove(view);
                    }
                }
            });
            RUNNING.put(view, animator);
            animator.start();
        }
        return this;
    }
}
