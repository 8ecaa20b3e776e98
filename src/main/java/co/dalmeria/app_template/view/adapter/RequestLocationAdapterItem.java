/*
 * Describes a FastAdapter list row that inflates list_item_request_location and holds only a close
 * button. It carries no data of its own, so every row of this type looks the same.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class RequestLocationAdapterItem extends AbstractItem<RequestLocationAdapterItem, RequestLocationAdapterItem.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        // Only the base binding runs, so this item sets no listener on the close button and writes
        // nothing into the row.
        super.bindView(viewHolder, payloads);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_request_location;
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so FastAdapter recycles these rows only with
        // holders built from the same layout, never with other item types in the list.
        return R.id.request_location_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.close_button)
        AppCompatImageButton vCloseButton;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
