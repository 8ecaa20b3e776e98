/*
 * Hosts a barcode-reader fragment, returns the first code it scans to the calling screen and then
 * closes itself. onCreate finds the fragment and registers this activity as its listener.
 * onScanned beeps, stores the code's display value in the "ticketNumber" extra with RESULT_OK, and
 * finishes. The manual-entry button and the back key both finish without setting a result, so the
 * caller gets the default canceled result.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.R;

import com.google.android.gms.vision.barcode.Barcode;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

public class BarCodeScannerActivity extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener {

    private static final String TAG = BarCodeScannerActivity.class.getSimpleName();

    private BarcodeReader barcodeReader;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scanner);
        ButterKnife.bind(this);
        // The fragment lookup can return null, so the listener is attached only when the fragment
        // exists; without it, scan callbacks never reach this activity.
        barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_fragment);

        if (barcodeReader != null) {
            barcodeReader.setListener(this);
        }
    }

    @OnClick(R.id.button_scan_manually)
    protected void scanManuallyButtonClicked(View view) {
        finish();
    }

    @Override public void onScanned(Barcode barcode) {
        Log.i(TAG, "onScanned: " + barcode.displayValue);
        barcodeReader.playBeep();
        Intent intent = new Intent();
        // A null display value becomes an empty string, so the caller can read the extra without
        // checking for null.
        if (barcode.displayValue==null) {
            intent.putExtra("ticketNumber", "");
        } else {
            intent.putExtra("ticketNumber", barcode.displayValue);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Multiple-code and bitmap scans are ignored; only the single-scan callback produces a result.
     */
    @Override public void onScannedMultiple(List<Barcode> barcodes) {

    }

    @Override public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override public void onScanError(String errorMessage) {
        Log.e(TAG, "onScanError: " + errorMessage);
    }

    @Override public void onCameraPermissionDenied() {
        Log.i(TAG, "onScanError: Camera permission denied!");
    }

    @Override public void onBackPressed() {
        finish();
    }

}
