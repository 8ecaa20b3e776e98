/*
 * Identifies a coupon by both its code and its id, within one station.
 */
package co.dalmeria.trix.api;

public class ConsumeCoupon {

  public String code;
  public Integer id;
  public Integer stationId;
}
