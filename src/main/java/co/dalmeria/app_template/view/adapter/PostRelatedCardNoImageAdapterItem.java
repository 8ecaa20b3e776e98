/*
 * Shows a related post as a title-only card. bindView sets the title from the post, and unbindView
 * clears it before the holder is reused. The ViewHolder binds its title view at construction, and
 * Icepick keeps the post across state saves.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Post;

import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class PostRelatedCardNoImageAdapterItem extends AbstractItem<PostRelatedCardNoImageAdapterItem, PostRelatedCardNoImageAdapterItem.ViewHolder> {
	@State
	public Post post;

	public PostRelatedCardNoImageAdapterItem(Post post) {
		this.post = post;
	}

	@Override
	public long getIdentifier() {
		// The post id is the item identity; post must be non-null here and in bindView.
		return post.id;
	}

	@Override
	public ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void bindView(ViewHolder holder, List<Object> payloads) {
		super.bindView(holder, payloads);
		holder.vTitle.setText(post.title);
	}

	@Override
	public void unbindView(ViewHolder holder) {
		super.unbindView(holder);
		// Clearing stops a recycled holder from briefly showing the previous post's title.
		holder.vTitle.setText(null);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_post_related_card_no_image;
	}

	@Override
	public int getType() {
		// This id keeps the title-only layout apart from the image card in a shared adapter.
		return R.id.post_related_no_image_layout;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.post_title)
		AppCompatTextView vTitle;

		ViewHolder(View view) {
			super(view);
			// vTitle is bound by its @BindView id here and is null before this call.
			ButterKnife.bind(this, view);
		}
	}
}
