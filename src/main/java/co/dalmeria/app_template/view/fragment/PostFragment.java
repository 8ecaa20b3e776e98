/*
 * Shows a single post. onCreate reads the post and the auto-play flag from the fragment arguments.
 * onCreateView binds the views, creates the presenter, wires the click listeners and sets up the
 * WebView that holds the body. The contract methods (showPost, showPostBody, setBookmarkState and
 * the open* calls) are the entry points from outside. showPost fills the header and then either
 * shows the cached body or asks the presenter to load it. Categories, tags and the related-posts
 * child fragment appear only once the WebView reports the page finished. Almost every method reads
 * the post, station and hasImage fields, and it needs a non-null post.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.presenter.PostPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.PostUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.VideoUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.ImageFullScreenActivity;
import co.dalmeria.app_template.view.activity.MediaPlayerActivity;
import co.dalmeria.app_template.view.activity.ProfileActivity;
import co.dalmeria.app_template.view.activity.StationActivity;
import co.dalmeria.app_template.view.activity.TagActivity;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.ScrollViewForWebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.joanzapata.iconify.widget.IconTextView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class PostFragment extends BaseFragment implements IPostContract.IView,
    SwipeRefreshLayout.OnRefreshListener {

  /**
   * The post being shown. onCreate sets it from the arguments, and the state injector's restore
   * can also overwrite it from a saved bundle.
   */
  public Post post;
  public Station station;
  /**
   * True only when there is a post and Util.hasImage accepts its featured image. It picks the
   * header layout in showHeader and gates openFeaturedImage.
   */
  public boolean hasImage;
  /**
   * When true, onCreateView opens the media player straight away.
   */
  public boolean autoPlayVideo;

  @BindView(R.id.bookmark_layout)
  RelativeLayout vBookmarkLayout;

  @BindView(R.id.bookmark_icon)
  AppCompatImageView vBookmarkIcon;

  @BindView(R.id.bookmarked_icon)
  AppCompatImageView vBookmarkedIcon;

  @BindView(R.id.play_media)
  IconTextView vPlayMedia;

  @BindView(R.id.featured_image)
  AppCompatImageView vFeaturedImage;

  @BindView(R.id.image_shadow)
  AppCompatImageView vImageShadow;

  @BindView(R.id.youtube_image)
  AppCompatImageView vYoutubeImage;

  @BindView(R.id.read_time)
  IconTextView vReadTime;

  @BindView(R.id.image_copyright)
  AppCompatTextView vImageCopyright;

  @BindView(R.id.sponsored)
  AppCompatTextView vSponsored;

  @BindView(R.id.title)
  AppCompatTextView vTitle;

  @BindView(R.id.hat)
  AppCompatTextView vHat;

  @BindView(R.id.station)
  AppCompatTextView vStation;

  @BindView(R.id.body)
  WebView vBody;

  @BindView(R.id.tags)
  TagView vTags;

  @BindView(R.id.category_icon)
  IconTextView vCategoryIcon;

  @BindView(R.id.tag_icon)
  AppCompatTextView vTagIcon;

  @BindView(R.id.related_posts)
  AppCompatTextView vRelatedPosts;

  @BindView(R.id.categories)
  TagView vCategories;

  @BindView(R.id.bg_related_posts)
  LinearLayoutCompat vBgRelatedPosts;

  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout vRefreshLayout;

  @BindView(R.id.scrollview)
  ScrollViewForWebView vScroll;

  @BindView(R.id.body_state_layout)
  AppStatefulLayout vBodyStateLayout;

  @BindView(R.id.featured_media_layout)
  RelativeLayout vFeaturedImageLayout;

  @BindView(R.id.post_header_layout)
  LinearLayout vPostHeaderLayout;

  @BindView(R.id.station_layout)
  RelativeLayout vStationLayout;

  /* Presenter */
  private IPostContract.IPresenter presenter;

  /**
   * Stores the post and the flag under the keys "post" and "autoPlayVideo", the same keys onCreate
   * reads back.
   */
  public static PostFragment newInstance(Post post, boolean autoPlayVideo) {

    Bundle args = new Bundle();
    args.putParcelable("post", post);
    args.putBoolean("autoPlayVideo", autoPlayVideo);
    PostFragment fragment = new PostFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle args) {
    super.onCreate(args);
    // Without arguments the post stays null, and onCreateView then closes the activity instead of
    // building the page.
    if (getArguments() != null) {
      post = getArguments().getParcelable("post");
    }
    // For example, a post whose featured image fails Util.hasImage gives false here, so showHeader
    // shrinks the media area to wrap its content.
    hasImage = post != null && Util.hasImage(post.featuredImage);
    autoPlayVideo = getArguments().getBoolean("autoPlayVideo");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_post, container, false);
    unbinder = ButterKnife.bind(this, view);

    // With no post there is nothing to show, so the hosting activity is closed. The bare inflated
    // view is returned, with no presenter or listeners set up.
    if (post == null) {
      if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
        getActivity().finish();
      }
      return view;
    }

    // The lookup can give null. openStation, showHeader and showPostBody each check for a null
    // station before using it.
    station = StationRepository.getInstance().getStationById(post.stationId);

    // Hidden until the body has loaded
    vCategoryIcon.setVisibility(View.GONE);
    vTagIcon.setVisibility(View.GONE);
    vRelatedPosts.setVisibility(View.GONE);

    // init presenter
    presenter = new PostPresenter(this);
    // The presenter has to exist before setPostSeen below, which calls it. refresh and the
    // bookmark click also depend on it being set here.
    presenter.onAfterCreate();

    // setPostSeen
    setPostSeen();

    // Check if youtubeVideo
    if (post.videoUrl != null && VideoUtil
        .getYoutubeVideoId(post.videoUrl) != null && VideoUtil
        .isYoutubeAvailable(getActivity())) {
      // The YouTube thumbnail is shown only when the URL yields a YouTube id and YouTube is
      // available on the device. It is raised both as a view and inside the featured-media layout
      // so it draws above the featured image.
      vYoutubeImage.setVisibility(View.VISIBLE);
      vYoutubeImage.bringToFront();
      vFeaturedImageLayout.bringChildToFront(vYoutubeImage);
    }

    // Open video
    if (autoPlayVideo) {
      // openVideo does nothing when the post has no video URL, so auto-play is harmless for posts
      // without video.
      openVideo();
    }

    vBody.setVisibility(View.VISIBLE);

    // Set refresh listener
    vRefreshLayout.setOnRefreshListener(this);

    // set Station open from clicking on post layout
    vStationLayout.setOnClickListener(view1 -> openStation());

    // set on click listeners
    vFeaturedImageLayout.setOnClickListener(view1 -> openFeaturedImage());

    // set youtube video on click listeners
    vYoutubeImage.setOnClickListener(view1 -> openVideo());

    // set tags on click listeners
    vTags.setOnTagClickListener((position, tag) -> openTag(tag.text));

    // set categories on click listeners
    vCategories.setOnTagClickListener((position, tag) -> {
      // Category tags carry the category id set in showCategories, so a click is mapped back to
      // the full Category by id. The first match opens, and a tag with no matching category does
      // nothing.
      for (Category category : post.categories) {
        if (category.id == tag.id) {
          openCategory(station, category);
          break;
        }
      }
    });

    // set bookmarks on click listeners
    vBookmarkLayout.setOnClickListener(view1 -> {
      // Anonymous users only get a sign-in prompt. After the toggle, the icon is set from what
      // PostRepository reports rather than flipped locally.
      if (!AuthRepository.getInstance().isAnonymousUser()) {
        presenter.toggleBookmarkState(post);
        setBookmarkState(PostRepository.getInstance().isPostBookmarked(post));
      } else {
        Toasty.info(App.context, getString(R.string.signin_to_bookmark)).show();
      }
    });

    // set header icons color according to theme
    if (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
      // On a dark primary colour both bookmark icons are tinted white, otherwise black, so they
      // contrast with that colour.
      ImageViewCompat.setImageTintList(vBookmarkIcon,
          ColorStateList.valueOf(ThemeUtil.getWhiteColor()));
      ImageViewCompat.setImageTintList(vBookmarkedIcon,
          ColorStateList.valueOf(ThemeUtil.getWhiteColor()));
    } else {ImageViewCompat.setImageTintList(vBookmarkIcon,
        ColorStateList.valueOf(ThemeUtil.getBlackColor()));
      ImageViewCompat.setImageTintList(vBookmarkedIcon,
          ColorStateList.valueOf(ThemeUtil.getBlackColor()));
    }

    // set webview settings
    vBody.getSettings().setJavaScriptEnabled(true);
    vBody.getSettings().setDefaultFontSize(18);
    vBody.getSettings().setAllowFileAccessFromFileURLs(false);
    vBody.getSettings().setAllowUniversalAccessFromFileURLs(false);
    vBody.getSettings().setDomStorageEnabled(true);

    // Every link click returns true, so the WebView never navigates away from the post. The link
    // opens through ActivityUtil.openUrl when online; otherwise the user gets a warning toast.
    vBody.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Util.isConnected(getContext())) {
          ActivityUtil.openUrl(getContext(), url);
        } else {
          Toasty.warning(App.context, getString(R.string.connect_to_the_internet)).show();
        }
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Views may already be unbound
        if (vBody != null && vBodyStateLayout != null) {
          // Each finished load rebuilds the categories and tags and replaces the related list. A
          // pull-to-refresh reloads the body, so all of this runs again.
          showCategories();
          showTags();

          // Arguments for the related-posts list: the current post and its station id, with bottom
          // classifieds turned off.
          Bundle args = new Bundle();
          args.putParcelable("post", post);
          args.putInt("stationId", post.stationId);
          args.putBoolean("showBottomClassifieds", false);

          PostListFragment postList =
              PostListFragment.newInstance(PostListFilter.ACT_POST_RELATED, args);

          // replace keeps at most one related list in the container across repeated loads.
          // commitAllowingStateLoss lets the commit go through even after state has been saved,
          // rather than throwing.
          getChildFragmentManager().beginTransaction()
              .replace(R.id.replace_related_posts, postList, this.getClass().getName())
              .commitAllowingStateLoss();

          // Show section icons and related posts label
          vCategoryIcon.setVisibility(View.VISIBLE);
          vTagIcon.setVisibility(View.VISIBLE);
          vRelatedPosts.setVisibility(View.VISIBLE);

          // Set background color
          vBgRelatedPosts.setBackgroundColor(getResources().getColor(R.color.white_smoke));
        }
      }
    });
    // On a press or release the WebView takes focus if it lacks it. Returning false still lets the
    // WebView handle the touch itself.
    vBody.setOnTouchListener((v, event) -> {
      int action = event.getAction();

      switch (action) {
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_UP:
          if (!v.hasFocus()) {
            v.requestFocus();
          }
          break;
      }
      return false;
    });

    // Cookies, including third-party ones for this WebView, are accepted so that pages shown in
    // the body can set them.
    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance().setAcceptThirdPartyCookies(vBody, true);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Focus goes back to the body on resume, but only while the views are still bound.
    if (vBody != null && !vBody.hasFocus()) {
      vBody.requestFocus(View.FOCUS_DOWN);
    }
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh reloads the body through the presenter. showPostBody later stops the
    // spinner.
    refresh();
  }

  @Override
  public void refresh() {
    presenter.loadPostBody(post);
  }

  @Override
  public void showPost() {

    // A body already on the post is shown directly; otherwise the presenter is asked to load it.
    // The header is filled either way.
    if (!TextUtils.isEmpty(post.body)) {
      showPostBody(post.body);
    } else {
      presenter.loadPostBody(post);
    }
    showHeader();
  }

  @Override
  public void showPostBody(String body) {

    // Stops the pull-to-refresh spinner whether this call came from a refresh or a first load.
    if (vRefreshLayout != null) {
      vRefreshLayout.setRefreshing(false);
    }

    // Posts flagged loadFromUrl load urlContent directly and ignore the body argument and the
    // station footer.
    if (post.loadFromUrl) {
      if (vBody != null) {
        vBody.loadUrl(post.urlContent);
      }
    } else {
      if (vBody != null) {
        // A missing station gives an empty footer. The asset base URL makes relative references in
        // the formatted HTML resolve against the app's assets.
        String psFooter = (station == null) ? "" : station.postFooter;
        body = PostUtil.formatPostBody(body, psFooter);
        vBody.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);
      }
    }
  }

  @Override
  public void setRecommendState(boolean isRecommended) {

  }

  @Override
  public void openUser() {
    Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
    profileIntent.putExtra("user", post.user);
    startActivity(profileIntent);
  }

  @Override
  public void openStation() {
    if (station != null) {
      Intent intent = new Intent(getActivity(), StationActivity.class);
      Station stationToShow = station;
      // When the post names a positive display station different from its own, that station is
      // looked up and opened instead.
      if (post.displayStationid > 0 && post.displayStationid != post.stationId) {
        stationToShow = StationRepository.getInstance().getStationById(post.displayStationid);
      }
      intent.putExtra("station", stationToShow);
      startActivity(intent);
    }
  }

  @Override
  public void openComments() {
    ActivityUtil.showComments(getChildFragmentManager(), post);
  }

  @Override
  public void openFeaturedImage() {
    // Opens only when hasImage was set in onCreate, and passes the large image URL to the
    // full-screen viewer.
    if (hasImage) {
      Intent intent = new Intent(getActivity(), ImageFullScreenActivity.class);
      intent.putExtra("image", post.featuredImage.largeUrl);
      startActivity(intent);
    }
  }

  @Override
  public void openVideo() {
    // The player opens only for a non-null, non-empty video URL, and it is always asked to
    // auto-play.
    if (((Post) post).videoUrl != null && !((Post) post).videoUrl.isEmpty()) {
      Intent i = new Intent(getActivity(), MediaPlayerActivity.class);
      i.putExtra("videoUrl", ((Post) post).videoUrl);
      i.putExtra("autoPlayVideo", true);
      startActivity(i);
    }
  }

  @Override
  public void openCategory(Station station, Category category) {
    Intent intent = new Intent(getContext(), StationActivity.class);
    intent.putExtra("station", station);
    intent.putExtra("category", category);
    startActivity(intent);
  }

  @Override
  public void openTag(String tagName) {
    Intent intent = new Intent(getContext(), TagActivity.class);
    intent.putExtra("tag", tagName);
    startActivity(intent);
  }

  @Override
  public void setBookmarkState(boolean isBookmarked) {
    // ViewUtil.toggleIcons switches between the plain and the bookmarked icon. The bookmark click
    // uses it right after each toggle.
    ViewUtil.toggleIcons(vBookmarkIcon, vBookmarkedIcon, isBookmarked);
  }

  @Override
  public void setPostSeen() {
    // Reports the post as seen, using its blog, post and site ids and a fixed client string.
    presenter.postSeen(post.blogId, post.id, post.siteId, "android3");
  }

  @Override
  public void showError(String message) {
    // The toast is skipped when the fragment has no context, such as after it is detached.
    if (getContext() != null) {
      Toasty.error(getContext(), message).show();
    }
  }

  @Override
  public void showInfo(String message) {
    if (getContext() != null) {
      Toasty.info(getContext(), message).show();
    }
  }

  private void showHeader() {

    // For example, a readTime of 4 gives "{md-access-time} 4 min " followed by the localized
    // "read" string. IconTextView renders the braced token as an icon.
    vHat.setText(post.hat);
    vTitle.setText(post.title);
    vReadTime.setText(String.format("{md-access-time} %s min %s",
        post.readTime, getString(R.string.read)));

    // set related posts text color
    if (!ThemeUtil.isDarkColor(ThemeUtil.getToolbarTextColor())) {
      // Uses the primary colour when the toolbar text colour is light, otherwise the toolbar text
      // colour itself.
      vRelatedPosts.setTextColor(ThemeUtil.getPrimaryColor());
    } else {
      vRelatedPosts.setTextColor(ThemeUtil.getToolbarTextColor());
    }

    // set related posts label text
    vRelatedPosts.setText(Util.isOabPeApp() ? R.string.read_more : R.string.related_posts);

    // featured image credits
    if (!TextUtils.isEmpty(post.featuredImageCredits)) {
      vImageCopyright.setText(post.featuredImageCredits);
      vImageCopyright.setVisibility(View.VISIBLE);
    } else {
      vImageCopyright.setVisibility(View.GONE);
    }

    // show Sponsored label
    if (post.sponsored) {
      vSponsored.setVisibility(View.VISIBLE);
      // The sponsored label uses the primary colour when it is dark, otherwise the toolbar text
      // colour.
      vSponsored.setTextColor(
          ThemeUtil.isDarkColor(ThemeUtil
              .getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
    } else {
      vSponsored.setVisibility(View.GONE);
    }

    if (station != null) {
      vStation.setVisibility(View.VISIBLE);
      String stationName = station.name;
      // The display station's name replaces the post station's name only when it differs and the
      // lookup succeeds; otherwise the post station's name stays.
      if (post.displayStationid > 0 && post.displayStationid != post.stationId) {
        Station postStation = StationRepository.getInstance().getStationById(post.displayStationid);
        if (postStation != null) {
          stationName = postStation.name;
        }
      }
      vStation.setText(stationName);
    } else {
      vStation.setVisibility(View.GONE);
    }

    // The initial bookmark icon comes from the post's own flag. Later clicks update it through
    // setBookmarkState.
    if (((Post) post).bookmarked) {
      vBookmarkIcon.setVisibility(View.GONE);
      vBookmarkedIcon.setVisibility(View.VISIBLE);
    } else {
      vBookmarkIcon.setVisibility(View.VISIBLE);
      vBookmarkedIcon.setVisibility(View.GONE);
    }

    if (hasImage) {
      // The media area gets a fixed height from a dimension resource and no padding, and the hat
      // switches to light text on a filled white background.
      vFeaturedImageLayout.getLayoutParams().height =
          (int) getResources().getDimension(R.dimen.post_header_height_with_media);
      vFeaturedImageLayout.setPadding(0, 0, 0, 0);
      vFeaturedImage.setVisibility(View.VISIBLE);
      vImageShadow.setVisibility(View.VISIBLE);

      // show Hat and hat border
      vHat.setTextColor(
          ResourcesCompat.getColor(getResources(), R.color.post_title_light, getContext().getTheme()));
      vHat.setBackgroundResource(R.drawable.button_filled_white);

      Glide.with(getContext())
          .load(post.featuredImage.largeUrl)
          .placeholder(R.drawable.default_post_image_big)
          .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              // The Glide callback can arrive after the views are unbound, so it returns early
              // when the image view is gone. Otherwise it clears the placeholder background once
              // the real image is set.
              if (vFeaturedImage == null) {
                return;
              }
              vFeaturedImage.setImageDrawable(resource);
              vFeaturedImage.setBackgroundDrawable(null);
            }
          });
    } else {
      LinearLayoutCompat.LayoutParams params =
          (LinearLayoutCompat.LayoutParams) vFeaturedImageLayout.getLayoutParams();
      // The cast requires the media layout's parent to be a LinearLayoutCompat. Without an image
      // the area wraps its content, and the hat switches to dark text with a black outline.
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      vFeaturedImageLayout.setLayoutParams(params);
      vFeaturedImage.setVisibility(View.GONE);
      vImageShadow.setVisibility(View.GONE);

      // show Hat and change hat border
      vHat.setTextColor(
          ResourcesCompat.getColor(getResources(), R.color.post_title_dark, getContext().getTheme()));
      vHat.setBackgroundResource(R.drawable.button_outline_black);
    }
  }

  private void showCategories() {
    // Categories with empty names are skipped. For example, ("", 1) and ("News", 2) give a single
    // tag with id 2, the id the click listener matches on. If every category is skipped, the icon
    // and the list stay hidden.
    if (post.categories == null || post.categories.isEmpty()) {
      vCategoryIcon.setVisibility(View.GONE);
      vCategories.setVisibility(View.GONE);
    } else {
      List<Tag> tags = new ArrayList<>();
      for (Category category : post.categories) {
        if (!TextUtils.isEmpty(category.name)) {
          Tag tag = new Tag(category.id, category.name);
          tag.tagTextColor = ThemeUtil.getWhiteColor();
          tag.tagTextSize = 12;
          tag.layoutColor = ThemeUtil.getDarkColor();
          tag.layoutColorPress = ThemeUtil.getDarkColor();
          tag.radius = 10;
          tags.add(tag);
        }
      }

      vCategoryIcon.setTextColor(ThemeUtil.getDarkColor());

      if (!tags.isEmpty()) {
        // The old tags are cleared first, so repeated page loads do not add duplicates.
        vCategories.removeAllTags();
        vCategories.addTags(tags);
        vCategoryIcon.setVisibility(View.VISIBLE);
        vCategories.setVisibility(View.VISIBLE);
      } else {
        vCategoryIcon.setVisibility(View.GONE);
        vCategories.setVisibility(View.GONE);
      }
    }
  }

  private void showTags() {
    // Tags are built from names only, and the click listener passes the tag text to openTag. Empty
    // names are skipped, and the icon and list are hidden when none remain.
    if (post.tags == null || post.tags.isEmpty()) {
      vTagIcon.setVisibility(View.GONE);
      vTags.setVisibility(View.GONE);
    } else {
      List<Tag> tags = new ArrayList<>();
      for (String tagName : post.tags) {
        if (!TextUtils.isEmpty(tagName)) {
          // Outlined style: dark text and border on a transparent fill, turning light grey when
          // pressed.
          Tag tag = new Tag(tagName);
          tag.tagTextColor = ThemeUtil.getDarkColor();
          tag.tagTextSize = 12;
          tag.layoutColor = Color.TRANSPARENT;
          tag.layoutColorPress = Color.LTGRAY;
          tag.layoutBorderColor = ThemeUtil.getDarkColor();
          tag.layoutBorderSize = 1f;
          tag.radius = 10;
          tags.add(tag);
        }
      }

      vTagIcon.setTextColor(ThemeUtil.getDarkColor());

      if (!tags.isEmpty()) {
        // Clearing before adding keeps the tag list from growing with each finished page load.
        vTags.removeAllTags();
        vTags.addTags(tags);
        vTagIcon.setVisibility(View.VISIBLE);
        vTags.setVisibility(View.VISIBLE);
      } else {
        vTagIcon.setVisibility(View.GONE);
        vTags.setVisibility(View.GONE);
      }
    }
  }
}
