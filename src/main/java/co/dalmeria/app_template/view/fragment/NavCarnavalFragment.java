/*
 * Embeds a CarnavalFragment in its content container and passes refresh requests on to it.
 * Retention keeps this host across configuration changes, but each onCreateView creates a fresh
 * child and replaces the previous one. The field therefore always points at the latest child.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

public class NavCarnavalFragment extends BaseFragment {

    private CarnavalFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_carnaval, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Show fragment
        fragment = CarnavalFragment.newInstance(new Bundle());
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment, this.getClass().getName()).commitAllowingStateLoss();

        return view;
    }

    @Override
    public void refreshFragment() {
        // The field is null until the first view is created, so a refresh before then is skipped.
        if (fragment != null) {
            fragment.refresh();
        }
    }
}
