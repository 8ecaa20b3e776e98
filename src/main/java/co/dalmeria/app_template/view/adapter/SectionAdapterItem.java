/*
 * Shows one Section as a list row whose text view displays the section's name. bindView fills the
 * text and unbindView clears it, so a recycled holder never shows a stale name. The section field
 * is marked for Icepick state saving.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Section;

import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class SectionAdapterItem extends AbstractItem<SectionAdapterItem, SectionAdapterItem.ViewHolder> {

    /**
     * Saved and restored as a Parcelable by the matching Icepick injector.
     */
    @State
    public Section section;

    public SectionAdapterItem(Section section) {
        this.section = section;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // A null section makes this line throw a NullPointerException. A null name leaves the view
        // empty.
        holder.vName.setText(section.name);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.vName.setText(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_section;
    }

    @Override
    public int getType() {
        // The section_layout id serves as the view type shared by every SectionAdapterItem.
        return R.id.section_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        AppCompatTextView vName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
