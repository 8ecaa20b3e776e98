/*
 * Shows one image full screen in a zoomable `PhotoView`. The URL comes from the "image" extra,
 * Glide decodes it into a bitmap, and the progress bar hides when the bitmap arrives. A failed
 * load shows an error and closes the screen; a missing extra closes it without a message. A fade
 * is applied both when the screen opens and when back is pressed.
 */
package co.dalmeria.app_template.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;

import es.dmoral.toasty.Toasty;

public class ImageFullScreenActivity extends BaseActivity {

    @BindView(R.id.image)
    PhotoView vImage;

    @BindView(R.id.progress_bar)
    ProgressBar vProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default opening transition with a fade in and fade out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_image_fullscreen);
        initBars();
        tintBars();
        ButterKnife.bind(this);

        if (getIntent().hasExtra("image")) {
            String imageUrl = getIntent().getStringExtra("image");

            // The `SimpleTarget` receives the decoded bitmap, so the image is set by hand and the
            // spinner hidden in the same callback.
            Glide.with(this).asBitmap()
                    .load(imageUrl)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            vImage.setImageBitmap(resource);
                            vProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // After any load failure, the user sees image-not-found and the
                            // activity finishes rather than staying on an empty view.
                            super.onLoadFailed(errorDrawable);
                            Toasty.error(ImageFullScreenActivity.this, getString(R.string.image_not_found)).show();
                            finish();
                        }
                    });
        } else {
            // With no URL there is nothing to show, so the activity closes at once.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Set right after `finish`, so closing uses the same fade as opening.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
