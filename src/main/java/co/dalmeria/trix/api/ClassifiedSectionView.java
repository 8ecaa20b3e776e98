/*
 * Groups a list of classified views with a list of coupon views; either list stays null when
 * absent, and unknown JSON properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifiedSectionView {

  public List<ClassifiedView> classifieds;
  public List<CouponView> coupons;
}
