/*
 * A FastAdapter item that shows one promotional banner image and reports taps on it to a listener
 * given at construction. bindView loads the banner's image with Glide into the holder, showing a
 * placeholder while loading and a broken-image drawable on failure, and wires the click. The
 * holder is marked not recyclable, and unbindView hides the banner's container.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.PromotionalBannerItem;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class PromotionalBannerItemAdapter extends AbstractItem<PromotionalBannerItemAdapter,
        PromotionalBannerItemAdapter.ViewHolder> {

    private Context context;
    private final PromotionalBannerItem promotionalBannerItem;
    private PromotionalBannerClickListener promotionalBannerClickListener;

    public PromotionalBannerItemAdapter(Context context, PromotionalBannerItem promotionalBannerItem,
                                        PromotionalBannerClickListener promotionalBannerClickListener) {
        this.context = context;
        this.promotionalBannerItem = promotionalBannerItem;
        this.promotionalBannerClickListener = promotionalBannerClickListener;
    }

    @Override
    public long getIdentifier() {
        // Returns whatever identifier AbstractItem holds; nothing in this class sets one.
        return super.getIdentifier();
    }

    @Override
    public int getType() {
        return R.id.constraint_layout_banner;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.promotional_banner_item;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // fitCenter scales the image to fit inside the view without cropping.
        Glide.with(context)
                .load(promotionalBannerItem.getImg())
                .placeholder(R.drawable.ic_image)
                .fitCenter()
                .error(R.drawable.ic_broken_image)
                .into(holder.bannerImage);

        // The lambda captures this item's banner, so a tap hands the listener the banner bound to
        // this row.
        holder.bannerImage.setOnClickListener(v -> promotionalBannerClickListener.onPromotionalBannerClick(promotionalBannerItem));
        // Marking the holder not recyclable keeps RecyclerView from putting it back in its pool
        // for reuse at another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.constraintLayout.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.constraint_layout_banner)
        ConstraintLayout constraintLayout;

        @BindView(R.id.image_banner)
        ImageView bannerImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives the PromotionalBannerItem of the tapped banner.
     */
    public interface PromotionalBannerClickListener {
        void onPromotionalBannerClick(PromotionalBannerItem promotionalBannerItem);
    }
}
