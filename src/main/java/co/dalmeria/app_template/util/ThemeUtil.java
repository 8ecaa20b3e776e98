/*
 * Supplies the app's colors and theme-dependent drawables. Primary, dark and accent colors come
 * from the loaded network, or from color resources when none is loaded. Most other helpers derive
 * from the primary color through isDarkColor, choosing white or black variants that contrast with
 * it. The overloads that take a background color apply the same rule to any color.
 */
package co.dalmeria.app_template.util;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.repository.NetworkRepository;

public final class ThemeUtil {

    private ThemeUtil(){
    }

    private static int getColor(@ColorRes int colorResId) {
        return ContextCompat.getColor(App.context, colorResId);
    }

    public static boolean isDarkColor(int color) {
        // Weights red, green and blue by 0.299, 0.587 and 0.114 and calls the color dark when one
        // minus that brightness over 255 exceeds 0.3, i.e. brightness below 178.5; alpha is
        // ignored. Pure red gives 1 - 76.2/255 ≈ 0.70 and is dark, gray 170 gives about 0.33
        // (dark), gray 180 about 0.29 (light) and white 0 (light).
        double a = 1 - ( 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/255;
        return a > 0.3;
    }

    public static int getPrimaryColor(){
        Network network = NetworkRepository.getInstance().getNetwork();
        // Falls back to the colorPrimary resource until a network is loaded; the two getters below
        // do the same.
        return network != null? network.primaryColor : getColor(R.color.colorPrimary);
    }

    public static int getPrimaryColorDark(){
        Network network = NetworkRepository.getInstance().getNetwork();
        return network != null? network.primaryColorDark : getColor(R.color.colorPrimaryDark);
    }

    public static int getAccentColor(){
        Network network = NetworkRepository.getInstance().getNetwork();
        return network != null? network.accentColor : getColor(R.color.accent);
    }

    public static int getToolbarTextColor(){
        return getToolbarTextColor(getPrimaryColor());
    }

    public static int getToolbarTextColor(@ColorInt int backgroundColor){
        // Dark backgrounds get white text, light ones the accent color rather than black.
        return isDarkColor(backgroundColor) ? getWhiteColor() : getAccentColor();
    }

    public static int getToolbarTextTransparentColor(){
        return getToolbarTextTransparentColor(getPrimaryColor());
    }

    public static int getToolbarTextTransparentColor(@ColorInt int backgroundColor){
        return isDarkColor(backgroundColor)?getWhiteTransparentColor():getBlackTransparentColor();
    }

    public static int getWhiteColor(){
        return getColor(R.color.white);
    }

    public static int getWhiteTransparentColor(){
        return getColor(R.color.white_transparent);
    }

    public static int getBlackColor(){
        return getColor(R.color.black);
    }

    public static int getBlackTransparentColor(){
        return getColor(R.color.black_transparent);
    }

    public static int getFollowTextOutlineColor() { return getFollowTextOutlineColor(getPrimaryColor()); }

    /**
     * The outline and filled variants are inverses: on a dark background outline text is white and
     * filled text black, and the reverse on a light one.
     */
    public static int getFollowTextOutlineColor(@ColorInt int backgroundColor) { return isDarkColor(backgroundColor) ? getWhiteColor():getBlackColor(); }

    public static int getFollowTextFilledColor() { return getFollowTextFilledColor(getPrimaryColor()); }

    public static int getFollowTextFilledColor(@ColorInt int backgroundColor) { return isDarkColor(backgroundColor) ? getBlackColor():getWhiteColor(); }

    public static int getFollowOutlineResource() { return getFollowOutlineResource(getPrimaryColor()); }

    public static int getFollowOutlineResource(@ColorInt int backgroundColor) { return isDarkColor(backgroundColor) ? R.drawable.button_outline_white:R.drawable.button_outline_black; }

    public static int getFollowFilledResource() { return getFollowFilledResource(getPrimaryColor()); }

    public static int getFollowFilledResource(@ColorInt int backgroundColor) { return isDarkColor(backgroundColor) ? R.drawable.button_filled_white:R.drawable.button_filled_black; }

    public static int getDarkGrayColor(){
        return getColor(android.R.color.darker_gray);
    }

    public static int getYellowColor(){
        return getColor(R.color.star_color);
    }

    public static int getIconsColor(){
        return getColor(R.color.black_general);
    }

    public static int getRedColor(){
        return getColor(R.color.red_color);
    }

    public static int getGreenColor(){
        return getColor(R.color.md_green_500);
    }

    public static int getDarkColor(){
        // getDarkColor gives the primary color when it is dark and otherwise the accent color
        // through getToolbarTextColor. getLightColor gives the primary color when it is light and
        // otherwise white.
        return isDarkColor(getPrimaryColor())?getPrimaryColor():getToolbarTextColor();
    }

    public static int getLightColor(){
        return !isDarkColor(getPrimaryColor())?getPrimaryColor():getToolbarTextColor();
    }

    public static int getGrayBackground() {
        return getColor(R.color.gray_background);
    }

    public static int getGrayAppBar() {
        return getColor(R.color.gray_app_bar);
    }

    public static ColorStateList getNavigationColorStates(){
        // Order matters: ColorStateList uses the first matching entry and the empty set matches
        // any state, so the checked entry must come first.
        int[][] navStates = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{} // any other state
        };
        int[] navColors = new int[]{
                ContextCompat.getColor(App.context, isDarkColor(ThemeUtil.getPrimaryColor()) ? R.color.white : R.color.black),
                ContextCompat.getColor(App.context, isDarkColor(ThemeUtil.getPrimaryColor()) ? R.color.white_transparent : R.color.gray_light)
        };

        return new ColorStateList(navStates, navColors);
    }

}
