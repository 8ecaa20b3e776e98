/*
 * Data holder for a coupon: post, station, texts, user, classified, use and expiry dates, and an
 * amount.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class CouponView {

    public int postId;
    public Integer stationId;
    public String title;
    public String body;
    public String largeImageUrl;
    public String slug;
    public String user;
    public ClassifiedView classified;
    public Date useDate;
    public Date expiryDate;
    public int amount;
}
