/*
 * Starts one of eight predefined view animations, chosen by an AnimationType value that maps to an
 * animation resource.
 */
package co.dalmeria.app_template.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import co.dalmeria.app_template.R;

public final class AnimationUtil {

    public static void animate(Context context, View v, AnimationType type) {
        int animId;
        switch (type) {
            case FADE_IN: animId = R.anim.fade_in; break;
            case FADE_OUT: animId = R.anim.fade_out; break;
            case OPEN_TRANSLATE: animId = R.anim.open_translate; break;
            case CLOSE_TRANSLATE: animId = R.anim.close_translate; break;
            case OPEN_SCALE: animId = R.anim.open_scale; break;
            case CLOSE_SCALE: animId = R.anim.close_scale; break;
            case SLIDE_UP: animId = R.anim.slide_up; break;
            case SLIDE_DOWN: animId = R.anim.slide_down; break;
            default: return;
        }

        // Any failure while loading or starting the animation is printed and swallowed, so the
        // view is left unanimated and no exception reaches the caller.
        try {
            v.startAnimation(AnimationUtils.loadAnimation(context, animId));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Each constant has its own case in animate. A new constant needs a case there, or animate
     * returns without animating.
     */
    public enum AnimationType {
        FADE_IN, FADE_OUT, OPEN_TRANSLATE, CLOSE_TRANSLATE, OPEN_SCALE, CLOSE_SCALE, SLIDE_UP, SLIDE_DOWN
    }
}
