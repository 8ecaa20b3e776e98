/*
 * Shows the now feed by placing a NowListFragment, built with the NAV_FEED filter, into the
 * layout's content container, and forwards refresh requests to it. Unlike the home fragments, it
 * forwards only refresh and has no comment or bookmark handling.
 */
package co.dalmeria.app_template.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.NowListFilter;

public class NavNowFragment extends BaseFragment{
    public NowListFragment fPosts;

    public NavNowFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment object across configuration changes, while
        // its view and child list are still recreated.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.fragment_nav_now, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A fresh child is made on every view creation and replaces any earlier child in
        // R.id.content.
        fPosts = NowListFragment.newInstance(NowListFilter.NAV_FEED, new Bundle());

        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, fPosts, getClass().getName())
                .commitAllowingStateLoss();

        return view;
    }

    @Override
    public void refreshFragment() {
        // fPosts is null until onCreateView has run, so an early refresh is ignored.
        if(fPosts!=null)
            fPosts.refresh();
    }
}
