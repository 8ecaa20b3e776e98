/*
 * A business listing post carrying contact links, rating data, a map location, images, phones,
 * payment methods, per-weekday working hours and a last coupon, with Parcel support. isOpen and
 * getOpeningHour look up today's entry in workingHours by Calendar.DAY_OF_WEEK and compare it with
 * the current clock; isOpen passes the time check to isOpenThatTime. writeToParcel and the
 * package-private Parcel constructor share one field order, which CREATOR depends on.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Classified extends BasePost implements Parcelable {

    public int realStationId;
    public String email;
    public String instagramProfileUrl;
    public String facebookProfileUrl;
    public String twitterProfileUrl;
    public String googleProfileUrl;
    /**
     * Declared again here, so this field hides BasePost.videoUrl. Access through a BasePost
     * reference reads the inherited field, which this class's parcel code does not write.
     */
    public String videoUrl;
    public String address;
    public float rating;
    public int totalVotes;
    public boolean canRate;
    public Image featuredImage;
    public LatLng location;
    public List<Image> images;
    public List<String> phones;
    public List<PaymentMethod> paymentMethods;
    public SparseArray<String> workingHours;    // keyed by Calendar.DAY_OF_WEEK, comma-separated "HH:mm - HH:mm" spans
    public String slug;
    public Coupon lastCoupon;
    public String indoorMapUrl;
    public String ratingComment;
    public String whatsApp;
    public String url;

    public Classified() {
    }

    /**
     * True only when today's hours string is non-empty and one of its spans contains the current
     * time. The emptiness test runs first, so isOpenThatTime is reached only with an entry
     * present.
     */
    public boolean isOpen() {
        return !TextUtils.isEmpty(workingHours.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) && isOpenThatTime();
    }

    /**
     * Compares whole hours for the opening side and hours and minutes for the closing side. With
     * "08:00 - 18:00", 08:59 counts as open, 07:59 and 18:00 do not. Each side must start with a
     * two-digit hour; "8:00" yields "8:" and throws NumberFormatException.
     */
    private boolean isOpenThatTime() {
        // Each Calendar.getInstance() call takes a fresh reading of the current time and day. A
        // missing or empty entry for today falls through to false.
        String hours = workingHours.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        if(!TextUtils.isEmpty(hours)) {
            // Spans are tried in order, and the first match returns true. Example: "08:00 -
            // 12:00,14:00 - 18:00" at 15:30 fails the first span (930 is not below 720) and passes
            // the second (15 >= 14 and 930 < 1080).
            String[] spans = hours.split(",");
            for(String span : spans) {
                // Splitting on '-' leaves spaces around each side, hence trim before substring;
                // the closing side must have HH:mm at positions 0 to 4.
                String[] hour = span.split("-");
                if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= Integer.parseInt(hour[0].trim().substring(0, 2))
                        && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE)
                        < Integer.parseInt(hour[1].trim().substring(0, 2)) * 60 + Integer.parseInt(hour[1].trim().substring(3, 5))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the raw start text of the first span whose start hour is later than the current
     * hour. It returns an empty string when no such span is left today or today has no entry.
     * Example: "08:00 - 12:00,14:00 - 18:00" at 10:15 returns "14:00 " with its trailing space,
     * because hour[0] is not trimmed. At 14:05 the strict comparison skips the 14:00 span and
     * returns "".
     */
    public String getOpeningHour() {

        String hours = workingHours.get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        if(!TextUtils.isEmpty(hours)) {
            String[] spans = hours.split(",");
            for(String span : spans) {
                String[] hour = span.split("-");
                if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < Integer.parseInt(hour[0].trim().substring(0, 2))) {
                    return hour[0];
                }
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field by field. BasePost's commentCount is
     * not written, so it comes back as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.stationId);
        dest.writeInt(this.realStationId);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.email);
        dest.writeString(this.facebookProfileUrl);
        dest.writeString(this.googleProfileUrl);
        dest.writeString(this.instagramProfileUrl);
        dest.writeString(this.twitterProfileUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.address);
        dest.writeFloat(this.rating);
        dest.writeInt(this.totalVotes);
        dest.writeString(this.ratingComment);
        dest.writeByte(this.canRate ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.featuredImage, flags);
        // images goes through writeTypedList, so the reader rebuilds it with Image.CREATOR.
        dest.writeTypedList(images);
        dest.writeStringList(this.phones);
        // paymentMethods goes through writeList, whose reader needs PaymentMethod's class loader
        // to restore elements.
        dest.writeList(this.paymentMethods);
        dest.writeSparseArray(this.workingHours);
        dest.writeString(this.slug);
        dest.writeParcelable(this.lastCoupon, flags);
        dest.writeString(this.indoorMapUrl);
        dest.writeString(whatsApp);
        dest.writeString(url);
    }

    /**
     * Package-private, so code in this package can build an instance straight from a parcel;
     * CREATOR is the usual entry point.
     */
    Classified(Parcel parcel) {
        this.id = parcel.readInt();
        this.stationId = parcel.readInt();
        this.realStationId = parcel.readInt();
        this.title = parcel.readString();
        this.body = parcel.readString();
        this.email = parcel.readString();
        this.facebookProfileUrl = parcel.readString();
        this.googleProfileUrl = parcel.readString();
        this.instagramProfileUrl = parcel.readString();
        this.twitterProfileUrl = parcel.readString();
        this.videoUrl = parcel.readString();
        this.address = parcel.readString();
        this.rating = parcel.readFloat();
        this.totalVotes = parcel.readInt();
        this.ratingComment = parcel.readString();
        this.canRate = parcel.readByte() != 0;
        this.location = parcel.readParcelable(LatLng.class.getClassLoader());
        this.featuredImage = parcel.readParcelable(Image.class.getClassLoader());
        this.images = parcel.createTypedArrayList(Image.CREATOR);
        this.phones = parcel.createStringArrayList();
        // readList fills an existing list, so an empty one is created first.
        this.paymentMethods = new ArrayList<>();
        parcel.readList(paymentMethods, PaymentMethod.class.getClassLoader());
        // Restores the weekday-keyed hours written by writeSparseArray; isOpen and getOpeningHour
        // then read it by Calendar.DAY_OF_WEEK.
        this.workingHours = parcel.readSparseArray(String.class.getClassLoader());
        this.slug = parcel.readString();
        this.lastCoupon = parcel.readParcelable(Coupon.class.getClassLoader());
        this.indoorMapUrl = parcel.readString();
        this.whatsApp = parcel.readString();
        this.url = parcel.readString();
    }

    public static final Parcelable.Creator<Classified> CREATOR =
            new Parcelable.Creator<Classified>() {
                @Override
                public Classified createFromParcel(Parcel source) {
                    return new Classified(source);
                }

                @Override
                public Classified[] newArray(int size) {
                    return new Classified[size];
                }
            };
}
