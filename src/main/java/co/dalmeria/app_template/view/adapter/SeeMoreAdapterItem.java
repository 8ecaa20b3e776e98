/*
 * Shows a "see more" row. Its layout depends on the SeeMoreTypeFilter given at construction, and
 * its message text takes the theme's dark colour on each bind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.SeeMoreTypeFilter;
import co.dalmeria.app_template.util.ThemeUtil;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class SeeMoreAdapterItem extends AbstractItem<SeeMoreAdapterItem, SeeMoreAdapterItem.ViewHolder> {

    /**
     * Fixed for the item's lifetime; it only decides which layout is inflated.
     */
    private final SeeMoreTypeFilter filter;

    public SeeMoreAdapterItem(SeeMoreTypeFilter filter) {
        this.filter = filter;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        // COUPON picks the coupon layout. Every other value, including null, falls back to
        // list_item_see_more.
        if(filter == SeeMoreTypeFilter.COUPON) {
            return R.layout.list_item_see_more_coupon;
        }
        return R.layout.list_item_see_more;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Only the colour is set here; the message text itself is not.
        holder.vMessage.setTextColor(ThemeUtil.getDarkColor());
    }

    @Override
    public int getType() {
        // The type does not depend on the filter, so both layouts report see_more_layout.
        return R.id.see_more_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message)
        AppCompatTextView vMessage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
