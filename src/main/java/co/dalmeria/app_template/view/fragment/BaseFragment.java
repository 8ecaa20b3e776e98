package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import icepick.Icepick;

/**
 * Base of the app's screens' fragments: restores and saves their @State fields and releases the
 * views a subclass bound into unbinder when its view is destroyed.
 */
public class BaseFragment extends Fragment {

    protected Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Reloads the content; the main screen calls it on the current page. Does nothing by default.
     */
    public void refreshFragment() {
    }

    /**
     * Called when back is pressed while this fragment is shown. Does nothing by default.
     */
    public void backButtonPressed() {
    }
}
