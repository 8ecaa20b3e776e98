/*
 * Holds sign-in data: username, password, user id, access token, provider and a social-login flag.
 * It copies that data through a Parcel. writeToParcel and the protected constructor use the same
 * order, five strings and then one byte. Changing one side without the other shifts and misreads
 * every later field.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthCredentials implements Parcelable {

    public String username;
    public String password;
    public String userId;
    public String accessToken;
    public String provider;
    public boolean isSocial;

    public AuthCredentials() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(username);
        parcel.writeString(password);
        parcel.writeString(userId);
        parcel.writeString(accessToken);
        parcel.writeString(provider);
        // The boolean is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (isSocial ? 1 : 0));
    }

    /**
     * Must read the five strings in the same order writeToParcel writes them, then the flag byte.
     */
    protected AuthCredentials(Parcel in) {
        username = in.readString();
        password = in.readString();
        userId = in.readString();
        accessToken = in.readString();
        provider = in.readString();
        isSocial = in.readByte() != 0;
    }

    public static final Creator<AuthCredentials> CREATOR = new Creator<AuthCredentials>() {
        @Override
        public AuthCredentials createFromParcel(Parcel in) {
            return new AuthCredentials(in);
        }

        @Override
        public AuthCredentials[] newArray(int size) {
            return new AuthCredentials[size];
        }
    };
}
