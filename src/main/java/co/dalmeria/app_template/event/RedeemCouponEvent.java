/*
 * Pairs a Coupon with a redeemed flag in two final public fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Coupon;

public class RedeemCouponEvent {

    public final Coupon coupon;
    public final boolean isRedeemed;

    public RedeemCouponEvent(Coupon coupon, boolean isRedeemed) {
        this.coupon = coupon;
        this.isRedeemed = isRedeemed;
    }
}
