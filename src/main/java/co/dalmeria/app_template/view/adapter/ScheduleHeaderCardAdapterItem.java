/*
 * Shows a header row whose BannerSlider displays one remote banner for each image URL in images.
 * bindView rebuilds the banner list on every bind and passes it to the slider. Each banner gets
 * the default post image as its error drawable, loaded from the activity's resources, and that
 * lookup is the only use made of the activity.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.banners.RemoteBanner;
import ss.com.bannerslider.views.BannerSlider;

public class ScheduleHeaderCardAdapterItem extends AbstractItem<ScheduleHeaderCardAdapterItem, ScheduleHeaderCardAdapterItem.ViewHolder> {
    private final AppCompatActivity activity;
    /**
     * Public and non-final so the Icepick class can restore it. A null value means bindView sets
     * no banners.
     */
    public ArrayList<String> images;

    public ScheduleHeaderCardAdapterItem(AppCompatActivity activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // When images is null, the slider keeps whatever banners it already had.
        if (images != null) {
            List<Banner> remoteBanners = new ArrayList<>();
            for (String image: images) {
                // Passing a null theme loads the error drawable without applying any theme
                // attributes.
                remoteBanners.add(new RemoteBanner(image).setErrorDrawable(activity.getResources().getDrawable(R.drawable.default_post_image_big, null)));
            }
            if (holder.vImages != null) {
                holder.vImages.setBanners(remoteBanners);
            }
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_schedule_header;
    }

    @Override
    public int getType() {
        // The header's root layout id serves as its view type.
        return R.id.schedule_header_layout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.images)
        BannerSlider vImages;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
