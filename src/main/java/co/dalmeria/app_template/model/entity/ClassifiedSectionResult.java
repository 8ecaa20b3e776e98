/*
 * Groups a list of classifieds with a list of coupons and moves both through a Parcel as typed
 * lists. writeToParcel writes classifieds first, then coupons. The private constructor rebuilds
 * them in that order with each type's CREATOR, so Classified and Coupon each need a CREATOR of
 * their own.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassifiedSectionResult implements Parcelable {

    public List<Classified> classifieds;
    public List<Coupon> coupons;

    public ClassifiedSectionResult() {
    }

    private ClassifiedSectionResult(Parcel parcel) {
        this.classifieds = parcel.createTypedArrayList(Classified.CREATOR);
        this.coupons = parcel.createTypedArrayList(Coupon.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.classifieds);
        dest.writeTypedList(this.coupons);
    }

    public static final Parcelable.Creator<ClassifiedSectionResult> CREATOR =
            new Parcelable.Creator<ClassifiedSectionResult>() {
                @Override
                public ClassifiedSectionResult createFromParcel(Parcel source) {
                    return new ClassifiedSectionResult(source);
                }

                @Override
                public ClassifiedSectionResult[] newArray(int size) {
                    return new ClassifiedSectionResult[size];
                }
            };
}
