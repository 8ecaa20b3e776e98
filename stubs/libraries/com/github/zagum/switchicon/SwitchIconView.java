// Stand-in for the SwitchIcon library (com.github.zagum.switchicon), not served by the registry: only the members this app calls.
package com.github.zagum.switchicon;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SwitchIconView extends AppCompatImageView {
    private static final float DISABLED_ALPHA = 0.5f;
    private static final long DURATION = 200;

    public SwitchIconView(Context context) {
        super(context);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Disabling grays the icon and fades it to half alpha in this stub, whereas the library draws
     * an animated line across the icon.
     */
    public void setIconEnabled(boolean enabled, boolean animate) {
        if (enabled) {
            clearColorFilter();
        } else {
            ColorMatrix gray = new ColorMatrix();
            gray.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(gray));
        }
        float alpha = enabled ? 1f : DISABLED_ALPHA;
        animate().cancel();
        if (animate) {
            animate().alpha(alpha).setDuration(DURATION).start();
        } else {
            setAlpha(alpha);
        }
    }
}
