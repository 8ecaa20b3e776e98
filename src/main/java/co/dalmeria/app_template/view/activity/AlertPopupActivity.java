/*
 * Popup screen that shows one alert passed in the launching intent under the "alert" extra. It
 * loads the alert image and the author's avatar with Glide and fills in the body, the author, the
 * station name, a tinted pin and a relative time. It then asks an AlertPresenter to mark the alert
 * as seen. ButterKnife binds the views right after setContentView, so every field is usable from
 * there on. Without the extra the activity finishes at once, and closing goes through
 * onBackPressed, which applies a fade transition.
 */
package co.dalmeria.app_template.view.activity;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IAlertContract;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.presenter.AlertPresenter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import es.dmoral.toasty.Toasty;

/**
 * Serves as the view that the AlertPresenter is built with.
 */
public class AlertPopupActivity extends BaseActivity implements IAlertContract.IView {

    /**
     * Fields are package-visible rather than private because the binding class assigns them
     * directly.
     */
    @BindView(R.id.alert_image)
    AppCompatImageView vImage;

    @BindView(R.id.alert_text)
    AppCompatTextView vText;

    @BindView(R.id.author_name)
    AppCompatTextView vAuthorName;

    @BindView(R.id.author_image)
    AppCompatImageView vAuthorImage;

    @BindView(R.id.station_name)
    AppCompatTextView vStationName;

    @BindView(R.id.pin_image)
    AppCompatImageView vPin;

    @BindView(R.id.close_button)
    Button vCLoseButton;

    /**
     * Hidden together with the main image when that image fails to load.
     */
    @BindView(R.id.divider2)
    LinearLayout vDivider;

    @BindView(R.id.time_text)
    AppCompatTextView vAlertTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the default window animation for this opening with the scale animations.
        overridePendingTransition(R.anim.open_scale, R.anim.close_scale);

        setContentView(R.layout.fragment_alert_popup);
        // Must follow setContentView, because binding looks views up in the window's decor view.
        ButterKnife.bind(this);

        // The presenter is local and is used only for the setAlertSeen call below.
        IAlertContract.IPresenter presenter = new AlertPresenter(this);

        if (getIntent().hasExtra("alert")) {
            // A missing extra finishes the activity. An extra that unparcels to null skips all
            // content setup, and only the close button is wired.
            Alert alert = getIntent().getParcelableExtra("alert");
                if (alert != null) {
                    // Looks the station up by the alert's station id in the repository singleton;
                    // its name fills vStationName below.
                    Station station = StationRepository.getInstance().getStationById(alert.stationId);

                    // Loads the large alert image as a bitmap with a cross-fade. A custom target
                    // is used instead of an ImageView so that a failed load can also hide the
                    // divider.
                    Glide.with(this)
                            .asBitmap()
                            .load(alert.alertImage.largeUrl)
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.default_post_image_big)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    // A custom target must set the placeholder itself while
                                    // loading.
                                    vImage.setImageDrawable(placeholder);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    vImage.setImageBitmap(resource);

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);

                                    // On failure both the image and its divider are taken out of
                                    // the layout.
                                    vDivider.setVisibility(View.GONE);
                                    vImage.setVisibility(View.GONE);
                                    vImage.setImageDrawable(getResources().getDrawable(R.drawable.default_post_image_big, null));
                                }
                            });

                    // The author avatar is circle-cropped. On failure a toast reports the missing
                    // image and the default user picture is set.
                    Glide.with(this)
                            .asBitmap()
                            .load(alert.authorImage.largeUrl)
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .circleCrop()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    vAuthorImage.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);

                                    Toasty.error(AlertPopupActivity.this, AlertPopupActivity.this.getString(R.string.image_not_found)).show();
                                    vAuthorImage.setImageDrawable(getResources().getDrawable(R.drawable.default_user_image, null));
                                }
                            });

                    vText.setText(alert.body);
                    vAuthorName.setText(alert.authorName);
                    // The author and station names take the theme's primary color, as ThemeUtil
                    // returns it at this moment.
                    vAuthorName.setTextColor(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));
                    vStationName.setText(station.name);
                    vStationName.setTextColor(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));

                    Drawable drawable = getDrawable(R.drawable.ic_marker);
                    if (drawable != null) {
                         // The pin uses the same primary color. A null drawable still reaches
                         // setImageDrawable, which clears the pin.
                         drawable.setTintList(ColorStateList.valueOf(ThemeUtil.getPrimaryColor()));
                    }
                    vPin.setImageDrawable(drawable);

                    vAlertTime.setText(Util.toPrettyString(alert.date));

                    // The alert is marked seen only after the content is filled, and only when an
                    // alert was unparceled.
                    presenter.setAlertSeen(alert);
                }
        } else {
            finish();
        }

        // Wired outside the alert checks, so the button also works when the alert could not be
        // read.
        vCLoseButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then finish, then swaps the exit animation for fades, so
        // the close button and the system back key close the same way.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void setScaleAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(5000);
        view.startAnimation(animation);
    }

    @Override
    public void alertSeen(Alert alert) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showInfo(String info) {

    }
}
