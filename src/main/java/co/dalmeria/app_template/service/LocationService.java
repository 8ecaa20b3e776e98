/*
 * Runs as a started, unbound Android service that forwards device location fixes to the backend
 * through ApiRepository. In onCreate, if both location permissions are held, it registers two
 * listeners with the system LocationManager, first the network provider and then GPS. Each fix is
 * sent along with the cached Firebase token and the device model. The listeners are created with
 * the service instance and removed in onDestroy, but only if the manager was obtained.
 * Registration and upload failures are logged and otherwise ignored.
 */
package co.dalmeria.app_template.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.CacheUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LocationService extends Service {

    private static final String TAG = LocationService.class.getName();
    /**
     * Minimum time between updates, in milliseconds, passed to requestLocationUpdates: 600000 ms
     * is ten minutes.
     */
    private static final int LOCATION_INTERVAL = 600000;
    /**
     * A zero minimum distance means updates are limited by time alone, not by how far the device
     * moved.
     */
    private static final float LOCATION_DISTANCE = 0;

    /**
     * Static nested listener, one instance per provider; it copies each new fix into its own
     * Location and uploads it.
     */
    private static class LocationListener implements android.location.LocationListener {
        /**
         * Created empty with only the provider name; set() later overwrites its fields in place,
         * so the reference never changes.
         */
        final Location mLastLocation;

        LocationListener(String provider) {
            Log.d(TAG, "LocationListener " + provider);
            mLastLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(final Location location) {
            Log.d(TAG, "onLocationChanged: " + location);
            mLastLocation.set(location);
            // A missing token is replaced by an empty string before the call, so the request
            // parameter is never null.
            String tokenFirebase = CacheUtil.getFirebaseToken();
            if (tokenFirebase == null) {
                tokenFirebase = "";
            }

            // The upload is asynchronous and fire-and-forget: success only logs, failure only
            // prints the stack trace, and nothing retries or stores the failed fix.
            ApiRepository.getApi().putLocation(tokenFirebase, Build.MODEL, "android3", location.getLatitude(), location.getLongitude(), new Callback<Response>() {
                @Override
                public void success(Response response, Response response2) {
                    Log.d(TAG, "locationSent: " + location);
                }

                @Override
                public void failure(RetrofitError error) {
                    error.printStackTrace();
                }
            });
        }

        @Override
        public void onProviderDisabled(final String provider) {
            Log.d(TAG, "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(final String provider) {
            Log.d(TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {
            Log.d(TAG, "onStatusChanged: " + provider);
        }
    }

    /**
     * Index 0 is the GPS listener and index 1 the network listener; onCreate relies on this order
     * when pairing providers with listeners.
     */
    private final LocationListener[] mLocationListeners = new LocationListener[]{
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };

    /**
     * Obtained in initializeLocationManager only when permissions were present at creation;
     * onDestroy checks for null because of that.
     */
    private LocationManager mLocationManager = null;

    @Override
    public IBinder onBind(final Intent intent) {
        // Binding is not supported, so clients can only start the service.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Log.d(TAG, "onStartCommand");
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and the permission check again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        // Permissions are checked only here; without them no listener is registered and the
        // service keeps running without reporting anything.
        if (ActivityUtil.hasLocationPermissions(LocationService.this)) {
            initializeLocationManager();
            try {
                // Each provider has its own try block, so a missing network provider or a
                // SecurityException does not stop the GPS registration that follows.
                mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        LOCATION_INTERVAL,
                        LOCATION_DISTANCE,
                        mLocationListeners[1]
                );
            } catch (final java.lang.SecurityException ex) {
                Log.e(TAG, "fail to request location update, ignore", ex);
            } catch (final IllegalArgumentException ex) {
                Log.e(TAG, "network provider does not exist, " + ex.getMessage());
            }
            try {
                mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        LOCATION_INTERVAL,
                        LOCATION_DISTANCE,
                        mLocationListeners[0]
                );
            } catch (final java.lang.SecurityException ex) {
                Log.e(TAG, "fail to request location update, ignore", ex);
            } catch (final IllegalArgumentException ex) {
                Log.e(TAG, "gps provider does not exist " + ex.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        if (mLocationManager != null) {
            // Both listeners are removed, even one whose registration failed; each removal catches
            // its own error so the loop always reaches the second listener.
            for (final LocationListener mLocationListener : mLocationListeners) {
                try {
                    mLocationManager.removeUpdates(mLocationListener);
                } catch (final Exception ex) {
                    Log.e(TAG, "Error: fail to remove location listeners, ignore", ex);
                }
            }
        }
        super.onDestroy();
    }

    private void initializeLocationManager() {
        Log.d(TAG, "initializeLocationManager");
        // Fetched through the application context, so the manager does not hold a reference to the
        // service itself.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

}
