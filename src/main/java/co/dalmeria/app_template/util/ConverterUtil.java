/*
 * Converts server response objects from the trix API into the app's model entities: posts,
 * comments, ratings, networks, stations, categories, notifications, users, classifieds, events,
 * coupons, movies, alerts and menus. For most types, a single-item converter fills a new entity
 * inside a try/catch that prints the stack trace and returns null on any exception. A list
 * overload calls it for each element, drops null results, and returns null only for a null list.
 * Nested data goes through the same converters, for example posts into categories and users, and
 * movies into days, rooms and sessions. Colours are parsed with Color.parseColor, and private
 * helpers build Image objects. No state is kept between calls.
 */
package co.dalmeria.app_template.util;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.entity.EventAddress;
import co.dalmeria.app_template.model.entity.EventDate;
import co.dalmeria.app_template.model.entity.Image;
import co.dalmeria.app_template.model.entity.MenuItem;
import co.dalmeria.app_template.model.entity.MenuObjectType;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.entity.MovieDay;
import co.dalmeria.app_template.model.entity.MovieRoom;
import co.dalmeria.app_template.model.entity.NavigationBarItem;
import co.dalmeria.app_template.model.entity.NavigationBarItemType;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Notification;
import co.dalmeria.app_template.model.entity.Organizer;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.PostCardType;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.entity.Section;
import co.dalmeria.app_template.model.entity.Session;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.entity.mobpark.MobPark;
import co.dalmeria.app_template.model.filter.NotificationFilter;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.ClassifiedExpedientView;
import co.dalmeria.trix.api.ClassifiedTimesView;
import co.dalmeria.trix.api.ClassifiedView;
import co.dalmeria.trix.api.CommentProjectionDto;
import co.dalmeria.trix.api.CouponView;
import co.dalmeria.trix.api.EventSchedule;
import co.dalmeria.trix.api.EventView;
import co.dalmeria.trix.api.GeoPointView;
import co.dalmeria.trix.api.ItemMenuNavigation;
import co.dalmeria.trix.api.MenuEntryDto;
import co.dalmeria.trix.api.MenuItemView;
import co.dalmeria.trix.api.MovieView;
import co.dalmeria.trix.api.NavigationMenu;
import co.dalmeria.trix.api.NetworkData;
import co.dalmeria.trix.api.NotificationData;
import co.dalmeria.trix.api.PersonDto;
import co.dalmeria.trix.api.PerspectiveDto;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RateClassifiedView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.SessionView;
import co.dalmeria.trix.api.StationPostDto;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermView;
import co.dalmeria.trix.api.TrixAlertView;
import co.dalmeria.trix.api.v2.CategoryData;
import co.dalmeria.trix.api.v2.PostData;

import com.google.android.gms.maps.model.LatLng;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static converters. Most share one failure contract: a single-item converter returns
 * null for null input or when mapping throws. A list converter returns null for a null list, and
 * otherwise a new list that leaves out null results. Callers therefore have to check for null,
 * because a failed batch can also come back as an empty list.
 */
public final class ConverterUtil {

    /**
     * Private and empty so the class cannot be instantiated; every member is used through the
     * class name.
     */
    private ConverterUtil() {

    }

    /**
     * Maps v1 post views one by one through toPost(PostView). Views that are null or fail to map
     * are dropped, so the result can be shorter than the input, and it is empty rather than null
     * when every view fails.
     */
    public static List<Post> toPost(List<PostView> postViewList) {
        List<Post> posts = null;
        if (postViewList != null) {
            posts = new ArrayList<>();
            for (PostView postView : postViewList) {
                Post post = toPost(postView);
                if (post != null) {
                    posts.add(post);
                }
            }
        }
        return posts;
    }

    /**
     * Maps a v1 post view. Topper, title and snippet are passed through Html.fromHtml, so tags are
     * stripped and entities decoded (for example "&amp;" becomes "&"). Null or empty values become
     * "".
     */
    public static Post toPost(PostView postView) {
        Post post = null;
        if (postView != null) {
            try {
                // Every field is set inside one try block. An exception from any later step, such
                // as an unknown card type or a null tags list, therefore discards the whole post
                // instead of returning it half filled.
                post = new Post();
                post.id = postView.postId;
                post.stationId = postView.stationId;
                post.hat = TextUtils.isEmpty(postView.topper) ? "" : Html.fromHtml(postView.topper).toString();
                post.title = TextUtils.isEmpty(postView.title) ? "" : Html.fromHtml(postView.title).toString();
                post.slug = postView.slug;
                post.snippet = TextUtils.isEmpty(postView.snippet) ? "" : Html.fromHtml(postView.snippet).toString();
                post.body = postView.body;
                post.date = postView.date;
                post.featuredImageCredits = postView.imageCredits;
                // featuredImage and user are always created for a non-null view, even when it
                // carries no image or author data; their URLs and names are then whatever the view
                // holds, possibly null.
                post.featuredImage = getFeaturedImage(postView);
                post.user = getUser(postView);
                // toCategory(List<TermView>) returns null for a null terms list, so categories can
                // be null here. Copying tags into a new ArrayList throws on a null tags list, and
                // that failure drops the post.
                post.categories = toCategory(postView.terms);
                post.tags = new ArrayList<>(postView.tags);
                post.sponsored = postView.sponsored;
                post.readTime = 0;
                // getReadTime raises any value below 1 to 1, so 0 becomes 1, -3 becomes 1 and 7
                // stays 7.
                post.readTime = getReadTime(postView.readTime);
                post.commentCount = postView.commentsCount;
                post.recommendCount = postView.recommendsCount;
                // Enum.valueOf throws IllegalArgumentException for a name that is not a
                // PostCardType constant and NullPointerException for null. Either one sends the
                // post through the catch below, and the result becomes null.
                post.cardType = PostCardType.valueOf(postView.cardType);
                // A missing external video URL becomes an empty string, so readers of videoUrl can
                // test for emptiness without a null check.
                post.videoUrl = (postView.externalVideoUrl != null) ? postView.externalVideoUrl : "";
                post.bookmarked = postView.bookmarked;
                post.recommended = postView.recommended;
                post.allowComments = postView.allowComments;
                post.allowShare = postView.allowShare;
                post.blogId = postView.blogId;
                post.siteId = postView.siteId;
                post.loadFromUrl = postView.loadFromUrl;
                post.urlContent = postView.urlContent;
                // Related posts are converted recursively with this same method. When the view has
                // no related list, relatedPosts is not assigned here at all.
                if (postView.related != null) {
                    post.relatedPosts = new ArrayList<>();
                    for (PostView relatedPost: postView.related) {
                        post.relatedPosts.add(toPost(relatedPost));
                    }
                }
            } catch (Exception e) {
                // Failures are only printed; the caller learns of them solely through the null
                // return value.
                e.printStackTrace();
                post = null;
            }
        }
        return post;
    }

    /**
     * v2 counterpart of the v1 list converter. It drops null results in the same way but accepts
     * any Collection of PostData, so the output order follows the collection's iteration order.
     */
    public static List<Post> toPost(Collection<PostData> postViewList) {
        List<Post> posts = null;
        if (postViewList != null) {
            posts = new ArrayList<>();
            for (PostData postView : postViewList) {
                Post post = toPost(postView);
                if (post != null) {
                    posts.add(post);
                }
            }
        }
        return posts;
    }

    /**
     * Maps a v2 PostData through getters. Compared with the v1 mapping it fixes sponsored at false
     * and takes image credits from the nested image object. It leaves out the video URL, the
     * bookmark, recommend and permission flags, the blog and site ids, and related posts.
     */
    public static Post toPost(PostData postView) {
        Post post = null;
        if (postView != null) {
            try {
                post = new Post();
                post.id = postView.getId();
                post.stationId = postView.getStationId();
                post.hat = TextUtils.isEmpty(postView.getTopper()) ? "" : Html.fromHtml(postView.getTopper()).toString();
                post.title = TextUtils.isEmpty(postView.getTitle()) ? "" : Html.fromHtml(postView.getTitle()).toString();
                post.slug = postView.getSlug();
                post.snippet = TextUtils.isEmpty(postView.getSnippet()) ? "" : Html.fromHtml(postView.getSnippet()).toString();
                post.body = postView.getBody();
                post.date = postView.getDate();
                post.featuredImageCredits = getFeaturedImageCredits(postView);
                post.featuredImage = getFeaturedImage(postView);
                post.user = getUser(postView);
                // Categories arrive as a Set<CategoryData> and go through that overload, which
                // applies the same empty-name and colour rules as the term converter.
                post.categories = toCategory(postView.getCategories());
                post.tags = new ArrayList<>(postView.getTags());
                post.sponsored = false;
                post.readTime = getReadTime(postView.getReadTime());
                post.commentCount = postView.getCommentsCount();
                post.recommendCount = postView.getRecommendsCount();
                post.cardType = PostCardType.valueOf(postView.getCardType());
            } catch (Exception e) {
                e.printStackTrace();
                post = null;
            }
        }
        return post;
    }

    /**
     * Flattens the cells of one row into their post views and maps them with the list converter. A
     * row without cells yields null. A cell whose postView is null is dropped by the list
     * converter, but a null cell itself throws here, because this method has no try/catch.
     */
    public static List<Post> toPost(RowView rowView) {
        List<Post> posts = null;
        if (rowView != null && rowView.cells != null) {
            List<PostView> postViewList = new ArrayList<>();
            for (CellView cell: rowView.cells) {
                postViewList.add(cell.postView);
            }
            posts = toPost(postViewList);
        }
        return posts;
    }

    /**
     * Clamps the read time to a minimum of 1, leaving positive values unchanged, so every mapped
     * post reports a read time of at least 1.
     */
    private static int getReadTime(int readTime) {
        return (readTime <= 0) ? 1 : readTime;
    }

    /**
     * Maps the comments of one station. The stationId argument is written onto every comment; it
     * does not come from the projections. Projections that are null or fail to map are left out.
     */
    public static List<Comment> toComment(int stationId, List<CommentProjectionDto> commentProjectionList) {
        List<Comment> commentList = null;
        if (commentProjectionList != null) {
            commentList = new ArrayList<>();
            for (CommentProjectionDto commentProjection : commentProjectionList) {
                Comment comment = toComment(stationId, commentProjection);
                if (comment != null)
                    commentList.add(comment);
            }
        }
        return commentList;
    }

    public static Comment toComment(int stationId, CommentProjectionDto commentProjectionView) {
        Comment comment = null;
        if (commentProjectionView != null) {
            try {
                comment = new Comment();
                comment.id = commentProjectionView.id;
                comment.stationId = stationId;
                // The body is flattened from HTML first and then URL-decoded as UTF-8, so "a+b%21"
                // becomes "a b!". A malformed percent escape makes decode throw, and the catch
                // drops the comment.
                comment.body = TextUtils.isEmpty(commentProjectionView.body) ? "" : URLDecoder.decode(Html.fromHtml(commentProjectionView.body).toString(), "UTF-8");
                comment.date = commentProjectionView.date;
                // toUser returns null for a null author, so a comment can be returned with a null
                // user.
                comment.user = toUser(commentProjectionView.author);
            } catch (Exception e) {
                e.printStackTrace();
                comment = null;
            }
        }

        return comment;
    }

    /**
     * Maps rating views into Rate objects. toRate(RateClassifiedView) also calls it to map
     * replies, so a null children list gives null replies, and children that fail to map are
     * dropped while their parent is kept.
     */
    public static List<Rate> toRate(List<RateClassifiedView> comments) {
        List<Rate> rates = null;
        if (comments != null) {
            rates = new ArrayList<>();

            for (RateClassifiedView comment : comments) {
                Rate rate = toRate(comment);
                if (rate != null) {
                    rates.add(rate);
                }
            }
        }
        return rates;
    }

    /**
     * Builds one rating together with its reply tree. Children go through the list overload, which
     * calls back into this method, so the recursion follows the nesting of the data. An exception
     * inside a reply is caught at that reply's level, so only that branch is lost.
     */
    public static Rate toRate(RateClassifiedView comment) {
        Rate rate = null;
        if (comment != null) {
            try {
                rate = new Rate();
                rate.id = comment.id;
                rate.comment = comment.comment;
                rate.date = comment.created;
                rate.userName = comment.userName;
                rate.userImage = comment.userImage;
                rate.userId = comment.userId;
                rate.rating = comment.rating;
                rate.parentId = comment.parent;
                rate.replies = toRate(comment.children);
            } catch (Exception e) {
                e.printStackTrace();
                rate = null;
            }
        }
        return rate;
    }

    /**
     * Indexes ratings by the id of the post they belong to, keeping only the rating value and
     * comment text. When two views share a postId, SparseArray.put keeps the later one. The return
     * type is a raw SparseArray whose values are Rate objects.
     */
    public static SparseArray toRatedClassifieds(List<RateClassifiedView> comments) {
        SparseArray<Rate> ratedClassifieds = null;

        if (comments != null) {
            ratedClassifieds = new SparseArray<>();
            for (RateClassifiedView comment : comments) {
                if (comment != null) {
                    ratedClassifieds.put(comment.postId, new Rate(comment.rating, comment.comment));
                }
            }
        }

        return ratedClassifieds;
    }

    /**
     * Builds a map from station id to the set of post ids listed for it. Entries with a null
     * station id or null post list are skipped. A repeated station id replaces the earlier set
     * instead of merging with it, and copying into a HashSet removes duplicate post ids within one
     * entry.
     */
    public static SparseArray<Set<Integer>> toRecommendedPosts(List<StationPostDto> stationPosts) {
        SparseArray<Set<Integer>> postStationList = null;
        if (stationPosts != null) {
            postStationList = new SparseArray<>();
            for (StationPostDto postStationDto : stationPosts) {
                if (postStationDto != null
                        && postStationDto.stationId != null
                        && postStationDto.posts != null) {
                    postStationList.put(postStationDto.stationId, new HashSet<>(postStationDto.posts));
                }
            }
        }

        return postStationList;
    }

    /**
     * Bookmarks come in the same station-to-posts shape, so they reuse the recommended-posts
     * mapping, including its skipping and replacement rules.
     */
    public static SparseArray<Set<Integer>> toBookmarkedPosts(List<StationPostDto> stationPosts) {
        return toRecommendedPosts(stationPosts);
    }

    /**
     * Combines the network settings, the home perspective and the menu entries into one Network.
     * The three main colours have no fallback. A missing colour key or a string Color.parseColor
     * cannot read makes the whole network null, unlike toStation, which falls back to theme
     * colours.
     */
    public static Network toNetwork(NetworkData networkData, PerspectiveDto perspectiveView, List<MenuEntryDto> menuEntry) {
        Network network = null;
        if (networkData != null) {
            try {
                network = new Network();
                network.id = networkData.id;
                network.name = TextUtils.isEmpty(networkData.name) ? "" : Html.fromHtml(networkData.name).toString();
                network.domain = networkData.domain;
                network.subDomain = networkData.subdomain;
                network.logoImage = getLogo(networkData);
                network.flurryKey = networkData.flurryKey;
                // The primary colour is shade "500" of the primary map and the dark variant is
                // shade "700". The accent colour below uses shade "500" of the secondary map.
                network.primaryColor = Color.parseColor(networkData.primaryColors.get("500"));
                network.primaryColorDark = Color.parseColor(networkData.primaryColors.get("700"));
                network.accentColor = Color.parseColor(networkData.secondaryColors.get("500"));
                // The splash background is optional: when the server sends none, the field is set
                // to -1 instead of a parsed colour.
                network.splashBgColor = networkData.splashBgColor != null ? Color.parseColor(networkData.splashBgColor) : -1;
                network.splashLogoUrl = networkData.splashImageUrl;
                network.bgSplashLogo = networkData.bgSplashLogo;
                network.loginLogoUrl = networkData.loginImageUrl;
                network.allowSignUp = networkData.allowSignup;
                network.allowTrixAlert = networkData.allowTrixAlert;
                network.isCarnival = networkData.allowCarnival;
                network.showEvents = networkData.allowEvents;
                network.urlCarnival = networkData.urlCarnival;
                network.urlTermsOfUse = networkData.urlTermsOfUse;
                network.facebookSignIn = networkData.allowFacebooklogin;
                network.googleSignIn = networkData.allowGoogleLogin;
                // homeStationId is fixed at 1 and homePosts starts as an empty list; neither is
                // read from the network data.
                network.homeStationId = 1;
                network.homePosts = new ArrayList<>();
                // The perspective id is used only when both the perspective and its id are
                // present; otherwise the home perspective defaults to 1.
                if (perspectiveView != null && perspectiveView.id != null) {
                    network.homePerspectiveId = perspectiveView.id;
                } else {
                    network.homePerspectiveId = 1;
                }
                // sections are left unassigned when no menu entries are passed. toSection keeps
                // only entries with an anonymous URL, so the list can be empty even when entries
                // exist.
                if (menuEntry != null) {
                    network.sections = toSection(menuEntry);
                }
                // The nullable schedule fields fall back to 0 for the id and an empty string for
                // the name.
                network.stationScheduleId = networkData.stationScheduleId != null ? networkData.stationScheduleId : 0;
                network.stationScheduleName = networkData.stationScheduleName != null ? networkData.stationScheduleName : "";
                network.categoriesClassified = networkData.categoriesClassified;
                network.categoriesEvent = networkData.categoriesEvent;
                network.allowCoupon = networkData.allowCoupon;
                network.privateApp = networkData.privateApp;
                network.allowClassifieds = networkData.allowClassifieds;
                network.showSideMenu = networkData.allowLateralMenu;
                network.indoorMapUrl = networkData.indoorMapUrl;
                network.requestLocationNews = networkData.requestLocationNews;
                network.requestLocationClassifieds = networkData.classifiedRequestLocation;
                network.showTutorial = networkData.showTutorial;
                network.showClassifiedRating = networkData.showClassifiedRating;
                network.allowPasswordRecovery = networkData.allowPasswordRecovery;
                network.storageUrl = networkData.storageUrl;
                network.classifiedSearchText = networkData.classifiedSearchText;
                network.showClassifiedPaymentMethod = networkData.showClassifiedPaymentMethod;
                network.showClassifiedExpedient = networkData.showClassifiedExpedient;
            } catch (Exception e) {
                e.printStackTrace();
                network = null;
            }
        }
        return network;
    }

    /**
     * Builds the MobPark configuration only when both the support phone number and the base URL
     * are non-null; if either is null, it returns null without trying.
     */
    public static MobPark toMobPark(String supportPhoneNumber, String urlBase){
        MobPark mobPark = null;
        if (supportPhoneNumber != null && urlBase != null) {
            try{
                mobPark = new MobPark();
                mobPark.setUrlBase(urlBase);
                mobPark.setSupportPhoneNumber(supportPhoneNumber);
            } catch (Exception exception){
                exception.printStackTrace();
                mobPark = null;
            }
        }
        return mobPark;
    }

    /**
     * Maps station views one by one, dropping any view that is null or whose conversion throws.
     */
    public static List<Station> toStation(List<StationView> stationViewList) {
        List<Station> stations = null;
        if (stationViewList != null) {
            stations = new ArrayList<>();
            for (StationView stationView : stationViewList) {
                Station station = toStation(stationView);
                if (station != null) {
                    stations.add(station);
                }
            }
        }
        return stations;
    }

    /**
     * Maps one station and its logo, cover, categories and map position. A missing default
     * perspective id becomes -1.
     */
    public static Station toStation(StationView stationViewList) {
        Station station = null;
        if (stationViewList != null) {
            try {
                station = new Station();
                station.id = stationViewList.id;
                station.perspectiveId = stationViewList.defaultPerspectiveId == null ? -1 : stationViewList.defaultPerspectiveId;
                station.name = TextUtils.isEmpty(stationViewList.name) ? "" : Html.fromHtml(stationViewList.name).toString();
                // The slug has every "/" removed, so "/news/" becomes "news"; a null slug stays
                // null.
                station.slug = stationViewList.stationSlug != null ? stationViewList.stationSlug.replace("/","") : null;
                station.email = stationViewList.email;
                station.postFooter = stationViewList.footer;
                station.followersCount = stationViewList.followersCount;
                station.allowComment = stationViewList.allowComments;
                station.allowShare = stationViewList.allowSocialShare;
                station.allowClassifieds = stationViewList.allowClassifieds;
                station.hideHomeTab = stationViewList.hideHome;
                station.logoImage = getLogo(stationViewList);
                station.coverImage = getCover(stationViewList);
                station.categories = toCategory(stationViewList.categories);
                // toLatLng returns null when the station has no geo point, so location is null for
                // stations without coordinates.
                station.location = toLatLng(stationViewList.geoPointDto);
                station.privateStation = stationViewList.privateStation;
                station.show = stationViewList.show;
                station.isFollowing = stationViewList.isFollowing();
                // Colours are parsed in their own try block. If any of the three fails, all three
                // are replaced by the theme colours, so the station never mixes server and theme
                // colours, and a bad colour does not drop the station. The station uses primary
                // shades "300" and "500", where Network uses "500" and "700".
                try {
                    station.primaryColor = Color.parseColor(stationViewList.primaryColors.get("300"));
                    station.primaryColorDark = Color.parseColor(stationViewList.primaryColors.get("500"));
                    station.accentColor = Color.parseColor(stationViewList.secondaryColors.get("500"));
                } catch (Exception e) {
                    station.primaryColor = ThemeUtil.getPrimaryColor();
                    station.primaryColorDark = ThemeUtil.getPrimaryColorDark();
                    station.accentColor = ThemeUtil.getAccentColor();
                }
            } catch (Exception e) {
                e.printStackTrace();
                station = null;
            }
        }
        return station;
    }

    /**
     * Maps menu entries to sections, dropping entries that toSection rejects or that fail to
     * convert.
     */
    public static List<Section> toSection(List<MenuEntryDto> menuEntryViewList) {
        List<Section> sections = null;
        if (menuEntryViewList != null) {
            sections = new ArrayList<>();
            for (MenuEntryDto menuEntryView : menuEntryViewList) {
                Section section = toSection(menuEntryView);
                if (section != null) {
                    sections.add(section);
                }
            }
        }
        return sections;
    }

    /**
     * A section is kept only when its anonymous URL is non-empty. Otherwise the method returns
     * null even though the entry itself was readable, and the list overload leaves it out.
     */
    public static Section toSection(MenuEntryDto menuEntryView) {
        Section section = null;
        if (menuEntryView != null) {
            try {
                section = new Section();
                section.name = menuEntryView.name;
                if(!TextUtils.isEmpty(menuEntryView.anonymousUrl)){
                    section.url = menuEntryView.anonymousUrl;
                } else {
                    section = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                section = null;
            }
        }
        return section;
    }

    /**
     * Maps v1 terms to categories, skipping null terms before conversion and any term whose
     * conversion throws.
     */
    public static List<Category> toCategory(List<TermView> categoryViewList) {
        List<Category> categories = null;
        if (categoryViewList != null) {
            categories = new ArrayList<>();
            for (TermView category : categoryViewList) {
                if (category != null) {
                    final Category aCategory = toCategory(category);
                    if (aCategory != null) {
                        categories.add(aCategory);
                    }
                }
            }
        }
        return categories;
    }

    /**
     * Colour rule for categories: an empty colour string uses the theme primary colour, and any
     * other value is parsed, for example "#FF5722". An unparseable string makes the category null
     * rather than falling back. The image is always null here.
     */
    public static Category toCategory(TermView categoryView) {
        Category category = null;
        if (categoryView != null) {
            try {
                category = new Category();
                category.id = categoryView.termId;
                category.name = TextUtils.isEmpty(categoryView.termName) ? "" : Html.fromHtml(categoryView.termName).toString();
                category.description = categoryView.description;
                category.color = TextUtils.isEmpty(categoryView.color) ? ThemeUtil.getPrimaryColor() : Color.parseColor(categoryView.color);
                category.image = null;
            } catch (Exception e) {
                e.printStackTrace();
                category = null;
            }
        }
        return category;
    }

    /**
     * Same filtering as the term list converter, but for v2 category data. The output order
     * follows the set's iteration order.
     */
    public static List<Category> toCategory(Set<CategoryData> categoryViewList) {
        List<Category> categories = null;
        if (categoryViewList != null) {
            categories = new ArrayList<>();
            for (CategoryData category : categoryViewList) {
                if (category != null) {
                    final Category aCategory = toCategory(category);
                    if (aCategory != null) {
                        categories.add(aCategory);
                    }
                }
            }
        }
        return categories;
    }

    /**
     * A null id becomes -1. The name and colour rules are the same as for v1 terms, so an
     * unparseable colour also drops the category.
     */
    public static Category toCategory(CategoryData categoryView) {
        Category category = null;
        if (categoryView != null) {
            try {
                category = new Category();
                category.id = categoryView.id == null ? -1 : categoryView.id;
                category.name = TextUtils.isEmpty(categoryView.name) ? "" : Html.fromHtml(categoryView.name).toString();
                category.description = categoryView.description;
                category.color = TextUtils.isEmpty(categoryView.color) ? ThemeUtil.getPrimaryColor() : Color.parseColor(categoryView.color);
                category.image = null;
            } catch (Exception e) {
                e.printStackTrace();
                category = null;
            }
        }
        return category;
    }

    /**
     * Builds categories from rows, skipping null rows. Only each row's term id and name are used.
     */
    public static List<Category> toCategory(Collection<RowView> rowViewList) {
        List<Category> categories = null;
        if (rowViewList != null) {
            categories = new ArrayList<>();
            for (RowView category : rowViewList) {
                if (category != null) {
                    final Category aCategory = toCategory(category);
                    if (aCategory != null) {
                        categories.add(aCategory);
                    }
                }
            }
        }
        return categories;
    }

    /**
     * Row-based categories carry only id and name. Description and image are null, and the colour
     * is set to 0 instead of a theme colour, unlike the term and v2 converters.
     */
    public static Category toCategory(RowView rowView) {
        Category category = null;
        if (rowView != null) {
            try {
                category = new Category();
                category.id = rowView.termId;
                category.name = TextUtils.isEmpty(rowView.termName) ? "" : Html.fromHtml(rowView.termName).toString();
                category.description = null;
                category.color = 0;
                category.image = null;
            } catch (Exception e) {
                e.printStackTrace();
                category = null;
            }
        }
        return category;
    }


    /**
     * Maps notifications in the collection's iteration order, dropping any that are null or fail
     * to convert.
     */
    public static List<Notification> toNotification(Collection<NotificationData> notificationViewList) {
        List<Notification> notifications = null;
        if (notificationViewList != null) {
            notifications = new ArrayList<>();
            for (NotificationData notificationView : notificationViewList) {
                Notification notification = toNotification(notificationView);
                if (notification != null) {
                    notifications.add(notification);
                }
            }
        }
        return notifications;
    }

    public static Notification toNotification(NotificationData notificationView) {
        Notification notification = null;
        if (notificationView != null) {
            try {
                notification = new Notification();
                notification.id = notificationView.getId();
                notification.hash = notificationView.getHash();
                notification.title = TextUtils.isEmpty(notificationView.getTitle()) ? "" : Html.fromHtml(notificationView.getTitle()).toString();
                notification.body = notificationView.getMessage();
                notification.date = notificationView.getCreatedAt();
                notification.stationId = notificationView.getStationId();
                notification.entityId = notificationView.getEntityId();
                // The notification's single image URL is copied into all three image sizes.
                notification.image = getNotificationImage(notificationView);

                // Only "POST" and "STATION" set entityType; any other value leaves the field as
                // the Notification object holds it. A null entity type makes the string switch
                // throw NullPointerException, and the catch turns that into a null notification.
                final String entityType = notificationView.getEntityType();
                switch (entityType) {
                    case "POST":
                        notification.entityType = NotificationFilter.POST;
                        break;
                    case "STATION":
                        notification.entityType = NotificationFilter.STATION;
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                notification = null;
            }
        }
        return notification;
    }

    /**
     * Maps a person DTO into a User. stationId is always set to -1 and both follower counts to 0;
     * they are not read from the DTO. A null name becomes an empty string.
     */
    public static User toUser(PersonDto authorView) {
        User user = null;
        if (authorView != null) {
            try {
                user = new User();
                user.id = authorView.id;
                user.stationId = -1;
                user.name = TextUtils.isEmpty(authorView.name) ? "" : Html.fromHtml(authorView.name).toString();
                user.username = authorView.username;
                user.email = authorView.email;
                user.bio = authorView.bio;
                // Both images are always created for a non-null author; when the DTO has no URLs,
                // they hold empty or null values.
                user.profileImage = getUserProfileImage(authorView);
                user.coverImage = getUserCoverImage(authorView);
                user.followersCount = 0;
                user.followingCount = 0;
                user.renewPassword = authorView.renewPassword;
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
            }
        }
        return user;
    }

    /**
     * Maps classified views one by one, dropping views that are null or whose conversion throws.
     */
    public static List<Classified> toClassified(List<ClassifiedView> classifiedViewList) {
        List<Classified> classifieds = null;
        if (classifiedViewList != null) {
            classifieds = new ArrayList<>();
            for (ClassifiedView classifiedView : classifiedViewList) {
                Classified classified = toClassified(classifiedView);
                if (classified != null) {
                    classifieds.add(classified);
                }
            }
        }
        return classifieds;
    }

    /**
     * Maps a classified with its address, opening hours, contacts, images and payment methods. The
     * last coupon is mapped through toCoupon, which maps its owner back through this method when
     * the coupon carries one.
     */
    public static Classified toClassified(ClassifiedView classifiedView) {
        Classified classified = null;
        if (classifiedView != null) {
            try {
                classified = new Classified();
                classified.id = classifiedView.postId;
                classified.stationId = classifiedView.stationId;
                // stationId and realStationId start out equal, both copied from the view's station
                // id.
                classified.realStationId = classifiedView.stationId;
                classified.title = classifiedView.title;
                classified.body = TextUtils.isEmpty(classifiedView.body) ? "" : Html.fromHtml(classifiedView.body).toString();
                classified.email = classifiedView.email;
                classified.facebookProfileUrl = classifiedView.facebookPage;
                classified.googleProfileUrl = classifiedView.googlePage;
                classified.instagramProfileUrl = classifiedView.instagramPage;
                classified.twitterProfileUrl = classifiedView.twitterPage;
                classified.videoUrl = classifiedView.videoUrl;
                classified.slug = classifiedView.slug;
                classified.lastCoupon = toCoupon(classifiedView.lastCoupon);
                // A null vote total becomes 0. The rating is read only when rating is enabled;
                // otherwise canRate is false and rating is not set here.
                classified.totalVotes = classifiedView.totalVotes != null ? classifiedView.totalVotes : 0;
                if (classifiedView.enableRating) {
                    classified.canRate = true;
                    classified.rating = classifiedView.rating != null ? classifiedView.rating : 0;
                } else {
                    classified.canRate = false;
                }

                // Builds a one-line address from street, number, neighborhood, city and state.
                // Nothing is added unless the street is non-empty, so a location without a street
                // yields an empty address.
                String address = "";
                if (classifiedView.location != null) {
                    if (!TextUtils.isEmpty(classifiedView.location.street)) {
                        address += classifiedView.location.street;

                        // The separator after the street is added only when at least one later
                        // part is present, so a street alone stays "Rua A" with no trailing comma.
                        if (!(TextUtils.isEmpty(classifiedView.location.number) &&
                                TextUtils.isEmpty(classifiedView.location.neighborhood) &&
                                TextUtils.isEmpty(classifiedView.location.city) &&
                                TextUtils.isEmpty(classifiedView.location.state))) {
                            address += ", ";
                        }

                        address += TextUtils.isEmpty(classifiedView.location.number) ? "" : (classifiedView.location.number + ", ");
                        address += TextUtils.isEmpty(classifiedView.location.neighborhood) ? "" : (classifiedView.location.neighborhood + ", ");
                        // With no city and no state, the trailing ", " left by number or
                        // neighborhood is cut. For example, street "Rua A" and number "10" give
                        // "Rua A, " then "Rua A, 10, " and finally "Rua A, 10". With a city, the
                        // city name and a space are appended instead.
                        address = TextUtils.isEmpty(classifiedView.location.city)
                                ? ((TextUtils.isEmpty(classifiedView.location.state) && address.endsWith(", ")) ? address.substring(0, address.length() - 2) : address)
                                : (address + classifiedView.location.city + " ");

                        // The state is appended bare when there is no city, and after " - " when a
                        // city is present.
                        if (!TextUtils.isEmpty(classifiedView.location.state)) {
                            if (TextUtils.isEmpty(classifiedView.location.city)) {
                                address += classifiedView.location.state;
                            } else {
                                address += " - " + classifiedView.location.state;
                            }
                        }
                    }
                    // address is assigned only inside this block, so a classified without a
                    // location keeps whatever address the Classified object starts with.
                    classified.address = address;

                    // Coordinates are set only when the view enables location and carries geo
                    // data; otherwise location is left unset.
                    if (classifiedView.enableLocation && classifiedView.location != null && classifiedView.location.geo != null) {
                        classified.location = new LatLng(classifiedView.location.geo.lat, classifiedView.location.geo.lon);
                    }
                }

                // Opening hours are keyed by Calendar day constant. Only entries with a day name
                // that are marked active contribute. Their time ranges are joined, so 08:00–12:00
                // and 14:00–18:00 give "08:00 - 12:00, 14:00 - 18:00".
                classified.workingHours = new SparseArray<>();
                if (classifiedView.classifiedExpedients != null) {
                    for (ClassifiedExpedientView expedient : classifiedView.classifiedExpedients) {
                        if (!TextUtils.isEmpty(expedient.day) && expedient.active) {
                            StringBuilder sb = new StringBuilder();

                            // The times list is read without a null check, so an active entry
                            // whose times are null throws and drops the whole classified.
                            for (ClassifiedTimesView time : expedient.times) {
                                sb.append(String.format("%s - %s, ", time.timeFrom, time.timeTill));
                            }

                            // Removes the final ", " left by the loop. An active day with no times
                            // is stored as an empty string.
                            if (sb.toString().endsWith(", ")) {
                                sb = new StringBuilder(sb.substring(0, sb.lastIndexOf(", ")));
                            }

                            // Portuguese weekday abbreviations mapped to Calendar day constants
                            int day;
                            // Matching ignores case. Any other name maps to -1, and because put
                            // overwrites, all unrecognised days share key -1 and the last one
                            // wins.
                            switch (expedient.day.toLowerCase()) {
                                case "seg":
                                    day = Calendar.MONDAY;
                                    break;
                                case "ter":
                                    day = Calendar.TUESDAY;
                                    break;
                                case "qua":
                                    day = Calendar.WEDNESDAY;
                                    break;
                                case "qui":
                                    day = Calendar.THURSDAY;
                                    break;
                                case "sex":
                                    day = Calendar.FRIDAY;
                                    break;
                                case "sab":
                                    day = Calendar.SATURDAY;
                                    break;
                                case "dom":
                                    day = Calendar.SUNDAY;
                                    break;
                                default:
                                    day = -1;
                            }

                            classified.workingHours.put(day, sb.toString());
                        }
                    }
                }

                // Phones keep primary before secondary, and empty numbers are skipped, so the list
                // has zero, one or two entries.
                classified.phones = new ArrayList<>();
                if (!TextUtils.isEmpty(classifiedView.primaryPhone)) {
                    classified.phones.add(classifiedView.primaryPhone);
                }
                if (!TextUtils.isEmpty(classifiedView.secondaryPhone)) {
                    classified.phones.add(classifiedView.secondaryPhone);
                }

                // A featured image exists only when the large URL is non-empty. The small and
                // medium URLs are then copied as given, even when empty.
                if (!TextUtils.isEmpty(classifiedView.largeImageUrl)) {
                    classified.featuredImage = new Image();
                    classified.featuredImage.smallUrl = classifiedView.smallImageUrl;
                    classified.featuredImage.mediumUrl = classifiedView.mediumImageUrl;
                    classified.featuredImage.largeUrl = classifiedView.largeImageUrl;
                }

                // Each gallery URL is used for all three sizes; empty strings are skipped, and a
                // null image list gives an empty gallery.
                classified.images = new ArrayList<>();
                if (classifiedView.imageList != null) {
                    for (String image : classifiedView.imageList) {
                        if (!TextUtils.isEmpty(image)) {
                            Image i = new Image();
                            i.smallUrl = image;
                            i.mediumUrl = image;
                            i.largeUrl = image;
                            classified.images.add(i);
                        }
                    }
                }

                // Payment flags become enum values in the fixed order cash, check, debit card,
                // credit card, ticket. A null payment block gives an empty list.
                classified.paymentMethods = new ArrayList<>();
                if (classifiedView.paymentMethods != null) {
                    if (classifiedView.paymentMethods.cash) {
                        classified.paymentMethods.add(PaymentMethod.cash);
                    }
                    if (classifiedView.paymentMethods.check) {
                        classified.paymentMethods.add(PaymentMethod.check);
                    }
                    if (classifiedView.paymentMethods.debitCard) {
                        classified.paymentMethods.add(PaymentMethod.debitCard);
                    }
                    if (classifiedView.paymentMethods.creditCard) {
                        classified.paymentMethods.add(PaymentMethod.creditCard);
                    }
                    if (classifiedView.paymentMethods.ticket) {
                        classified.paymentMethods.add(PaymentMethod.ticket);
                    }
                }

                classified.indoorMapUrl = classifiedView.indoorMapUrl;
                classified.whatsApp = classifiedView.whatsApp;
                classified.url = classifiedView.sharedLink;
            } catch (Exception e) {
                e.printStackTrace();
                classified = null;
            }
        }
        return classified;
    }

    /**
     * Maps event views one by one, dropping views that are null or whose conversion throws.
     */
    public static List<Event> toEvent(List<EventView> eventViewList) {
        List<Event> events = null;
        if (eventViewList != null) {
            events = new ArrayList<>();
            for (EventView eventView : eventViewList) {
                Event event = toEvent(eventView);
                if (event != null) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    public static Event toEvent(EventView eventView) {
        Event event = null;
        if (eventView != null) {
            try {
                event = new Event();
                event.id = eventView.postId;
                event.stationId = eventView.stationId;
                event.slug = eventView.slug;
                event.pastEvent = eventView.pastEvent;
                event.title = eventView.title;
                event.body = TextUtils.isEmpty(eventView.body) ? "" : Html.fromHtml(eventView.body).toString();
                // start and end are read without null checks, so a view lacking either throws and
                // the catch drops the event.
                event.start = new EventDate();
                event.start.hour = eventView.start.hour;
                event.start.minutes = eventView.start.minutes;
                event.start.seconds = eventView.start.seconds;
                event.start.amPm = eventView.start.ampm;
                event.start.date = eventView.start.date;
                event.end = new EventDate();
                event.end.hour = eventView.end.hour;
                event.end.minutes = eventView.end.minutes;
                event.end.seconds = eventView.end.seconds;
                event.end.amPm = eventView.end.ampm;
                event.end.date = eventView.end.date;
                event.cost = eventView.cost;
                // address is always a new EventAddress; its fields keep their defaults when the
                // view has no address.
                event.address = new EventAddress();
                if (eventView.address != null) {
                    event.address.address = eventView.address.address;
                    event.address.name = eventView.address.name;
                    event.address.latitude = eventView.address.latitude;
                    event.address.longitude = eventView.address.longitude;
                    event.address.image = eventView.address.image;
                }
                event.cardType = PostCardType.DEFAULT;
                // mainOrganizer starts as an empty Organizer and is replaced only when the view
                // supplies one. toOrganizer returns non-null for non-null input, so the field is
                // never null after this step.
                event.mainOrganizer = new Organizer();
                if (eventView.mainOrganizer != null)
                    event.mainOrganizer = toOrganizer(eventView.mainOrganizer);
                // additionalOrganizers is assigned only when the view lists at least one
                // organizer; for an empty or missing list, it is not set here.
                if (eventView.additionalOrganizers != null && eventView.additionalOrganizers.size() > 0) {
                    event.additionalOrganizers = new ArrayList<>();
                    for (co.dalmeria.trix.api.Organizer o : eventView.additionalOrganizers) {
                        event.additionalOrganizers.add(toOrganizer(o));
                    }
                }
                // featuredImage is always created, with the view's three URLs copied as given,
                // possibly null.
                event.featuredImage = new Image();
                event.featuredImage.largeUrl = eventView.largeImageUrl;
                event.featuredImage.mediumUrl = eventView.mediumImageUrl;
                event.featuredImage.smallUrl = eventView.smallImageUrl;
                event.schedule = new ArrayList<>();
                if (eventView.schedule != null) {
                    for (EventSchedule eventSchedule : eventView.schedule) {
                        // The model's EventSchedule has the same simple name as the API class
                        // imported above, so it is written fully qualified here.
                        co.dalmeria.app_template.model.entity.EventSchedule scheduleItem = new co.dalmeria.app_template.model.entity.EventSchedule();
                        scheduleItem.from = eventSchedule.from;
                        scheduleItem.to = eventSchedule.to;
                        scheduleItem.description = eventSchedule.description;
                        scheduleItem.title = eventSchedule.title;
                        event.schedule.add(scheduleItem);
                    }
                }
                event.bookmarked = eventView.bookmarked;
                event.allowShare = eventView.allowShare;
                // categories is always a list, and it is empty when the view has no terms.
                event.categories = new ArrayList<>();
                if (eventView.terms != null) {
                    for (TermView category : eventView.terms) {
                        event.categories.add(toCategory(category));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                event = null;
            }
        }
        return event;
    }

    /**
     * Maps coupon views one by one, dropping views that are null or whose conversion throws.
     */
    public static List<Coupon> toCoupon(List<CouponView> couponViewList) {
        List<Coupon> coupons = null;
        if (couponViewList != null) {
            coupons = new ArrayList<>();
            for (CouponView couponView : couponViewList) {
                Coupon coupon = toCoupon(couponView);
                if (coupon != null) {
                    coupons.add(coupon);
                }
            }
        }
        return coupons;
    }

    public static Coupon toCoupon(CouponView couponView) {
        Coupon coupon = null;
        if (couponView != null) {
            try {
                coupon = new Coupon();
                coupon.id = couponView.postId;
                coupon.title = couponView.title;
                coupon.body = couponView.body;
                coupon.imageUrl = couponView.largeImageUrl;
                // The owner goes through toClassified, which returns null on its own failure
                // without dropping the coupon.
                coupon.owner = toClassified(couponView.classified);
                // A coupon counts as redeemed exactly when it has a use date.
                coupon.redeemed = couponView.useDate != null;
                coupon.useDate = couponView.useDate;
                coupon.expirationDate = couponView.expiryDate;
                coupon.slug = couponView.slug;
                coupon.stationId = couponView.stationId;
                coupon.discountAmount = couponView.amount;
            } catch (Exception e) {
                e.printStackTrace();
                coupon = null;
            }
        }
        return coupon;
    }

    /**
     * Maps movie views one by one, dropping views that are null or whose conversion throws.
     */
    public static List<Movie> toMovie(List<MovieView> movieViewList) {
        List<Movie> movies = null;
        if (movieViewList != null) {
            movies = new ArrayList<>();
            for (MovieView movieView : movieViewList) {
                Movie movie = toMovie(movieView);
                if (movie != null) {
                    movies.add(movie);
                }
            }
        }
        return movies;
    }

    public static Movie toMovie(MovieView movieView) {
        Movie movie = null;
        if (movieView != null) {
            try {
                movie = new Movie();
                movie.code = movieView.code;
                movie.postId = movieView.postId;
                movie.title = movieView.title;
                movie.siteId = movieView.siteId;
                movie.synopsis = movieView.sinopse;
                movie.image = movieView.image;
                movie.genrer = movieView.gender;
                movie.urlImage = movieView.urlImage;
                movie.country = movieView.country;
                movie.age = movieView.age;
                movie.url = movieView.url;
                movie.duration = movieView.duration;
                movie.actors = movieView.actors;
                movie.directors = movieView.directors;
                movie.trailer = movieView.trailer;
                movie.trailerDescription = movieView.trailerDescription;
                movie.movie3d = movieView.movie3d;
                movie.dub = movieView.dubbed;
                movie.sub = movieView.subtitled;
                movie.bookmarked = movieView.bookmarked;
                movie.url = movieView.sharedLink;
                // Any exception from grouping the sessions, such as a null session date, is caught
                // by this method's catch and drops the movie.
                movie.sessionDays = toSessionDays(movieView.sessions);
            } catch (Exception e) {
                e.printStackTrace();
                movie = null;
            }
        }
        return movie;
    }

    /**
     * Groups sessions into days and, inside each day, into rooms by comparing each session with
     * the one before it. The input must already be ordered by date and then by room. A day or room
     * that comes back after a different one starts a new group instead of joining the earlier one.
     * The day key has the pattern "E dd/MM": a short weekday name in the default locale, then
     * day and month, for example "Mon 18/03". There is no try/catch here, so a null session or a
     * null date throws to the caller; toMovie then drops the whole movie.
     */
    public static List<MovieDay> toSessionDays(List<SessionView> sessionViewList) {
        List<MovieDay> movieDays = null;
        if (sessionViewList != null) {
            movieDays = new ArrayList<>();

            String lastDay = "";
            String lastRoom = "";
            MovieDay movieDay = new MovieDay();
            MovieRoom movieRoom = new MovieRoom();

            SimpleDateFormat dayFormat = new SimpleDateFormat("E dd/MM", Locale.getDefault());
            for (SessionView sessionView : sessionViewList) {
                // A new day also resets the room, so the first session of each day always opens a
                // new room, even when its room name matches the last room of the previous day.
                if (!lastDay.equals(dayFormat.format(sessionView.date))) {
                    lastDay = dayFormat.format(sessionView.date);
                    movieDay = new MovieDay();
                    movieDay.day = lastDay;
                    movieDay.rooms = new ArrayList<>();
                    lastRoom = sessionView.room;
                    movieRoom = new MovieRoom();
                    movieRoom.name = lastRoom;
                    movieRoom.sessions = new ArrayList<>();
                    movieRoom.sessions.add(toSession(sessionView));
                    movieDay.rooms.add(movieRoom);
                    movieDays.add(movieDay);
                } else if (!lastRoom.equals(sessionView.room)) {
                    lastRoom = sessionView.room;
                    movieRoom = new MovieRoom();
                    movieRoom.name = lastRoom;
                    movieRoom.sessions = new ArrayList<>();
                    movieRoom.sessions.add(toSession(sessionView));
                    movieDay.rooms.add(movieRoom);
                } else {
                    // Same day and same room as the previous session, so the session joins the
                    // room that is currently open.
                    movieRoom.sessions.add(toSession(sessionView));
                }
            }

        }
        return movieDays;
    }

    /**
     * Formats the session time on the 24-hour "HH:mm" pattern, so 2:05 pm becomes "14:05". There
     * is no try/catch here, so a null date throws to the caller.
     */
    public static Session toSession(SessionView sessionView) {
        Session session = null;
        if (sessionView != null) {
            SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            session = new Session();
            session.room = sessionView.room;
            session.dubbed = sessionView.dubbed;
            session.date = sessionView.date;
            session.hour = hourFormat.format(sessionView.date);
            session.observation = sessionView.observation;
        }
        return session;
    }

    /**
     * Copies the organizer fields one to one into the app model and returns null only for null
     * input.
     */
    public static Organizer toOrganizer(co.dalmeria.trix.api.Organizer organizer) {
        Organizer o = null;
        if (organizer != null) {
            o = new Organizer();
            o.name = organizer.name;
            o.email = organizer.email;
            o.url = organizer.url;
            o.tel = organizer.tel;
            o.profileImage = organizer.profileImage;
        }
        return o;
    }

    /**
     * Maps alert views one by one, dropping views that are null or whose conversion throws.
     */
    public static List<Alert> toAlert(List<TrixAlertView> alertViewList) {
        List<Alert> alerts = null;
        if (alertViewList != null) {
            alerts = new ArrayList<>();
            for (TrixAlertView alertView : alertViewList) {
                Alert alert = toAlert(alertView);
                if (alert != null) {
                    alerts.add(alert);
                }
            }
        }
        return alerts;
    }

    public static Alert toAlert(TrixAlertView alertView) {
        Alert alert = null;
        if (alertView != null) {
            try {
                alert = new Alert();
                alert.id = alertView.postId;
                alert.stationId = alertView.stationId;
                alert.body = TextUtils.isEmpty(alertView.body) ? "" : Html.fromHtml(alertView.body).toString();
                alert.authorName = alertView.authorName;
                alert.siteId = alertView.siteId;
                alert.seen = alertView.seen;
                alert.date = alertView.date;
                alert.alertImage = new Image();
                alert.alertImage.mediumUrl = alertView.mediumImageUrl;
                alert.alertImage.largeUrl = alertView.largeImageUrl;
                alert.alertImage.smallUrl = alertView.smallImageUrl;
                // The author image sets only largeUrl; its small and medium URLs are left unset.
                alert.authorImage = new Image();
                alert.authorImage.largeUrl = alertView.authorProfileImage;
            } catch (Exception e) {
                e.printStackTrace();
                alert = null;
            }
        }
        return alert;
    }

    public static List<MenuItem> toMenuItem(List<MenuItemView> menuItemViewList) {
        List<MenuItem> menuItems = null;
        if (menuItemViewList != null) {
            menuItems = new ArrayList<>();
            for (MenuItemView menuItemView : menuItemViewList) {
                MenuItem menuItem = toMenuItem(menuItemView);
                if (menuItem != null) {
                    menuItems.add(menuItem);
                }
            }
        }
        return menuItems;
    }

    /**
     * MenuObjectType.valueOf must match the object string exactly, or the item becomes null.
     * Children go through the list overload recursively, so a failed child is dropped while its
     * parent is kept.
     */
    public static MenuItem toMenuItem(MenuItemView menuItemView) {
        MenuItem menuItem = null;
        if (menuItemView != null) {
            try {
                menuItem = new MenuItem();
                menuItem.id = menuItemView.id;
                menuItem.title = menuItemView.title;
                menuItem.postId = menuItemView.postId;
                menuItem.object = MenuObjectType.valueOf(menuItemView.object);
                menuItem.parent = menuItemView.parent;
                menuItem.icon = menuItemView.icon;
                menuItem.url = menuItemView.url;
                menuItem.slug = menuItemView.slug;
                menuItem.children = toMenuItem(menuItemView.children);
            } catch (Exception e) {
                e.printStackTrace();
                menuItem = null;
            }
        }
        return menuItem;
    }

    /**
     * Picks the menus whose language tag matches the device: "EN-US" when the default locale's
     * display language is exactly "English", and "PT-BR" otherwise. Items from every matching menu
     * are appended in order. Only the per-item conversion is guarded, so a null menu, language or
     * items list throws here.
     */
    public static List<NavigationBarItem> toNavigationMenu(List<NavigationMenu> navigationMenuList) {
        List<NavigationBarItem> navigationMenu = null;
        if (navigationMenuList != null) {
            navigationMenu = new ArrayList<>();
            String locale = Locale.getDefault().getDisplayLanguage().equals("English") ? "EN-US" : "PT-BR";
            for (NavigationMenu navigationMenuView : navigationMenuList) {
                if (navigationMenuView.language.equals(locale)) {
                    for (ItemMenuNavigation itemMenuNavigation : navigationMenuView.items) {
                        NavigationBarItem item = toNavigationBarItem(itemMenuNavigation);
                        if (item != null)
                            navigationMenu.add(item);
                    }
                }
            }
        }
        return navigationMenu;
    }

    /**
     * Maps server keys to bar item types. An unknown key returns an item whose type is not set. A
     * null key makes the string switch throw, and the catch turns that into null.
     */
    public static NavigationBarItem toNavigationBarItem(ItemMenuNavigation itemMenuNavigation) {
        NavigationBarItem navigationBarItem = null;
        if (itemMenuNavigation != null) {
            try {
                navigationBarItem = new NavigationBarItem();
                navigationBarItem.title = itemMenuNavigation.name;
                switch (itemMenuNavigation.key) {
                    case "home":
                        navigationBarItem.type = NavigationBarItemType.ItemNews;
                        break;
                    case "stations":
                        navigationBarItem.type = NavigationBarItemType.ItemStation;
                        break;
                    case "temaqui":
                        navigationBarItem.type = NavigationBarItemType.ItemAds;
                        break;
                    case "schedule":
                        navigationBarItem.type = NavigationBarItemType.ItemEvents;
                        break;
                    case "profile":
                        navigationBarItem.type = NavigationBarItemType.ItemProfile;
                        break;
                    case "cinema":
                        navigationBarItem.type = NavigationBarItemType.ItemCinema;
                        break;
                    case "links":
                        navigationBarItem.type = NavigationBarItemType.ItemLinks;
                        break;
                    case "bookmark":
                        navigationBarItem.type = NavigationBarItemType.ItemReadList;
                        break;
                    case "storageWebView":
                        navigationBarItem.type = NavigationBarItemType.ItemStorageWebView;
                        break;
                    case "paypark":
                        navigationBarItem.type = NavigationBarItemType.ItemPayPark;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                navigationBarItem = null;
            }
        }
        return navigationBarItem;
    }

    /**
     * Builds the default five-item bar (news, stations, stores, events and profile) with titles
     * from string resources. It reads them through App.context, so that context must be available
     * when this runs.
     */
    public static List<NavigationBarItem> getNavigationMenu() {
        List<NavigationBarItem> items = new ArrayList<>();

        NavigationBarItem navigationBarItemNews = new NavigationBarItem();
        navigationBarItemNews.title = App.context.getResources().getString(R.string.notices);
        navigationBarItemNews.type = NavigationBarItemType.ItemNews;
        items.add(navigationBarItemNews);

        NavigationBarItem navigationBarItemStation = new NavigationBarItem();
        navigationBarItemStation.title = App.context.getResources().getString(R.string.stations);
        navigationBarItemStation.type = NavigationBarItemType.ItemStation;
        items.add(navigationBarItemStation);

        NavigationBarItem navigationBarItemStore = new NavigationBarItem();
        navigationBarItemStore.title = App.context.getResources().getString(R.string.stores);
        navigationBarItemStore.type = NavigationBarItemType.ItemAds;
        items.add(navigationBarItemStore);

        NavigationBarItem navigationBarItemEvents = new NavigationBarItem();
        navigationBarItemEvents.title = App.context.getResources().getString(R.string.events);
        navigationBarItemEvents.type = NavigationBarItemType.ItemEvents;
        items.add(navigationBarItemEvents);

        NavigationBarItem navigationBarItemProfile = new NavigationBarItem();
        navigationBarItemProfile.title = App.context.getResources().getString(R.string.profile);
        navigationBarItemProfile.type = NavigationBarItemType.ItemProfile;
        items.add(navigationBarItemProfile);

        return items;
    }

    /**
     * Wraps a geo point as a LatLng from its lat and lon; a null point stays null.
     */
    private static LatLng toLatLng(GeoPointView geoPointViewList) {
        LatLng latLng = null;
        if (geoPointViewList != null) {
            latLng = new LatLng(geoPointViewList.lat, geoPointViewList.lon);
        }
        return latLng;
    }

    /**
     * Builds the post author from the flat author fields of a v1 view. Bio is null, stationId is
     * -1 and both follower counts are 0.
     */
    private static User getUser(PostView postView) {
        User user = null;
        if (postView != null) {
            try {
                user = new User();
                user.id = postView.authorId;
                user.stationId = -1;
                user.name = postView.authorName;
                user.username = postView.authorUsername;
                user.email = postView.authorEmail;
                user.bio = null;
                user.profileImage = getUserProfileImage(postView);
                user.coverImage = getUserCoverImage(postView);
                user.followersCount = 0;
                user.followingCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
            }
        }
        return user;
    }

    /**
     * v2 variant of the author mapping. Email and bio are set to null, and the other fields follow
     * the v1 rules.
     */
    private static User getUser(PostData postView) {
        User user = null;
        if (postView != null) {
            try {
                user = new User();
                user.id = postView.getAuthorId();
                user.stationId = -1;
                user.name = postView.getAuthorName();
                user.username = postView.getAuthorUsername();
                user.email = null;
                user.bio = null;
                user.profileImage = getUserProfileImage(postView);
                user.coverImage = getUserCoverImage(postView);
                user.followersCount = 0;
                user.followingCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
                user = null;
            }
        }
        return user;
    }

    /**
     * Like the other image helpers, this returns null only for null input and otherwise copies one
     * URL into all three sizes.
     */
    private static Image getNotificationImage(NotificationData notificationDto) {
        Image image = null;
        if (notificationDto != null) {
            image = new Image();
            image.smallUrl = notificationDto.getImageUrl();
            image.mediumUrl = notificationDto.getImageUrl();
            image.largeUrl = notificationDto.getImageUrl();
        }
        return image;
    }

    /**
     * Unlike most helpers here, this keeps the three distinct size URLs supplied by the view.
     */
    private static Image getFeaturedImage(PostView postView) {
        Image image = null;
        if (postView != null) {
            image = new Image();
            image.smallUrl = postView.smallImageUrl;
            image.mediumUrl = postView.mediumImageUrl;
            image.largeUrl = postView.largeImageUrl;
        }
        return image;
    }

    private static Image getFeaturedImage(PostData postView) {
        Image image = null;
        if (postView != null) {
            image = new Image();
            image.smallUrl = postView.getSmallImageUrl();
            image.mediumUrl = postView.getMediumImageUrl();
            image.largeUrl = postView.getLargeImageUrl();
        }
        return image;
    }

    /**
     * Returns the credits of the post's nested image, or null when the post or its image is
     * missing.
     */
    private static String getFeaturedImageCredits(PostData postView) {
        if (postView != null && postView.getImage() != null)
            return postView.getImage().getCredits();
        return null;
    }

    private static Image getUserProfileImage(PersonDto author) {
        Image image = null;
        if (author != null) {
            image = new Image();
            // imageURL takes priority over profileImageURL. When both are empty, the Image is
            // still returned, with its URLs unset.
            if (!TextUtils.isEmpty(author.imageURL)) {
                image.smallUrl = author.imageURL;
                image.mediumUrl = author.imageURL;
                image.largeUrl = author.imageURL;
            } else if (!TextUtils.isEmpty(author.profileImageURL)) {
                image.smallUrl = author.profileImageURL;
                image.mediumUrl = author.profileImageURL;
                image.largeUrl = author.profileImageURL;
            }
        }
        return image;
    }

    private static Image getUserProfileImage(PostView author) {
        Image image = null;
        if (author != null) {
            image = new Image();
            image.smallUrl = author.authorImageUrl;
            image.mediumUrl = author.authorImageUrl;
            image.largeUrl = author.authorImageUrl;
        }
        return image;
    }

    private static Image getUserProfileImage(PostData author) {
        Image image = null;
        if (author != null) {
            image = new Image();
            image.smallUrl = author.getAuthorImageUrl();
            image.mediumUrl = author.getAuthorImageUrl();
            image.largeUrl = author.getAuthorImageUrl();
        }
        return image;
    }

    /**
     * Uses the single cover URL for every size, even when it is null.
     */
    private static Image getUserCoverImage(PersonDto author) {
        Image image = null;
        if (author != null) {
            image = new Image();
            image.smallUrl = author.coverImageURL;
            image.mediumUrl = author.coverImageURL;
            image.largeUrl = author.coverImageURL;
        }
        return image;
    }

    private static Image getUserCoverImage(PostView author) {
        Image image = null;
        if (author != null) {
            image = new Image();
            image.smallUrl = author.authorCoverUrl;
            image.mediumUrl = author.authorCoverUrl;
            image.largeUrl = author.authorCoverUrl;
        }
        return image;
    }

    private static Image getUserCoverImage(PostData author) {
        Image image = null;
        if (author != null) {
            image = new Image();
            image.smallUrl = author.getAuthorCoverUrl();
            image.mediumUrl = author.getAuthorCoverUrl();
            image.largeUrl = author.getAuthorCoverUrl();
        }
        return image;
    }

    /**
     * The network logo URL is used for all three sizes.
     */
    private static Image getLogo(NetworkData networkData) {
        Image image = null;
        if (networkData != null) {
            image = new Image();
            image.smallUrl = networkData.logoImageUrl;
            image.mediumUrl = networkData.logoImageUrl;
            image.largeUrl = networkData.logoImageUrl;
        }
        return image;
    }

    private static Image getLogo(StationView stationView) {
        Image image = null;
        if (stationView != null) {
            image = new Image();
            image.smallUrl = stationView.getLogoUrl();
            image.mediumUrl = stationView.getLogoUrl();
            image.largeUrl = stationView.getLogoUrl();
        }
        return image;
    }

    /**
     * The station cover URL is used for all three sizes, as the station logo helper above does for
     * the logo.
     */
    private static Image getCover(StationView stationView) {
        Image image = null;
        if (stationView != null) {
            image = new Image();
            image.smallUrl = stationView.getCoverImageUrl();
            image.mediumUrl = stationView.getCoverImageUrl();
            image.largeUrl = stationView.getCoverImageUrl();
        }
        return image;
    }
}
