/*
 * Checks that the main screen requests fine and coarse location with request code 100 and starts
 * LocationService once both are granted. It also checks that the service sends each location fix
 * to the server as a location update. fix feeds a GPS location into the shadow LocationManager.
 * reported looks in trix's log for the update carrying latitude -8.05 and longitude -34.9.
 */
package co.dalmeria.app_template.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import co.dalmeria.app_template.StandIns;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.TrixServer;

/** Location permission from the main screen, and the service that reports each fix. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * This is the text of the row on the stores tab that asks for location; it is expected to
     * vanish once permission is granted.
     */
    private static final String PROMPT = "Ative a localização para ver o que está perto de você.";
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    private static boolean reported(TrixServer trix) {
        // Matches only entries that start with the location path and end with the exact
        // coordinates, so -8.05 must print as -8.05 and not with extra digits.
        return trix.getLog().stream().anyMatch(entry -> entry.startsWith("PUT /api/persons/me/location")
                && entry.endsWith("device=android3&lat=-8.05&lng=-34.9"));
    }

    @Test
    public void mainScreenAsksForLocationAndStartsTheServiceOnceGranted() {
        StandIns.trix();
        Activity main = StandIns.launch(new Intent());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        // No service is started while the permission request is still pending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Robolectric does not answer permission requests on its own, so the result is delivered
        // by hand. The permissions are granted first so that the permission checks agree with it.
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(LocationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void storesPromptAsksForLocationAndGoesOnceGranted() {
        StandIns.trix();
        Activity main = StandIns.launch(new Intent());
        BottomNavigationView bar = StandIns.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        // Item 1 of the bottom bar is the tab whose list shows the location prompt.
        bar.findViewById(bar.getMenu().getItem(1).getItemId()).performClick();
        View row = StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), PROMPT));
        // The request made at launch is kept so the test can show that tapping the row makes a new
        // one.
        ShadowActivity.PermissionsRequest onStart = shadowOf(main).getLastRequestedPermission();
        row.performClick();
        assertNotSame(onStart, shadowOf(main).getLastRequestedPermission());
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once permission is granted, the list is expected to load store entries and drop the
        // prompt row.
        assertTrue(StandIns.idleUntil(() -> StandIns.texts(main.getWindow().getDecorView()).contains("Sorveteria Gelato")
                && !StandIns.texts(main.getWindow().getDecorView()).contains(PROMPT)));
    }

    @Test
    public void serviceReportsEachFixToTheServer() {
        TrixServer trix = StandIns.trix();
        // Granting before launch means the main screen starts the service without asking, and its
        // intent is then taken from the shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        StandIns.launch(new Intent());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand runs onStartCommand on the started intent with flags 0 and start id 1.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);

        fix(-8.05, -34.9);
        assertTrue(StandIns.idleUntil(() -> reported(trix)));
    }

    @Test
    public void withoutPermissionTheServiceReportsNothing() {
        TrixServer trix = StandIns.trix();
        StandIns.launch(new Intent());
        // No permission is granted, and the service is built without an intent.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        fix(-8.05, -34.9);
        // assertFalse here means no matching update appears while idleUntil runs.
        assertFalse(StandIns.idleUntil(() -> reported(trix)));
    }
}
