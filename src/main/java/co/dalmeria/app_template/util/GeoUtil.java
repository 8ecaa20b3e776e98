package co.dalmeria.app_template.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Locale;

public final class GeoUtil {

    /**
     * Used where a position is needed and none is known; the same point the classified map centres
     * on by default.
     */
    private static final double FAKE_LATITUDE = -8.0774236;
    private static final double FAKE_LONGITUDE = -34.89587;

    private GeoUtil() {
    }

    /**
     * Always answers the listener, on the main thread. Without a location permission the task
     * fails; otherwise it succeeds with the most recent last-known fix of any enabled provider,
     * or null when there is none.
     */
    public static void getCurrentLocation(OnCompleteListener<Location> listener) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        if (ActivityUtil.isPermissionGranted(App.context, Constant.PERMISSIONS_LOCATION[0])
                || ActivityUtil.isPermissionGranted(App.context, Constant.PERMISSIONS_LOCATION[1])) {
            try {
                source.setResult(getLastKnownLocation());
            } catch (SecurityException e) {
                source.setException(e);
            }
        } else {
            source.setException(new SecurityException("Location permission not granted"));
        }
        source.getTask().addOnCompleteListener(listener);
    }

    private static Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) App.context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        return best;
    }

    public static Location getFakeLocation() {
        Location location = new Location("fake");
        location.setLatitude(FAKE_LATITUDE);
        location.setLongitude(FAKE_LONGITUDE);
        return location;
    }

    /**
     * The place marker in the theme's primary colour. Needs an initialised map.
     */
    public static BitmapDescriptor getMarkerIcon() {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(App.context, R.drawable.ic_marker)).mutate();
        DrawableCompat.setTint(drawable, ThemeUtil.getPrimaryColor());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * The user's own position, as a standard azure pin. Needs an initialised map.
     */
    public static BitmapDescriptor getUserMarkerIcon() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
    }

    /**
     * For example 1530 gives "1.5 km" (decimal separator of the default locale).
     */
    public static String metersToKm(float meters) {
        return String.format(Locale.getDefault(), "%.1f km", meters / 1000f);
    }
}
