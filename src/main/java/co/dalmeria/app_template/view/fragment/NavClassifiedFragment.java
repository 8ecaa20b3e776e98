/*
 * Chooses which classified screen to embed and keeps refresh calls aimed at it. When the current
 * network allows coupons, it shows the combined coupon and classified list. Otherwise the isMap
 * flag picks a plain classified list or a map. Because the instance is retained, the coupon list
 * and the map are reused once created, while the plain list is rebuilt on each onCreateView.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.repository.NetworkRepository;

public class NavClassifiedFragment extends BaseFragment {

    private BaseFragment fragment;
    public CouponAndClassifiedFragment fPosts;
    public ClassifiedListFragment fPostsC;
    public ClassifiedMapFragment fMap;

    /**
     * Set only through the constructor. It chooses between list and map only when coupons are not
     * allowed.
     */
    public boolean isMap;

    /**
     * Leaves isMap false, so the plain list is shown when coupons are off.
     */
    public NavClassifiedFragment() {
    }

    public NavClassifiedFragment(boolean isMap) {
        this.isMap = isMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_now, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (NetworkRepository.getInstance().getNetwork().allowCoupon) {
            if (fPosts == null) {
                fPosts = CouponAndClassifiedFragment.newInstance(ClassifiedListFilter.NAV_FEED, new Bundle());
            }
            fragment = fPosts;
        } else {
            if (!isMap) {
                fPostsC = ClassifiedListFragment.newInstance(ClassifiedListFilter.NAV_FEED, new Bundle());
                fragment = fPostsC;
            } else {
                if (fMap == null) {
                    fMap = ClassifiedMapFragment.newInstance(new Bundle());
                }
                fragment = fMap;
            }
        }

        // Show posts
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment, this.getClass().getName()).commitAllowingStateLoss();

        return view;

    }

    @Override
    public void refreshFragment() {
        // The network setting is read again here rather than remembered, so the refresh follows
        // the current setting, not the one that chose the child. The map branch has no refresh.
        if (NetworkRepository.getInstance().getNetwork().allowCoupon) {
            if (fPosts != null) fPosts.refresh();
        } else {
            if (!isMap) {
                if (fPostsC != null) fPostsC.refresh();
            }
        }
    }
}
