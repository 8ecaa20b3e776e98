/*
 * A FastAdapter item that draws one LinkContainerItem as a card with a title, a category and a
 * Glide-loaded thumbnail. Tapping the card's container passes the whole item to the
 * ContainerLinkItemClickListener given at construction. LinksContainerListAdapter creates one of
 * these for each link in its horizontal inner list.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.LinkContainerItem;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class LinksContainerItemAdapter
    extends AbstractItem<LinksContainerItemAdapter, LinksContainerItemAdapter.ViewHolder> {

  // item shown by this row
  private final LinkContainerItem linkContainerItem;

  private ContainerLinkItemClickListener containerLinkItemClickListener;


  private Context context;

  public LinksContainerItemAdapter(
          Context context,
          LinkContainerItem linkContainerItem,
          ContainerLinkItemClickListener containerLinkItemClickListener) {
    this.context = context;
    this.linkContainerItem = linkContainerItem;
    this.containerLinkItemClickListener = containerLinkItemClickListener;

  }

  @Override public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    // The lambda captures this item, so a recycled holder reports whichever item bound it last.
    holder.linearLayout.setOnClickListener(view -> containerLinkItemClickListener.onContainerLinkItemClick(linkContainerItem));
    holder.cardTitleTextView.setText(linkContainerItem.getTitle());
    holder.categoryTextView.setText(linkContainerItem.getCategory());
    // Glide shows ic_image while the thumbnail loads and ic_broken_image if loading fails.
    // fitCenter scales the image to fit inside the view while keeping its aspect ratio.
    Glide.with(context)
        .load(linkContainerItem.getThumbnail())
        .placeholder(R.drawable.ic_image)
        .fitCenter()
        .error(R.drawable.ic_broken_image)
        .into(holder.cardImageView);

  }

  @Override public void unbindView(ViewHolder holder) {
    super.unbindView(holder);
  }

  /**
   * Delegates to AbstractItem; this class never sets an identifier itself.
   */
  @Override public long getIdentifier() {
    return super.getIdentifier();
  }

  @Override public int getLayoutRes() {
    return R.layout.links_container_item;
  }

  /**
   * The container's view id doubles as the item type, which FastAdapter uses to tell rows of this
   * kind apart from other kinds.
   */
  @Override public int getType() {
    return R.id.linear_layout_links_container;
  }

  public interface ContainerLinkItemClickListener {
    void onContainerLinkItemClick(LinkContainerItem linkContainerItem);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linear_layout_links_container) LinearLayout linearLayout;

    @BindView(R.id.cardImageView) ImageView cardImageView;

    @BindView(R.id.cardTitleTextView) TextView cardTitleTextView;

    @BindView(R.id.categoryTextView) TextView categoryTextView;

    ViewHolder(View v) {
      super(v);

      ButterKnife.bind(this, v);
    }
  }
}
