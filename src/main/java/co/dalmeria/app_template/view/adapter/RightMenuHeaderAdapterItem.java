/*
 * Renders a header row that shows a single title string: bindView writes the title into the text
 * view and unbindView clears it again.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class RightMenuHeaderAdapterItem extends AbstractItem<RightMenuHeaderAdapterItem, RightMenuHeaderAdapterItem.ViewHolder> {

    public String title;

    public RightMenuHeaderAdapterItem(String title) {
        this.title = title;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        viewHolder.vTitle.setText(title);
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);

        // Clearing the text leaves a recycled holder blank until the next bindView sets its own
        // title.
        viewHolder.vTitle.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_right_menu_header;
    }

    @Override
    public int getType() {
        // A distinct view type keeps header holders from being reused for station rows in the same
        // list.
        return R.id.right_menu_header_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        AppCompatTextView vTitle;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
