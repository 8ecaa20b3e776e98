/*
 * Static helpers for Android view code. They tint drawables or build Iconify icon drawables at a
 * set dp size, and they make a BottomNavigationView keep every label without shifting. They also
 * swap two views with a scale-and-fade, set follow or following text on a button, and find or
 * click views inside a RecyclerView row or a parent. The drawable and string helpers read
 * resources through App.context, so that static context must be set before they are called. The
 * class holds no state.
 */
package co.dalmeria.app_template.util;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.StationRepository;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.joanzapata.iconify.widget.IconButton;

import java.lang.reflect.Field;

import static com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED;

public final class ViewUtil {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private ViewUtil() {
        // do nothing
    }

    /**
     * Makes every item keep a fixed position and a visible label. The menu view is taken as child
     * 0 of the BottomNavigationView. A wrong cast or a missing child is caught by the outer try
     * and only printed, so the view keeps whatever settings were applied up to that step.
     */
    @SuppressLint({"RestrictedApi"})
    public static void disableShiftMode(BottomNavigationView view) {
        try {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
            menuView.setItemHorizontalTranslationEnabled(false);
            menuView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
            // Turn off the private shifting flag through reflection
            try {
                // If the class has no such field, the inner catch swallows the exception so that
                // the per-item loop below still runs.
                Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
                shiftingMode.setAccessible(true);
                shiftingMode.setBoolean(menuView, false);
                // Access is switched back off after the write, so the Field object is left as it
                // was found.
                shiftingMode.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShifting(false);
                itemView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
                // Re-applying each item's own checked state refreshes its look under the settings
                // just changed, without changing which item is selected.
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null menu item is ignored, so the result of findItem can be passed straight in. The icon
     * is the 24dp Iconify drawable built by getIcon.
     */
    public static void configMenuItem(MenuItem item, MaterialIcons icon, @ColorInt int color) {
        if (item != null) {
            item.setIcon(getIcon(icon, color));
        }
    }

    /**
     * Mutating first gives the drawable its own state, so the color filter does not tint other
     * users of the same resource. A null item or icon does nothing.
     */
    public static void configMenuItem(MenuItem item, Drawable icon, @ColorInt int color) {
        if (item != null && icon != null) {
            icon.mutate();
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            item.setIcon(icon);
        }

    }

    /**
     * The default icon size is 24dp; getIconSmaller uses 16dp.
     */
    public static Drawable getIcon(Icon icon, @ColorInt int color) {
        return getIcon(icon, color, 24);
    }

    public static Drawable getIconSmaller(Icon icon, @ColorInt int color) {
        return getIcon(icon, color, 16);
    }

    /**
     * Returns the same instance after tinting it; null is passed through unchanged.
     */
    public static Drawable getIcon(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * Here the bounds are in pixels, unlike sizeDp in the Icon overload. For example, size 24
     * gives bounds (0,0,24,24) at any screen density.
     */
    public static Drawable getIcon(Drawable drawable, @ColorInt int color, int size) {
        if (drawable != null) {
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    /**
     * Builds a new IconDrawable on each call, so callers never share tint or size state.
     */
    public static Drawable getIcon(Icon icon, @ColorInt int color, int sizeDp) {
        return new IconDrawable(App.context, icon).color(color).sizeDp(sizeDp);
    }

    /**
     * Loads the AppCompat back-arrow drawable and tints it. A missing resource returns null, and
     * any exception is printed and also returns null.
     */
    public static Drawable getUpArrow(@ColorInt int color) {
        try {
            Drawable upArrow = ContextCompat.getDrawable(App.context, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            return upArrow;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the follow state from the StationRepository singleton, then hands it to the boolean
     * overload.
     */
    public static void toggleFollow(Station station, IconButton view, boolean tutorial) {
        toggleFollow(view, StationRepository.getInstance().isFollowingStation(station), tutorial);
    }

    /**
     * Sets the following or follow string, then clears the background, because resource id 0
     * removes the background drawable.
     */
    public static void toggleFollow(IconButton view, boolean following, boolean tutorial) {
        if (following) {
            view.setText(App.context.getString(R.string.following));
        } else {
            view.setText(App.context.getString(R.string.follow));
        }
        view.setBackgroundResource(0);
    }

    /**
     * Cross-fades two views. With fromWhiteToBlack true, black goes to scale 0 and alpha 0 while
     * white goes to 1; false runs the reverse. Both views are made visible first so that either
     * animation can be seen. The hidden view ends at alpha 0 but stays VISIBLE.
     */
    public static void toggleIcons(View black, View white, boolean fromWhiteToBlack) {
        if (black != null && white != null) {
            black.setVisibility(View.VISIBLE);
            white.setVisibility(View.VISIBLE);

            black.animate()
                    .scaleX(fromWhiteToBlack ? 0f : 1f)
                    .scaleY(fromWhiteToBlack ? 0f : 1f)
                    .alpha(fromWhiteToBlack ? 0f : 1f)
                    .start();

            white.animate()
                    .scaleX(fromWhiteToBlack ? 1f : 0f)
                    .scaleY(fromWhiteToBlack ? 1f : 0f)
                    .alpha(fromWhiteToBlack ? 1f : 0f)
                    .start();

        }
    }

    /**
     * Returns the child with id itemToFind in the row bound at that adapter position. It returns
     * null if no view holder exists for that position, for example when the row is off screen, or
     * if the row has no such id. Exceptions are printed and also return null.
     */
    public static View getItemViewByPosition(RecyclerView recyclerView, int position, int itemToFind) {
        try {
            RecyclerView.ViewHolder holder;
            holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView.findViewById(itemToFind);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Forwards a click to the direct parent; a view with no parent does nothing.
     */
    public static void performParentClick(View view) {
        View parentView = (View) view.getParent();
        if (parentView != null) {
            parentView.performClick();
        }
    }
}
