/*
 * Base post data: id, title, body, station id, video URL and comment count, with Parcel support.
 * The private constructor reads in the order writeToParcel writes: id, stationId, title, body,
 * commentCount, videoUrl. Because that constructor is private, subclasses such as Alert and
 * Classified cannot reuse it and define their own parcel layouts.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BasePost implements Parcelable{

    public int id;
    public String title;
    public String body;
    public int stationId;
    public String videoUrl;
    public int commentCount;

    public BasePost() {
    }

    /**
     * This read order differs from the field declaration order; it must follow writeToParcel, not
     * the field list.
     */
    private BasePost(Parcel parcel) {
        this.id = parcel.readInt();
        this.stationId = parcel.readInt();
        this.title = parcel.readString();
        this.body = parcel.readString();
        this.commentCount = parcel.readInt();
        this.videoUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.stationId);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeInt(this.commentCount);
        dest.writeString(this.videoUrl);
    }

    public static final Parcelable.Creator<BasePost> CREATOR =
            new Parcelable.Creator<BasePost>() {
                @Override
                public BasePost createFromParcel(Parcel source) {
                    return new BasePost(source);
                }

                @Override
                public BasePost[] newArray(int size) {
                    return new BasePost[size];
                }
            };
}
