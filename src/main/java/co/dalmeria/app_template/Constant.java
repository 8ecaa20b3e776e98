/*
 * Holds two fixed permission lists: the Android location permissions and the Facebook permission
 * names.
 */
package co.dalmeria.app_template;

import android.Manifest;

import java.util.Arrays;
import java.util.Collection;

public final class Constant {

    /**
     * Fine first, then coarse; callers index both.
     */
    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing throws.
     */
    public static final Collection<String> FACEBOOK_PERMISSIONS = Arrays.asList("public_profile", "email");

    private Constant() {
    }
}
