/*
 * A FastAdapter item that shows a section of links as a horizontal list with a more-links button.
 * Each bind builds a fresh FastItemAdapter, wraps every LinkContainerItem in a
 * LinksContainerItemAdapter that shares the item click listener, and attaches it to the holder's
 * inner RecyclerView. The button gets the see-more listener. unbindView hides the inner list, and
 * the next bind shows it again.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.LinkContainerItem;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class LinksContainerListAdapter
    extends AbstractItem<LinksContainerListAdapter, LinksContainerListAdapter.ViewHolder> {

  private Context context;
  final private List<LinkContainerItem> linkContainerItemList;
  private LinksContainerItemAdapter.ContainerLinkItemClickListener itemClickListener;
  private View.OnClickListener seeMoreButtonClickListener;

  public LinksContainerListAdapter(
          Context context,
          List<LinkContainerItem> linkContainerItemList,
          LinksContainerItemAdapter.ContainerLinkItemClickListener listItemClickListener,
          View.OnClickListener moreLinkButtonClickListener) {
    this.context = context;
    this.linkContainerItemList = linkContainerItemList;
    this.itemClickListener = listItemClickListener;
    this.seeMoreButtonClickListener = moreLinkButtonClickListener;

  }

  @Override public long getIdentifier() {
    return super.getIdentifier();
  }

  @Override public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    // Because a new adapter is built on every bind, the inner list never keeps items from an
    // earlier bind.
    FastItemAdapter fastItemAdapter = new FastItemAdapter();
    // The view cache holds as many rows as there are links. With 5 links, for example, all 5 rows
    // stay cached once created instead of being rebound when scrolled back into view.
    holder.linksList.setItemViewCacheSize(linkContainerItemList.size());
    holder.linksList.setDrawingCacheEnabled(true);
    // setHasFixedSize tells the RecyclerView that its own size does not depend on its contents.
    holder.linksList.setHasFixedSize(true);
    holder.linksList.setVisibility(View.VISIBLE);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
        LinearLayoutManager.HORIZONTAL, false);
    holder.linksList.setLayoutManager(linearLayoutManager);
    holder.linksList.setAdapter(fastItemAdapter);

    // Items are added after setAdapter, and the notifyDataSetChanged call below redraws the list
    // with all of them.
    for (LinkContainerItem linkContainerItem : linkContainerItemList) {
      fastItemAdapter.add(new LinksContainerItemAdapter(context, linkContainerItem, itemClickListener));
    }

    holder.moreLinksButton.setOnClickListener(seeMoreButtonClickListener);
    // A non-recyclable holder is not reused for another position, so the inner list set up here
    // stays with this row.
    holder.setIsRecyclable(false);
    fastItemAdapter.notifyDataSetChanged();

  }

  @Override public void unbindView(ViewHolder holder) {
    super.unbindView(holder);
    // Hidden here and made visible again at the start of the next bind.
    holder.linksList.setVisibility(View.GONE);
  }

  @Override public int getLayoutRes() {
    return R.layout.links_container_row;
  }

  @Override public int getType() {
    // The container's view id serves as this item's type.
    return R.id.constraint_layout_container;
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linksList) RecyclerView linksList;

    @BindView(R.id.more_links_button) Button moreLinksButton;

    ViewHolder(View v) {
      super(v);

      ButterKnife.bind(this, v);
    }
  }
}
