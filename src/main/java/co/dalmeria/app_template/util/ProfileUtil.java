/*
 * Fills in and animates the collapsing profile header of an activity for one user. newInstance
 * stores the activity, user and app bar. init must then be called to find the header views, style
 * the tab bar and collapsing layout, and attach an offset listener. That listener cross-fades the
 * tab background between white and the theme's primary color as the bar reaches or leaves full
 * collapse, and it tracks the current color in currentTabBgColor. Profile fields are filled only
 * when a user is given, and with a null app bar init does nothing.
 */
package co.dalmeria.app_template.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.view.activity.EditProfileActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileUtil {
    private User user;
    private AppBarLayout vAppBarLayout;
    /**
     * Last tab background the listener switched to. It starts at 0, which equals
     * Color.TRANSPARENT, so the listener's expanded-state branch does nothing until the bar has
     * collapsed once.
     */
    private int currentTabBgColor;
    /**
     * One-shot flag set from outside: the next color switch sets a plain color with no fade, then
     * clears the flag.
     */
    public boolean hideTabTransition;
    private AppCompatActivity activity;

    private ProfileUtil(){
    }

    public static ProfileUtil newInstance(AppCompatActivity activity,
                                          User user, AppBarLayout vAppBarLayout) {
        ProfileUtil profileUtil = new ProfileUtil();
        profileUtil.activity = activity;
        profileUtil.user = user;
        profileUtil.vAppBarLayout = vAppBarLayout;

        return profileUtil;
    }

    public void init() {
        if(vAppBarLayout != null) {
            final TabLayout tabLayout = vAppBarLayout.findViewById(R.id.tab_layout);
            final CollapsingToolbarLayout collapsingLayout = vAppBarLayout.findViewById(R.id.collapsing_layout);
            final IconTextView vName = vAppBarLayout.findViewById(R.id.profile_name);
            final AppCompatTextView vBio = vAppBarLayout.findViewById(R.id.profile_bio);
            final IconTextView vStation = vAppBarLayout.findViewById(R.id.profile_station_name);
            final AppCompatTextView vFollowers = vAppBarLayout.findViewById(R.id.profile_followers_count);
            final AppCompatTextView vFollowing = vAppBarLayout.findViewById(R.id.profile_following_count);
            final View vProfileBg = vAppBarLayout.findViewById(R.id.profile_image_bg);
            final CircleImageView vImage = vAppBarLayout.findViewById(R.id.profile_image);

            // Layer 0 is primary and layer 1 white; startTransition(0) jumps straight to the white
            // layer, so the drawable starts out white like the header.
            final TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {
                    new ColorDrawable(ThemeUtil.getPrimaryColor()),
                    new ColorDrawable(ThemeUtil.getWhiteColor())
            });
            drawable.setCrossFadeEnabled(true);
            drawable.startTransition(0);

            tabLayout.setBackground(drawable);
            // setBackgroundColor then replaces that drawable with a plain white background; the
            // listener reattaches the drawable the first time it fades.
            tabLayout.setBackgroundColor(ThemeUtil.getWhiteColor());
            tabLayout.setSelectedTabIndicatorColor(ThemeUtil.getBlackColor());
            tabLayout.setTabTextColors(ThemeUtil.getBlackTransparentColor(), ThemeUtil.getBlackColor());

            collapsingLayout.setBackgroundColor(ThemeUtil.getWhiteColor());
            collapsingLayout.setContentScrimColor(ThemeUtil.getPrimaryColor());
            collapsingLayout.setScrimVisibleHeightTrigger(0);
            // The expanded title is transparent, so the title is seen only once the bar collapses,
            // in the toolbar text color.
            collapsingLayout.setExpandedTitleColor(Color.TRANSPARENT);
            collapsingLayout.setExpandedTitleGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
            collapsingLayout.setCollapsedTitleTextColor(ThemeUtil.getToolbarTextColor());

            vAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // The bar counts as fully collapsed when the absolute offset equals the total
                // scroll range, e.g. -300 against a range of 300. The primary color is read on
                // each callback, so the comparison follows the current network's theme.
                if(Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    if (currentTabBgColor != ThemeUtil.getPrimaryColor()) {
                        if(hideTabTransition) {
                            tabLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());
                            hideTabTransition = false;
                        } else {
                            tabLayout.setBackground(drawable);
                        }

                        currentTabBgColor = ThemeUtil.getPrimaryColor();
                        tabLayout.setSelectedTabIndicatorColor(ThemeUtil.getToolbarTextColor());
                        tabLayout.setTabTextColors(ThemeUtil.getToolbarTextTransparentColor(), ThemeUtil.getToolbarTextColor());

                        // reverseTransition fades from the white layer back to primary over 500
                        // ms, and startTransition below does the opposite, so each switch animates
                        // toward the new state.
                        drawable.reverseTransition(500);
                    }
                } else {
                    // Runs only to undo a collapse. The checks skip the starting transparent value
                    // and a background that is already white, so repeated scroll callbacks do not
                    // restart the fade.
                    if(currentTabBgColor != Color.TRANSPARENT && currentTabBgColor != ThemeUtil.getWhiteColor()) {
                        if(hideTabTransition) {
                            tabLayout.setBackgroundColor(ThemeUtil.getWhiteColor());
                            hideTabTransition = false;
                        } else {
                            tabLayout.setBackground(drawable);
                        }
                        currentTabBgColor = ThemeUtil.getWhiteColor();
                        tabLayout.setSelectedTabIndicatorColor(ThemeUtil.getBlackColor());
                        tabLayout.setTabTextColors(ThemeUtil.getBlackTransparentColor(), ThemeUtil.getBlackColor());

                        drawable.startTransition(500);
                    }
                }
            });

            if(user != null) {
                vProfileBg.setBackgroundColor(ThemeUtil.getWhiteColor());

                if(Util.hasImage(user.profileImage)) {
                    // A signature built from the current time gives each load a new cache key, so
                    // Glide fetches the image again instead of reusing a cached copy.
                    Glide.with(App.context)
                            .asBitmap()
                            .load(user.profileImage.mediumUrl)
                            .placeholder(R.drawable.default_user_image)
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .into(new BitmapImageViewTarget(vImage) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    super.onResourceReady(resource, transition);
                                    vImage.setImageBitmap(resource);
                                }
                            });
                } else {
                    vImage.setImageResource(R.drawable.default_user_image);
                }

                // The edit icon and edit click go only to a signed-in, non-anonymous user viewing
                // their own profile. IconTextView renders the {md-mode-edit} token as an icon, and
                // the click opens EditProfileActivity.
                if(!AuthRepository.getInstance().isAnonymousUser() && user.id == AuthRepository.getInstance().getUser().id) {
                    vName.setText(user.name + " {md-mode-edit}");
                    vName.setOnClickListener(v -> activity.startActivity(new Intent(activity, EditProfileActivity.class)));
                } else {
                    vName.setText(user.name);
                }

                // An empty or null bio hides the view so it takes no space.
                if(TextUtils.isEmpty(user.bio)) {
                    vBio.setText(null);
                    vBio.setVisibility(View.GONE);
                } else {
                    vBio.setText(user.bio);
                    vBio.setVisibility(View.VISIBLE);
                }

                Station station = StationRepository.getInstance().getStationById(user.stationId);
                // The station line, with a location icon, shows only when the user's station is
                // known and has a name.
                if(station != null && !TextUtils.isEmpty(station.name)) {
                    vStation.setText("{md-location-on} "+station.name);
                    vStation.setVisibility(View.VISIBLE);
                } else {
                    vStation.setText(null);
                    vStation.setVisibility(View.GONE);
                }

                vFollowers.setText(String.valueOf(user.followersCount));
                vFollowing.setText(String.valueOf(user.followingCount));
            }
        }
    }
}
