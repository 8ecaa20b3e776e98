/*
 * Represents one movie as a FastAdapter list row that inflates list_item_movie_item, with a
 * ViewHolder whose views ButterKnife binds. bindView fills those views from the Movie: it loads
 * the poster through Glide, picks the favorite icon from the bookmark flag, and shows or hides the
 * format, dub, subtitle and trailer views from the movie's fields. unbindView clears the image and
 * title so a reused holder shows no stale content. The public movie field is the one
 * MovieAdapterItem$$Icepick saves and restores.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class MovieAdapterItem extends AbstractItem<MovieAdapterItem, MovieAdapterItem.ViewHolder> {
  public Movie movie;

  public MovieAdapterItem(Movie movie) {
    this.movie = movie;
  }

  @Override
  public long getIdentifier() {
    // The identifier is postId taken through intValue and widened to long. A null postId throws
    // here, and two movies with equal postId count as the same item.
    return movie.postId.intValue();
  }

  @Override
  public MovieAdapterItem.ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);
    // With no image URL, any pending Glide load on the view is cleared and no placeholder is
    // kept. The view is left with its drawable cleared.
    if (movie.image != null && !TextUtils.isEmpty(movie.image)) {
      // The placeholder shows while the image loads, and the center-cropped result then crossfades
      // in.
      Glide.with(App.context)
          .load(movie.image)
          .placeholder(R.drawable.default_post_image_big)
          .centerCrop()
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(holder.vImage);
    } else {
      Glide.with(App.context).clear(holder.vImage);
      holder.vImage.setImageDrawable(null);
    }
    holder.vName.setText(movie.title);
    // The trailer, favorite and share icons are all drawn at size 24 in the theme's dark color.
    holder.vTrailer.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_local_movies, ThemeUtil.getDarkColor(), 24));
    // A bookmarked movie gets a filled star and any other gets an outlined one, so the icon
    // follows the flag on every bind.
    if (movie.bookmarked) {
      holder.vFavorite.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_star, ThemeUtil.getDarkColor(), 24));
    } else {
      holder.vFavorite.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_star_border, ThemeUtil.getDarkColor(), 24));
    }
    holder.vShare.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_share, ThemeUtil.getDarkColor(), 24));
    // Exactly one of v3D and v2D is visible, so each row shows a single format label. dub and sub
    // are checked independently, so both labels, one of them or neither can show.
    if (movie.movie3d) {
      holder.v3D.setVisibility(View.VISIBLE);
      holder.v2D.setVisibility(View.GONE);
    } else {
      holder.v3D.setVisibility(View.GONE);
      holder.v2D.setVisibility(View.VISIBLE);
    }
    if (movie.dub) {
      holder.vDub.setVisibility(View.VISIBLE);
    } else {
      holder.vDub.setVisibility(View.GONE);
    }
    if (movie.sub) {
      holder.vLeg.setVisibility(View.VISIBLE);
    } else {
      holder.vLeg.setVisibility(View.GONE);
    }
    // A null or empty trailer hides the trailer button, even though its icon was set above.
    if (!TextUtils.isEmpty(movie.trailer)) {
      holder.vTrailer.setVisibility(View.VISIBLE);
    } else {
      holder.vTrailer.setVisibility(View.GONE);
    }
  }

  @Override
  public void unbindView(ViewHolder holder) {
    super.unbindView(holder);
    // Clearing the image, background and title keeps a reused holder from showing the previous
    // movie until the next bindView.
    holder.vImage.setImageDrawable(null);
    holder.vImage.setBackground(null);
    holder.vName.setText(null);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_movie_item;
  }

  @Override
  public int getType() {
    return R.id.movie_layout;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    AppCompatImageView vImage;

    @BindView(R.id.title)
    AppCompatTextView vName;

    @BindView(R.id.button_favorite)
    AppCompatImageButton vFavorite;

    @BindView(R.id.button_trailer)
    AppCompatImageButton vTrailer;

    @BindView(R.id.button_share)
    AppCompatImageButton vShare;

    @BindView(R.id.type_2d)
    AppCompatTextView v2D;

    @BindView(R.id.type_3d)
    AppCompatTextView v3D;

    @BindView(R.id.dub)
    AppCompatTextView vDub;

    @BindView(R.id.leg)
    AppCompatTextView vLeg;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
