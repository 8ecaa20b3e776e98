// Stand-in for the MultiPickerWrapper library (com.noelchew.multipickerwrapper), not served by the registry: hands picking to the multipicker library and cropping to uCrop; only the members this app calls.
package com.noelchew.multipickerwrapper.library;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.kbeanie.multipicker.api.CacheLocation;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permissions a pick needs (those the manifest declares), picks one image from the
 * camera or the device, crops it with the given uCrop options and hands the cropped file to the
 * listener. Permission requests use request code 700.
 */
public class MultiPickerWrapper {
    private static final int PERMISSION_REQUEST_CODE = 700;

    private final Activity activity;
    private final PickerUtilListener listener;
    private final ImagePickerCallback pickerCallback;
    private Runnable pendingPick;
    private UCrop.Options cropOptions;
    private CameraImagePicker cameraPicker;
    private ImagePicker imagePicker;

    public interface PickerUtilListener {
        void onPermissionDenied();

        void onImagesChosen(List<ChosenImage> images);

        void onVideosChosen(List<ChosenVideo> videos);

        void onError(String message);
    }

    public MultiPickerWrapper(Activity activity, PickerUtilListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.pickerCallback = new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> images) {
                if (!images.isEmpty()) {
                    crop(images.get(0));
                }
            }

            @Override
            public void onError(String message) {
                MultiPickerWrapper.this.listener.onError(message);
            }
        };
    }

    public void getPermissionAndTakePictureAndCrop(UCrop.Options options) {
        cropOptions = options;
        withPermissions(new String[]{Manifest.permission.CAMERA}, () -> {
            cameraPicker = new CameraImagePicker(activity);
            cameraPicker.setImagePickerCallback(pickerCallback);
            cameraPicker.pickImage();
        });
    }

    public void getPermissionAndPickSingleImageAndCrop(UCrop.Options options) {
        cropOptions = options;
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} : new String[0];
        withPermissions(permissions, () -> {
            imagePicker = new ImagePicker(activity);
            imagePicker.setCacheLocation(CacheLocation.INTERNAL_APP_DIR);
            imagePicker.setImagePickerCallback(pickerCallback);
            imagePicker.pickImage();
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE || pendingPick == null) {
            return;
        }
        Runnable pick = pendingPick;
        pendingPick = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        pick.run();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                ChosenImage image = new ChosenImage();
                image.setOriginalPath(UCrop.getOutput(data).getPath());
                List<ChosenImage> images = new ArrayList<>();
                images.add(image);
                listener.onImagesChosen(images);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable error = UCrop.getError(data);
                listener.onError(error != null ? error.getMessage() : "Crop failed");
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_CAMERA && cameraPicker != null) {
                cameraPicker.submit(data);
            } else if (requestCode == Picker.PICK_IMAGE_DEVICE && imagePicker != null) {
                imagePicker.submit(data);
            }
        }
    }

    private void withPermissions(String[] permissions, Runnable pick) {
        List<String> missing = new ArrayList<>();
        List<String> declared = declaredPermissions();
        for (String permission : permissions) {
            if (declared.contains(permission)
                    && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            pick.run();
        } else {
            pendingPick = pick;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    private List<String> declaredPermissions() {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested == null ? new ArrayList<>() : Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }

    private void crop(ChosenImage image) {
        Uri source = Uri.fromFile(new File(image.getOriginalPath()));
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(source, destination).withOptions(cropOptions).start(activity);
    }
}
