// Plain stand-in for the barcode reader library (info.androidhive.barcode), not served by the registry: there is no camera here, so the view stays blank and onBarcodeScanned hands a scanned value to the listener.
package info.androidhive.barcode;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public class BarcodeReader extends Fragment {
    private BarcodeReaderListener listener;

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /**
     * In this stub only onScanned is ever called, from onBarcodeScanned, while the library also
     * reports multiple barcodes, scan errors and a denied camera permission to this listener.
     */
    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void onBarcodeScanned(Barcode barcode) {
        if (listener != null) {
            listener.onScanned(barcode);
        }
    }

    public void playBeep() {
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        new Handler(Looper.getMainLooper()).postDelayed(tone::release, 200);
    }
}
