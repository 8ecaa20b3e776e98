// Stand-in for the MultiPickerWrapper library (com.noelchew.multipickerwrapper), not served by the registry: hands picking to the multipicker library and cropping to uCrop; only the members this app calls.
package com.noelchew.multipickerwrapper.library.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.noelchew.multipickerwrapper.library.MultiPickerWrapper;

public abstract class MultiPickerWrapperAppCompatActivity extends AppCompatActivity {
    protected MultiPickerWrapper multiPickerWrapper;

    protected abstract MultiPickerWrapper.PickerUtilListener getMultiPickerWrapperListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multiPickerWrapper = new MultiPickerWrapper(this, getMultiPickerWrapperListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        multiPickerWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        multiPickerWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
