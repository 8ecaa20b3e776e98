/*
 * A FastAdapter list row for one Comment. bindView fills in the author, avatar, body and formatted
 * date and indents replies. unbindView clears those views and cancels the avatar load, so a
 * recycled holder shows nothing from its previous comment. The comment is saved and restored by
 * the generated Icepick class, and its id is the item identifier.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikepenz.fastadapter.items.AbstractItem;

import de.hdodenhof.circleimageview.CircleImageView;

import icepick.State;

import java.util.List;

public class CommentAdapterItem extends AbstractItem<CommentAdapterItem, CommentAdapterItem.ViewHolder> {

    @State
    public Comment comment;


    public CommentAdapterItem(Comment comment) {
        this.comment = comment;
    }

    @Override
    public long getIdentifier() {
        // comment must be non-null here and in bindView; a null comment throws when it is read.
        return comment.id;
    }

    @Override
    public int getType() {
        return R.id.comment_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_comment;
    }


    @Override
    public void bindView(@NonNull ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // With no user, the name and avatar stay as unbindView or the layout left them: an empty
        // name and the default image.
        if (comment.user != null) {
            holder.vAuthorName.setText(comment.user.name);
            if (Util.hasImage(comment.user.profileImage)) {
                // Profile images skip Glide's memory and disk caches, so each bind loads smallUrl
                // from its source again.
                Glide
                        .with(App.context)
                        .load(comment.user.profileImage.smallUrl)
                        .circleCrop()
                        .skipMemoryCache(true)
                        .onlyRetrieveFromCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.vAuthorImage);
            } else {
                Glide
                        .with(App.context)
                        .load(R.drawable.default_user_image)
                        .circleCrop()
                        .into(holder.vAuthorImage);
            }
        }

        holder.vBody.setText(comment.body);
        holder.vDate.setText(Util.toPrettyString(comment.date));


        // Replies are indented
        if(comment.parentId > 0){
            // The cast relies on RecyclerView.LayoutParams extending MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // 40 goes to setMargins as raw pixels, not dp, so the visible indent depends on screen
            // density.
            params.setMargins(40,params.topMargin, params.rightMargin, params.bottomMargin);
            holder.itemView.setLayoutParams(params);
        } else {
            // Both branches set the left margin, so a holder reused from a reply returns to 0
            // instead of keeping 40.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin);
            holder.itemView.setLayoutParams(params);
        }

    }


    @Override
    public void unbindView(@NonNull ViewHolder holder) {
        super.unbindView(holder);
        holder.vAuthorName.setText(null);
        holder.vBody.setText(null);
        holder.vDate.setText(null);
        // Cancelling the Glide request before resetting the image keeps a load that finishes late
        // from replacing the default avatar on a recycled row.
        Glide.with(App.context).clear(holder.vAuthorImage);
        holder.vAuthorImage.setImageResource(R.drawable.default_user_image);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /* The ViewHolder used by this item */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.author_image)
        CircleImageView vAuthorImage;
        @BindView(R.id.author_name)
        AppCompatTextView vAuthorName;
        @BindView(R.id.date)
        AppCompatTextView vDate;
        @BindView(R.id.body)
        EmojiAppCompatTextView vBody;


        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four @BindView fields through the generated ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
