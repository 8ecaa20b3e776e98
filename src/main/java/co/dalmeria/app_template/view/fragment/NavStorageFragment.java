/*
 * Hosts a single StorageFragment in its layout's content container and forwards refreshFragment to
 * it.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

public class NavStorageFragment extends BaseFragment {
    public StorageFragment fragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_carnaval, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        // Each time the view is created, a new StorageFragment replaces the previous child.
        // commitAllowingStateLoss lets the transaction go through even if the fragment's state has
        // already been saved.
        fragment = StorageFragment.newInstance(new Bundle());
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment, getClass().getName()).commitAllowingStateLoss();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void refreshFragment() {
        // fragment stays null until onCreateView has run, so a refresh that comes earlier does
        // nothing.
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
