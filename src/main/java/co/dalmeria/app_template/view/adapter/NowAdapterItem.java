/*
 * Shows one Now post as a FastAdapter list item with the author's profile image, an optional
 * featured image and the body text. The now field is not set by any constructor and must be
 * assigned before bindView runs; the Icepick injector saves and restores it. On each bind, both
 * image views first have any Glide request cleared and are reset. New loads start only when a
 * large URL is present, so a recycled row does not keep an earlier post's image.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Now;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class NowAdapterItem extends AbstractItem<NowAdapterItem, NowAdapterItem.ViewHolder> {

    public Now now;

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Clearing cancels a pending load for an earlier item, which could otherwise finish later
        // and overwrite this row; the default user image then stays unless a URL loads.
        Glide.with(App.context).clear(holder.vImageProfile);
        holder.vImageProfile.setImageResource(R.drawable.default_user_image);
        // now.user must be non-null here; only its profileImage is checked for null.
        if (now.user.profileImage != null) {
            if (!TextUtils.isEmpty(now.user.profileImage.largeUrl)) {
                Glide.with(App.context)
                        .load(now.user.profileImage.largeUrl)
                        .into((holder).vImageProfile);
            }
        }

        // Without a featured image or URL no load starts, and the post image view is left empty.
        Glide.with(App.context).clear(holder.vImagePost);
        holder.vImagePost.setImageDrawable(null);
        if (now.featuredImage != null) {
            if (!TextUtils.isEmpty(now.featuredImage.largeUrl)) {
                Glide.with(App.context)
                        .load(now.featuredImage.largeUrl)
                        .into(holder.vImagePost);
            }
        }

        holder.vTextPost.setText(now.body);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_post_now;
    }

    @Override
    public int getType() {
        // Its own id resource, separate from the notification item's, keeps the two row layouts in
        // separate recycling pools.
        return R.id.now_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_profile)
        ImageView vImageProfile;

        @BindView(R.id.image_post)
        ImageView vImagePost;

        @BindView(R.id.text_post)
        TextView vTextPost;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
