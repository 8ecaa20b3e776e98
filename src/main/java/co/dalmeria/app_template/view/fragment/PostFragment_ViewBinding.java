/*
 * Fills the view fields of a PostFragment from an inflated layout and clears them again later. The
 * constructor looks up each view by resource id and assigns it directly into the fragment's
 * fields, so those fields must be visible to this class and the layout must contain every id
 * listed. The binding keeps the fragment as its target until unbind runs. unbind then nulls that
 * reference and every field the constructor set, and it can run only once per binding.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.ScrollViewForWebView;

import com.joanzapata.iconify.widget.IconTextView;

import me.kaede.tagview.TagView;

public class PostFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private PostFragment target;

  /**
   * Binds all twenty-six view fields from source, the root of the post layout. No lookup is
   * optional, so the fragment cannot be bound to a layout that lacks any of these ids.
   */
  public PostFragment_ViewBinding(PostFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // when the id is not found under source or the view found is not of the given class. A failure
    // partway through leaves the fields bound before it already assigned.
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'vRefreshLayout'", SwipeRefreshLayout.class);
    target.vScroll = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'vScroll'", ScrollViewForWebView.class);
    target.vFeaturedImageLayout = Utils.findRequiredViewAsType(source, R.id.featured_media_layout, "field 'vFeaturedImageLayout'", RelativeLayout.class);
    target.vFeaturedImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'vFeaturedImage'", AppCompatImageView.class);
    target.vImageShadow = Utils.findRequiredViewAsType(source, R.id.image_shadow, "field 'vImageShadow'", AppCompatImageView.class);
    target.vImageCopyright = Utils.findRequiredViewAsType(source, R.id.image_copyright, "field 'vImageCopyright'", AppCompatTextView.class);
    target.vSponsored = Utils.findRequiredViewAsType(source, R.id.sponsored, "field 'vSponsored'", AppCompatTextView.class);
    target.vPlayMedia = Utils.findRequiredViewAsType(source, R.id.play_media, "field 'vPlayMedia'", IconTextView.class);
    target.vPostHeaderLayout = Utils.findRequiredViewAsType(source, R.id.post_header_layout, "field 'vPostHeaderLayout'", LinearLayout.class);
    target.vHat = Utils.findRequiredViewAsType(source, R.id.hat, "field 'vHat'", AppCompatTextView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vStationLayout = Utils.findRequiredViewAsType(source, R.id.station_layout, "field 'vStationLayout'", RelativeLayout.class);
    target.vStation = Utils.findRequiredViewAsType(source, R.id.station, "field 'vStation'", AppCompatTextView.class);
    target.vReadTime = Utils.findRequiredViewAsType(source, R.id.read_time, "field 'vReadTime'", IconTextView.class);
    target.vBookmarkLayout = Utils.findRequiredViewAsType(source, R.id.bookmark_layout, "field 'vBookmarkLayout'", RelativeLayout.class);
    target.vBookmarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark_icon, "field 'vBookmarkIcon'", AppCompatImageView.class);
    target.vBookmarkedIcon = Utils.findRequiredViewAsType(source, R.id.bookmarked_icon, "field 'vBookmarkedIcon'", AppCompatImageView.class);
    target.vBodyStateLayout = Utils.findRequiredViewAsType(source, R.id.body_state_layout, "field 'vBodyStateLayout'", AppStatefulLayout.class);
    // vBody is typed as the platform WebView, so any view at R.id.body that is not a WebView or a
    // subclass fails the type check here.
    target.vBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", WebView.class);
    target.vCategoryIcon = Utils.findRequiredViewAsType(source, R.id.category_icon, "field 'vCategoryIcon'", IconTextView.class);
    target.vCategories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'vCategories'", TagView.class);
    target.vTagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'vTagIcon'", AppCompatTextView.class);
    target.vTags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'vTags'", TagView.class);
    target.vYoutubeImage = Utils.findRequiredViewAsType(source, R.id.youtube_image, "field 'vYoutubeImage'", AppCompatImageView.class);
    target.vBgRelatedPosts = Utils.findRequiredViewAsType(source, R.id.bg_related_posts, "field 'vBgRelatedPosts'", LinearLayoutCompat.class);
    target.vRelatedPosts = Utils.findRequiredViewAsType(source, R.id.related_posts, "field 'vRelatedPosts'", AppCompatTextView.class);
  }

  /**
   * Releases the fragment's references to the views bound by the constructor, so the fragment no
   * longer holds any of them after this returns.
   */
  @Override
  public void unbind() {
    PostFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, and the local copy is used for the resets,
    // so this binding drops its fragment reference first.
    this.target = null;

    // Every field set in the constructor is reset here. A field added to one list must also be
    // added to the other, or it will keep its view after unbind.
    target.vRefreshLayout = null;
    target.vScroll = null;
    target.vFeaturedImageLayout = null;
    target.vFeaturedImage = null;
    target.vImageShadow = null;
    target.vImageCopyright = null;
    target.vSponsored = null;
    target.vPlayMedia = null;
    target.vPostHeaderLayout = null;
    target.vHat = null;
    target.vTitle = null;
    target.vStationLayout = null;
    target.vStation = null;
    target.vReadTime = null;
    target.vBookmarkLayout = null;
    target.vBookmarkIcon = null;
    target.vBookmarkedIcon = null;
    target.vBodyStateLayout = null;
    target.vBody = null;
    target.vCategoryIcon = null;
    target.vCategories = null;
    target.vTagIcon = null;
    target.vTags = null;
    target.vYoutubeImage = null;
    target.vBgRelatedPosts = null;
    target.vRelatedPosts = null;
  }
}
