/*
 * Shows one post on a screen with a themed toolbar, an author header and a menu for recommend,
 * comments and share. The post either arrives whole in the launching intent or is loaded
 * asynchronously through PostRepository from postId and stationId. Both paths end in showPost,
 * which fills the toolbar, records an analytics source and places a PostFragment. The menu may be
 * created before or after the load finishes, so the post and the menu items can each still be null
 * when the other is used.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.presenter.PostActivityPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.PostFragment;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.iid.FirebaseInstanceId;
import com.joanzapata.iconify.fonts.MaterialIcons;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostActivity extends BaseActivity implements IPostContract.IActivityView {

    /**
     * Public so the state saver can read and write it. It stays null until the intent supplies it
     * or the load succeeds.
     */
    public Post post;
    /**
     * Handed to PostFragment. It is read from the intent only on the whole-post path, so it stays
     * false on the id path.
     */
    public boolean autoPlayVideo;
    @BindView (R.id.toolbar)
    Toolbar vToolbar;
    @BindView (R.id.author_image)
    CircleImageView vAuthorImage;
    @BindView (R.id.author_name)
    AppCompatTextView vAuthorName;
    @BindView (R.id.post_date)
    AppCompatTextView vPostDate;
    @BindView (R.id.author_layout)
    LinearLayout vAuthorLayout;
    /**
     * These menu fields stay null until onCreateOptionsMenu runs.
     */
    private MenuItem recommendMenuItem;
    private PostActivityPresenter presenter;
    private MenuItem showCommentsMenuItem;
    private MenuItem shareMenuItem;
    /**
     * Read from the optional displayStationId extra, with -1 as the default, and copied onto the
     * loaded post.
     */
    private int displayStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        initBars();
        tintBars();
        ButterKnife.bind(this);

        presenter = new PostActivityPresenter(this);

        // Add Toolbar
        setSupportActionBar(vToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // vToolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));

        vToolbar.setTitle("");
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        // The subtitle is white on a dark primary color and the platform's darker gray otherwise.
        vToolbar.setSubtitleTextColor(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getWhiteColor() : getResources().getColor(android.R.color.darker_gray));
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        Intent intent = getIntent();

        if (intent != null) {

            // The whole-post extra takes precedence, and the id path runs only when both postId
            // and stationId are present. With neither, nothing is shown and post stays null.
            if (intent.hasExtra("post")) {
                post = intent.getParcelableExtra("post");
                autoPlayVideo = intent.getBooleanExtra("autoPlayVideo", false);

                showPost();
            } else if (intent.hasExtra("postId") && intent.hasExtra("stationId")) {

                int postId = intent.getIntExtra("postId", -1);
                int stationId = intent.getIntExtra("stationId", -1);
                displayStation = intent.getIntExtra("displayStationId", -1);


                // The menu may already exist when the post arrives, so its items are reconfigured
                // here. If it does not exist yet, onCreateOptionsMenu configures them later from
                // the loaded post.
                PostRepository.getInstance().loadPost(postId, stationId, new ICallback<Post>() {
                    @Override
                    public void onSuccess(Post response) {
                        post = response;
                        post.displayStationid = displayStation;
                        configureRecommendButton();
                        if (showCommentsMenuItem != null) {
                            configureShowCommentAndShare();
                        }
                        showPost();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed load shows a not-found toast and closes the screen.
                        Toasty.error(PostActivity.this, getString(R.string.post_not_found)).show();
                        finish();
                    }
                });
            }
        }

        // Opens the author's profile, passing post.user as the "user" extra that ProfileActivity
        // reads. Taps are ignored while the post is still loading.
        vAuthorLayout.setOnClickListener(v -> {
            if (post == null) { return; }
            Intent iProfile = new Intent(getApplicationContext(), ProfileActivity.class);
            iProfile.putExtra("user", post.user);
            startActivity(iProfile);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.post, menu);

        recommendMenuItem = menu.findItem(R.id.action_recommend);
        showCommentsMenuItem = menu.findItem(R.id.action_show_comments);
        shareMenuItem = menu.findItem(R.id.action_share);

        // On the id path the post may still be null here. In that case the heart is drawn gray,
        // comments are hidden and share is shown.
        configureRecommendButton();
        ViewUtil.configMenuItem(showCommentsMenuItem, MaterialIcons.md_mode_comment, ThemeUtil.getToolbarTextColor());
        ViewUtil.configMenuItem(shareMenuItem, MaterialIcons.md_share, ThemeUtil.getToolbarTextColor());
        configureShowCommentAndShare();

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Starts with comments hidden and share visible, then applies the post's allowComments and
     * allowShare flags once the post is known. Both menu items must already exist, so call this
     * only after onCreateOptionsMenu.
     */
    private void configureShowCommentAndShare() {
        showCommentsMenuItem.setVisible(false);
        shareMenuItem.setVisible(true);

        if(post != null) {
            showCommentsMenuItem.setVisible(post.allowComments);
            shareMenuItem.setVisible(post.allowShare);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When the screen was opened from a notification, going back also starts
        // MainDrawerActivity.
        if (getIntent() != null && getIntent().hasExtra("notificationId")) {
            Intent i = new Intent(this, MainDrawerActivity.class);
            startActivity(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_recommend:
                presenter.toggleRecommendState(post);
                return true;
            case R.id.action_show_comments:
                ActivityUtil.showComments(getSupportFragmentManager(), post);
                return true;
            case R.id.action_share:
                Util.sharePost(this, post);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A null post shows the not-found toast and finishes. Otherwise the method returns early if
     * the activity is finishing or destroyed, because the asynchronous load can complete after the
     * user has left. Then it fills the toolbar, records analytics and swaps in the fragment.
     */
    private void showPost() {

        if (post == null) {
            Toasty.error(PostActivity.this, getString(R.string.post_not_found)).show();
            finish();
        } else {
            if (isFinishing() || isDestroyed()) { return; }

            configureToolBar();

            Intent intent = getIntent();

            if (intent != null) {
                if (intent.hasExtra("notificationId")) {
                    // Marks the notification as seen, using its id and the device's FCM token.
                    // Both callbacks are empty, so the result is ignored.
                    MessageFCM messageFCM = new MessageFCM(
                            intent.getStringExtra("notificationId"),
                            FirebaseInstanceId.getInstance().getToken());

                    ApiRepository.getApi().putNotificationSeen(messageFCM, new Callback<Response>() {
                        @Override
                        public void success(Response response, Response response2) { }

                        @Override
                        public void failure(RetrofitError error) { }
                    });

                    // The analytics source is "notification", "external_link" or "internal",
                    // checked in that order against the intent extras.
                    AnalyticsUtil.eventPost(post, "notification");
                } else if(intent.hasExtra("external")){
                    AnalyticsUtil.eventPost(post, "external_link");
                } else {
                    AnalyticsUtil.eventPost(post, "internal");
                }
           }

            PostFragment fPost = PostFragment.newInstance(post, autoPlayVideo);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fPost, getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The same heart icon is used in both cases. Toolbar text color marks a recommended post, and
     * dark gray is used otherwise, including when post is null.
     */
    private void configureRecommendButton() {
        if (post != null && post.recommended) {
            ViewUtil.configMenuItem(recommendMenuItem, MaterialIcons.md_favorite, ThemeUtil.getToolbarTextColor());
        } else {
            ViewUtil.configMenuItem(recommendMenuItem, MaterialIcons.md_favorite, ThemeUtil.getDarkGrayColor());
        }
    }

    /**
     * Requires post.user and its profileImage to be non-null. The avatar is loaded only when the
     * small URL is non-empty; otherwise the layout's image remains.
     */
    private void configureToolBar() {
        // Image
        if (!TextUtils.isEmpty(post.user.profileImage.smallUrl)) {
            Glide.with(this)
                    .asBitmap()
                    .load(post.user.profileImage.smallUrl)
                    .placeholder(R.drawable.default_user_image)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The view is checked because Glide can deliver the bitmap after the
                            // views were cleared.
                            if (vAuthorImage != null && resource != null) {
                                vAuthorImage.setImageBitmap(resource);
                            }
                        }
                    });
        }
        // Author name
        vAuthorName.setText(post.user.name);
        vAuthorName.setTextColor(ThemeUtil.getToolbarTextColor());

        // Date
        vPostDate.setText(Util.toString(post.date));
    }

    @Override
    public void showError(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void showInfo(String message) {
        Toasty.info(this, message).show();
    }

    @Override
    public void setRecommendState(boolean recommended) {
        // The post's flag is updated even before the menu exists. The icon is redrawn only once
        // the recommend item exists; otherwise onCreateOptionsMenu picks up the flag later.
        post.recommended = recommended;
        if (recommendMenuItem != null) {
            configureRecommendButton();
        }
    }
}
