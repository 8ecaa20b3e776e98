/*
 * Puts one auto-sliding carousel of news items into a FastAdapter list as a single row. bindView
 * sets the page count from the list and installs a ViewListener that builds each page on demand.
 * Each page inflates its layout, loads its image with Glide and sets its title. Tapping a page's
 * image passes its item to the click listener and logs an analytics event. The context must be an
 * Activity, because pages are inflated through its layout inflater.
 */
package co.dalmeria.app_template.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.NewsCarouselItem;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import java.util.List;

public class NewsCarouselListAdapter extends AbstractItem<NewsCarouselListAdapter, NewsCarouselListAdapter.ViewHolder> {

  /**
   * The list is read when bindView sets the page count and again whenever a page is built or
   * tapped.
   */
  private final List<NewsCarouselItem> newsCarouselItemList;
  private Context context;
  private NewsCarouselItemClickListener itemClickListener;

  public NewsCarouselListAdapter(Context context,
      List<NewsCarouselItem> newsCarouselItemList,
      NewsCarouselItemClickListener itemClickListener) {
    this.context = context;
    this.newsCarouselItemList = newsCarouselItemList;
    this.itemClickListener = itemClickListener;
  }

  @Override
  public long getIdentifier() {
    return super.getIdentifier();
  }

  @Override
  public NewsCarouselListAdapter.ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public void bindView(NewsCarouselListAdapter.ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    holder.carouselView.setPageCount(newsCarouselItemList.size());
    holder.carouselView.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
    // Pages advance every 6000 ms, that is six seconds.
    holder.carouselView.setSlideInterval(6000);
    holder.carouselView.setPageTransformer(2);

    holder.carouselView.setPageColor(ContextCompat.getColor(context, R.color.white));
    ViewListener viewListener = position -> {
      // The view returned by this listener becomes the carousel page for that position.
      View viewItem = ((Activity) context).getLayoutInflater().inflate(R.layout.news_carousel_item, null);
      ImageView imageView = viewItem.findViewById(R.id.noticeImageView);
      imageView.setOnClickListener(v -> {
        itemClickListener.onNewsCarouselItemClick(newsCarouselItemList.get(position));
        // position is zero-based, so the event gets position + 1: tapping the first of 5 pages
        // logs 5 and 1.
        AnalyticsUtil.eventNewsCarouselClicked(ActivityUtil.getUserEmail(), newsCarouselItemList.size(), position + 1);
      });
      TextView textViewTitle = viewItem.findViewById(R.id.noticeTextView);

      Glide.with(App.context).load(newsCarouselItemList.get(position).getImg())
          .placeholder(R.drawable.ic_image)
          .error(R.drawable.ic_broken_image)
          .into(imageView);

      textViewTitle.setText(newsCarouselItemList.get(position).getTitle());
      return viewItem;
    };

    holder.carouselView.setViewListener(viewListener);
    // Marking the holder not recyclable stops RecyclerView from reusing it for another item, so
    // the carousel and its listener are not shared between rows.
    holder.setIsRecyclable(false);
  }

  @Override
  public void unbindView(ViewHolder holder) {
    super.unbindView(holder);
    holder.carouselView.setVisibility(View.GONE);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.news_carousel_list_item;
  }

  @Override
  public int getType() {
    return R.id.constraint_layout_carousel_list_container;
  }

  /**
   * As an inner, non-static class, each holder keeps a reference to the adapter item that created
   * it.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.carouselView)
    CarouselView carouselView;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Receives the NewsCarouselItem whose page image was tapped.
   */
  public interface NewsCarouselItemClickListener {
    void onNewsCarouselItemClick(NewsCarouselItem newsCarouselItem);
  }
}
