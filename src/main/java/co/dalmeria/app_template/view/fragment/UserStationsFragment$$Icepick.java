/*
 * Writes the location, args, classified and isEditing fields of a UserStationsFragment into an
 * instance-state Bundle and reads them back, each keyed by its field name through H. Restore reads
 * these four fields before delegating to the superclass. Save delegates first and then writes
 * them.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Classified;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class UserStationsFragment$$Icepick<T extends UserStationsFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final String SUPER = "co.dalmeria.app_template.view.fragment.UserStationsFragment$$Icepick.";
    private static final Injector.Helper H = new Injector.Helper(SUPER, BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        // With a null state nothing is restored, not even superclass fields.
        if (state == null) return;
        target.location = (LatLng) H.getParcelable(state, "location");
        target.args = H.getBundle(state, "args");
        target.classified = (Classified) H.getParcelable(state, "classified");
        // isEditing is kept as a boxed Boolean, so a null value comes back as null.
        target.isEditing = H.getBoxedBoolean(state, "isEditing");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "location", target.location);
        H.putBundle(state, "args", target.args);
        H.putParcelable(state, "classified", target.classified);
        H.putBoxedBoolean(state, "isEditing", target.isEditing);
    }
}
