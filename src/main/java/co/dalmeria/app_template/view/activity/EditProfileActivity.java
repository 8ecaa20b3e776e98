/*
 * Lets the signed-in user edit their name, bio and profile photo, and opens password change.
 * onCreate does the setup: the photo and its label open choosePhoto(), and the change-password row
 * opens EditPasswordActivity. That row is hidden when a non-empty social token is cached. The form
 * is then filled from AuthRepository, or the activity finishes at once for an anonymous user.
 * choosePhoto() offers camera or gallery with square-crop options, and the picker listener stores
 * and previews the chosen file. save() copies the fields onto the repository's User and sends it,
 * with the optional photo, to ProfilePresenter. On success it posts a sticky
 * UpdateUserProfileEvent and finishes.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IProfileContract;
import co.dalmeria.app_template.event.UpdateUserProfileEvent;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.ProfilePresenter;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.noelchew.multipickerwrapper.library.MultiPickerWrapper;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditProfileActivity extends BaseActivityCameraPicker implements IProfileContract.IView {

    @BindView(R.id.toolbar)
    Toolbar vToolbar;
    @BindView(R.id.profile_image)
    CircleImageView vProfileImage;
    @BindView(R.id.profile_image_label)
    AppCompatTextView vProfileImageLabel;
    @BindView(R.id.name)
    AppCompatEditText vName;
    @BindView(R.id.bio)
    AppCompatEditText vBio;
    @BindView(R.id.change_password)
    RelativeLayout vChangePasswordLayout;

    @State
    public File profileImage;
    @State
    public String name, bio;

    private IProfileContract.IPresenter presenter;
    private AlertDialog dProgress;
    //observers
    private final MultiPickerWrapper.PickerUtilListener multiPickerWrapperListener = new MultiPickerWrapper.PickerUtilListener() {
        @Override
        public void onPermissionDenied() {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onImagesChosen(List<ChosenImage> files) {
            // Only the first chosen image is used; a null or empty list leaves both the preview
            // and profileImage unchanged.
            if (files != null && !files.isEmpty()) {
                profileImage = new File(files.get(0).getOriginalPath());

                // The image loads with the application context into a SimpleTarget, whose callback
                // puts the bitmap straight onto the circle view.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(files.get(0).getOriginalPath())
                        .placeholder(R.drawable.default_user_image)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                vProfileImage.setImageBitmap(bitmap);
                            }
                        });
            }
        }

        @Override
        public void onVideosChosen(List<ChosenVideo> videos) {
            // no videos here..
        }

        @Override
        public void onError(String s) {
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected MultiPickerWrapper.PickerUtilListener getMultiPickerWrapperListener() {
        return multiPickerWrapperListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_profile);

        initBars();
        tintBars();

        ButterKnife.bind(this);

        presenter = new ProfilePresenter(this);

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        vProfileImage.setOnClickListener(view -> choosePhoto());
        vProfileImageLabel.setOnClickListener(view -> choosePhoto());

        vChangePasswordLayout.setOnClickListener(view -> startActivity(new Intent(EditProfileActivity.this, EditPasswordActivity.class)));

        // A null or "" token both count as no social token, so the change-password row stays
        // visible in either case.
        if (CacheUtil.getUserSocialToken() != null && !CacheUtil.getUserSocialToken().equals("")) {
            vChangePasswordLayout.setVisibility(View.GONE);
        }

        // Anonymous users leave immediately; showCurrentProfile() runs only for a non-anonymous
        // user, because it reads the repository's User.
        if (!AuthRepository.getInstance().isAnonymousUser()) {
            showCurrentProfile();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        MenuItem save = menu.findItem(R.id.action_save);
        if (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
            save.setIcon(ViewUtil.getIcon(MaterialIcons.md_check, Color.WHITE));
        } else {
            save.setIcon(ViewUtil.getIcon(MaterialIcons.md_check, ThemeUtil.getToolbarTextColor()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                save();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A retry of choosePhoto() happens only for request code 700 with a granted first result;
        // any other code, an empty result or a denial does nothing here.
        if (requestCode == 700 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePhoto();
        }
    }

    @Override
    public void save() {
        // The inputs are copied into the @State fields first, because isValid() reads those
        // fields, not the views.
        name = vName.getText().toString();
        bio = vBio.getText().toString();

        if (isValid()) {
            // The repository's User object is changed directly, before the request is sent.
            User user = AuthRepository.getInstance().getUser();
            user.name = name;
            user.bio = bio;

            setLoading(true);
            // profileImage is null when no new photo was chosen on this screen, and it is passed
            // on as is.
            presenter.saveProfile(user, profileImage, new ICallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    setLoading(false);
                    if (result) {
                        // Because the post is sticky, screens that subscribe later still receive
                        // the update signal.
                        EventBus.getDefault().postSticky(new UpdateUserProfileEvent());
                        showSuccess(getString(R.string.success));
                        finish();
                    } else {
                        showError(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setLoading(false);
                    showError(e.getMessage());
                }
            });
        }
    }

    @Override
    public boolean isValid() {
        // Only the name is required; bio may be empty. TextUtils.isEmpty is true only for null or
        // length 0, so a name of "  " (length 2) passes.
        if (TextUtils.isEmpty(name)) {
            showInfo(getString(R.string.name_cant_be_empty));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showSuccess(String message) {
        Toasty.success(this, message).show();
    }

    @Override
    public void showInfo(String message) {
        Toasty.info(this, message).show();
    }

    @Override
    public void showError(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // Same lazy, reused, non-cancelable progress dialog as the password screen, with a
        // transparent window background.
        if (dProgress == null) {
            dProgress = new AlertDialog.Builder(EditProfileActivity.this)
                    .setView(R.layout.dialog_progress)
                    .setCancelable(false)
                    .create();
            dProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (loading) {
            dProgress.show();
        } else {
            dProgress.dismiss();
        }
    }

    private void showCurrentProfile() {
        User user = AuthRepository.getInstance().getUser();
        vName.setText(user.name);
        vBio.setText(user.bio);

        // A signature of the current time gives each load a new cache key, so Glide fetches
        // mediumUrl again instead of showing a cached copy.
        Glide.with(this)
                .asBitmap()
                .load(user.profileImage.mediumUrl)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .placeholder(R.drawable.default_user_image)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        vProfileImage.setImageBitmap(bitmap);
                    }
                });
    }

    private void choosePhoto() {
        // Order matters: index 0 is camera and index 1 is gallery, and the click handler below
        // matches on those indexes.
        final CharSequence[] items = {
                getResources().getString(R.string.camera),
                getResources().getString(R.string.gallery),
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.add_photo));

        // The positive button carries the cancel label and only dismisses the dialog.
        builder.setPositiveButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.setItems(items, (dialogInterface, i) -> {
            //uCrop options and style
            UCrop.Options options = new UCrop.Options();
            options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            options.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            options.setToolbarTitle(getResources().getString(R.string.cut_photo));
            // Equal values of 200 and 200 give a 1:1, square crop.
            options.withAspectRatio(200f, 200f);
            options.setCropFrameColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
            options.setCropGridColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

            options.setShowCropGrid(false);
            options.setCircleDimmedLayer(false);
            options.setActiveWidgetColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            options.setHideBottomControls(true);

            //hide bottom controls
            options.setHideBottomControls(true);

            // Camera and gallery go through the multiPickerWrapper from the base class, which
            // handles the permission request; any other index just dismisses.
            if (i == 0) {
                multiPickerWrapper.getPermissionAndTakePictureAndCrop(options);
            } else if (i == 1) {
                multiPickerWrapper.getPermissionAndPickSingleImageAndCrop(options);
            } else {
                dialogInterface.dismiss();
            }
        });

        builder.show();
    }
}
