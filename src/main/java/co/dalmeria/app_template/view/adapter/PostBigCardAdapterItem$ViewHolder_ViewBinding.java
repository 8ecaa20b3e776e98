/*
 * Connects a PostBigCardAdapterItem.ViewHolder to the views of one inflated card layout, and later
 * releases them. The constructor looks up each view by id under the given root and stores it in
 * the matching holder field. unbind then sets every one of those fields to null. Construction must
 * come first, and unbind works only once per instance: a second call finds the target already
 * cleared and throws.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.github.zagum.switchicon.SwitchIconView;
import com.joanzapata.iconify.widget.IconTextView;

import me.kaede.tagview.TagView;

public class PostBigCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PostBigCardAdapterItem.ViewHolder target;

  /**
   * source is the card's root view, and every id is searched beneath it. Each lookup is required:
   * if an id is absent, or its view is not of the named class, findRequiredViewAsType throws with
   * the quoted field name in its message. Construction therefore fails rather than leaving a field
   * null.
   */
  public PostBigCardAdapterItem$ViewHolder_ViewBinding(PostBigCardAdapterItem.ViewHolder target, View source) {
    this.target = target;

    target.vHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'vHeaderLayout'", LinearLayoutCompat.class);
    target.vStationLayout = Utils.findRequiredViewAsType(source, R.id.station_big_layout, "field 'vStationLayout'", RelativeLayout.class);
    target.vStation = Utils.findRequiredViewAsType(source, R.id.station, "field 'vStation'", AppCompatTextView.class);
    target.vStationSeparator = Utils.findRequiredViewAsType(source, R.id.station_separator, "field 'vStationSeparator'", AppCompatTextView.class);
    target.vInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'vInfo'", TagView.class);
    target.vFeaturedImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'vFeaturedImage'", AppCompatImageView.class);
    target.vReadTime = Utils.findRequiredViewAsType(source, R.id.read_time, "field 'vReadTime'", IconTextView.class);
    target.vSponsored = Utils.findRequiredViewAsType(source, R.id.sponsored, "field 'vSponsored'", AppCompatTextView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vSnippet = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'vSnippet'", AppCompatTextView.class);
    target.vUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'vUserImage'", AppCompatImageView.class);
    target.vUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'vUserName'", AppCompatTextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
    target.vCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'vCommentLayout'", RelativeLayout.class);
    target.vCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'vCommentIcon'", SwitchIconView.class);
    target.vCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'vCommentCount'", AppCompatTextView.class);
    target.vRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'vRecommendLayout'", RelativeLayout.class);
    target.vRecommendIcon = Utils.findRequiredViewAsType(source, R.id.recommend_icon, "field 'vRecommendIcon'", SwitchIconView.class);
    target.vRecommendCount = Utils.findRequiredViewAsType(source, R.id.recommend_count, "field 'vRecommendCount'", AppCompatTextView.class);
    target.vShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'vShareIcon'", SwitchIconView.class);
    target.vBookmarkLayout = Utils.findRequiredViewAsType(source, R.id.bookmark_layout, "field 'vBookmarkLayout'", RelativeLayout.class);
    target.vBookmarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark_icon, "field 'vBookmarkIcon'", AppCompatImageView.class);
    target.vBookmarkedIcon = Utils.findRequiredViewAsType(source, R.id.bookmarked_icon, "field 'vBookmarkedIcon'", AppCompatImageView.class);
    // The YouTube frame and thumbnail are looked up like the rest, so the inflated layout must
    // contain them whether or not the post has a video.
    target.vYoutubeFrameLayout = Utils.findRequiredViewAsType(source, R.id.youtube_frame_layout, "field 'vYoutubeFrameLayout'", FrameLayout.class);
    target.vYoutubeImage = Utils.findRequiredViewAsType(source, R.id.youtube_image, "field 'vYoutubeImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PostBigCardAdapterItem.ViewHolder target = this.target;
    // A second unbind is rejected here rather than clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this instance counts as unbound
    // from this point.
    this.target = null;

    // Clearing each view reference stops the holder from holding on to the old view tree. After
    // this the holder's view fields are null and must not be used until it is bound again.
    target.vHeaderLayout = null;
    target.vStationLayout = null;
    target.vStation = null;
    target.vStationSeparator = null;
    target.vInfo = null;
    target.vFeaturedImage = null;
    target.vReadTime = null;
    target.vSponsored = null;
    target.vTitle = null;
    target.vSnippet = null;
    target.vUserImage = null;
    target.vUserName = null;
    target.vDate = null;
    target.vCommentLayout = null;
    target.vCommentIcon = null;
    target.vCommentCount = null;
    target.vRecommendLayout = null;
    target.vRecommendIcon = null;
    target.vRecommendCount = null;
    target.vShareIcon = null;
    target.vBookmarkLayout = null;
    target.vBookmarkIcon = null;
    target.vBookmarkedIcon = null;
    target.vYoutubeFrameLayout = null;
    target.vYoutubeImage = null;
  }
}
