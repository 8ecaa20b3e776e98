/*
 * Shows one coupon section in a FastAdapter list: a title, a see-all link tinted with the theme's
 * dark colour, and a container filled with a CouponListFragment built from the coupons list. Each
 * bind places a new fragment in that container through the fragment manager of the activity passed
 * to the constructor.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.filter.CouponListTypeFilter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.view.fragment.CouponListFragment;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

public class CouponsSampleAdapterItem extends AbstractItem<CouponsSampleAdapterItem, CouponsSampleAdapterItem.ViewHolder> {

  private final AppCompatActivity mActivity;
  /**
   * Public because CouponsSampleAdapterItem$$Icepick reads and writes it directly when saving and
   * restoring state.
   */
  public ArrayList<Coupon> coupons;

  public CouponsSampleAdapterItem(AppCompatActivity activity, ArrayList<Coupon> couponSampleList){
    this.mActivity = activity;
    this.coupons = couponSampleList;
  }

  @Override public int getType() {
    return R.id.list_item_coupons;
  }

  @Override public int getLayoutRes() {
    return R.layout.list_item_coupons;
  }

  /**
   * Every instance reports the same identifier 1, so identifiers cannot tell two of these rows
   * apart.
   */
  @Override public long getIdentifier() {
    return 1;
  }

  @Override public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    holder.vSeeAll.setTextColor(ThemeUtil.getDarkColor());

    // bind fragment
    Bundle bundle = new Bundle();
    // Each bind creates a new fragment with an empty arguments Bundle and the NAV_FEED filter.
    // replace swaps out whatever fragment already sits in R.id.replace_coupons and tags the new
    // one with this class's name.
    CouponListFragment fragment =
        CouponListFragment.newInstance(CouponListTypeFilter.NAV_FEED, bundle, coupons);
    // commitAllowingStateLoss commits even after the activity has saved its state, where a plain
    // commit would throw. In that case the change can be lost when the activity is restored.
    mActivity.getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.replace_coupons, fragment, getClass().getName())
        .commitAllowingStateLoss();
  }

  @Override public void unbindView(ViewHolder holder) {
    super.unbindView(holder);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title) AppCompatTextView vTitle;
    @BindView(R.id.see_all) AppCompatTextView vSeeAll;
    @BindView(R.id.replace_coupons) FrameLayout vFrameLayout;

    ViewHolder(View v){
      super(v);
      ButterKnife.bind(this, v);
    }
  }

  private int getUniqueId(){
    return (int)SystemClock.currentThreadTimeMillis();
  }

}
