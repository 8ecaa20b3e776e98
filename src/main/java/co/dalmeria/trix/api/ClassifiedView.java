/*
 * Plain data holder for a classified: post and station ids, texts, contact and social links, image
 * urls, the last coupon, rating data, location, expedients and payment methods.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class ClassifiedView {

    public int postId;
    public int stationId;
    public String title;
    public String body;
    public String slug;
    public String email;
    public String facebookPage;
    public String googlePage;
    public String instagramPage;
    public String twitterPage;
    public String videoUrl;
    public String primaryPhone;
    public String secondaryPhone;
    public String whatsApp;
    public String sharedLink;
    public String indoorMapUrl;
    public String smallImageUrl;
    public String mediumImageUrl;
    public String largeImageUrl;
    public List<String> imageList;
    public CouponView lastCoupon;
    /**
     * The boxed totalVotes and rating can be null when the server omits them, whereas the
     * primitive flags default to false.
     */
    public Integer totalVotes;
    public boolean enableRating;
    public Float rating;
    public boolean enableLocation;
    public LocationData location;
    public List<ClassifiedExpedientView> classifiedExpedients;
    public ClassifiedPaymentMethodView paymentMethods;
}
