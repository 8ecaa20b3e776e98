/*
 * Holds a network's whole app setup and carries it through an Android Parcel. The setup covers
 * ids, home posts and sections, branding strings and colors, feature switches, menu and navigation
 * bar items, and category lists. writeToParcel and the private constructor walk the fields in one
 * shared order, and that order is the only thing that ties each read to its write. An entry added,
 * removed or moved on one side alone shifts every later read. Nested objects go through the
 * CREATORs of Post, Section, Image, MenuItem and NavigationBarItem, and CREATOR is the entry point
 * for rebuilding a Network.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Network implements Parcelable {

    public Network() {
    }

    public int id;
    public int homeStationId;

    public int homePerspectiveId;
    public List<Post> homePosts;
    public List<Section> sections;
    public String name;
    public String domain;
    public String subDomain;
    public Image logoImage;
    public String flurryKey;
    public String splashLogoUrl;
    public String bgSplashLogo;
    public String loginLogoUrl;
    public int primaryColor;
    public int primaryColorDark;
    public int accentColor;
    public int splashBgColor;
    public boolean allowSignUp;
    public boolean allowTrixAlert;
    public boolean facebookSignIn;
    public boolean googleSignIn;
    public boolean allowNow;
    public boolean isCarnival;
    public String urlCarnival;
    public int stationScheduleId;
    public String stationScheduleName;
    public boolean showEvents;
    public String urlTermsOfUse;
    public boolean allowCoupon;
    public boolean privateApp;
    public List<MenuItem> menu;
    public List<NavigationBarItem> navigationBarItems;
    public boolean showSideMenu;
    public String indoorMapUrl;
    public boolean requestLocationNews;
    public boolean requestLocationClassifieds;
    public boolean allowPasswordRecovery;
    public String storageUrl;
    public String classifiedSearchText;
    public boolean showClassifiedPaymentMethod;
    public boolean showClassifiedExpedient;
    public boolean allowClassifieds;

    public List<String> categoriesClassified;
    public List<String> categoriesEvent;
    public boolean showTutorial;
    public boolean showClassifiedRating;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ids lead the parcel, with homePerspectiveId third, in the order the
        // constructor reads them.
        dest.writeInt(this.id);
        dest.writeInt(this.homeStationId);

        dest.writeInt(this.homePerspectiveId);

        // Typed lists are written without class names, so each is read back with the CREATOR of
        // its declared element type. A null list comes back as null.
        dest.writeTypedList(this.homePosts);
        dest.writeTypedList(this.sections);
        dest.writeString(this.name);
        dest.writeString(this.domain);
        dest.writeString(this.subDomain);
        // writeParcelable records the class name before the object, so the constructor needs
        // Image's class loader to rebuild it. A null logo is written as a null marker.
        dest.writeParcelable(this.logoImage, flags);
        dest.writeString(this.flurryKey);
        dest.writeString(this.splashLogoUrl);
        dest.writeString(this.bgSplashLogo);
        dest.writeString(this.loginLogoUrl);
        // Colors are stored as plain ints, four in a row: primary, primary dark, accent and splash
        // background.
        dest.writeInt(this.primaryColor);
        dest.writeInt(this.primaryColorDark);
        dest.writeInt(this.accentColor);
        dest.writeInt(this.splashBgColor);
        // Each boolean takes one byte, 1 for true and 0 for false, and the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.allowSignUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowTrixAlert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.facebookSignIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.googleSignIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowNow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCarnival ? (byte) 1 : (byte) 0);
        dest.writeString(this.urlCarnival);
        dest.writeInt(this.stationScheduleId);
        dest.writeString(this.stationScheduleName);
        dest.writeByte(this.showEvents ? (byte) 1 : (byte) 0);
        dest.writeString(this.urlTermsOfUse);
        dest.writeByte(this.allowCoupon ? (byte) 1 : (byte) 0);
        dest.writeByte(this.privateApp ? (byte) 1 : (byte) 0);
        // Menu items and navigation bar items are written back to back, and the constructor
        // rebuilds them with MenuItem.CREATOR and NavigationBarItem.CREATOR.
        dest.writeTypedList(this.menu);
        dest.writeTypedList(this.navigationBarItems);
        dest.writeByte(this.showSideMenu ? (byte) 1 : (byte) 0);
        dest.writeString(this.indoorMapUrl);
        dest.writeByte(this.requestLocationNews ? (byte) 1 : (byte) 0);
        dest.writeByte(this.requestLocationClassifieds ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowPasswordRecovery ? (byte) 1 : (byte) 0);
        dest.writeString(this.storageUrl);
        dest.writeString(this.classifiedSearchText);
        dest.writeByte(this.showClassifiedPaymentMethod ? (byte) 1 : (byte) 0);
        // The parcel ends with showClassifiedRating, which is also the constructor's last read.
        // Any further field to carry must be added after it on both sides.
        dest.writeByte(this.showClassifiedExpedient ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowClassifieds ? (byte) 1 : (byte) 0);
        // writeStringList pairs with createStringArrayList in the constructor. A null list stays
        // null and an empty list stays empty.
        dest.writeStringList(this.categoriesClassified);
        dest.writeStringList(this.categoriesEvent);
        dest.writeByte(this.showTutorial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showClassifiedRating ? (byte) 1 : (byte) 0);

    }

    /**
     * The constructor is private, so a Network is only built from a Parcel through CREATOR.
     */
    private Network(Parcel in) {
        this.id = in.readInt();
        this.homeStationId = in.readInt();
        this.homePerspectiveId = in.readInt();
        this.homePosts = in.createTypedArrayList(Post.CREATOR);
        this.sections = in.createTypedArrayList(Section.CREATOR);
        this.name = in.readString();
        this.domain = in.readString();
        this.subDomain = in.readString();
        this.logoImage = in.readParcelable(Image.class.getClassLoader());
        this.flurryKey = in.readString();
        this.splashLogoUrl = in.readString();
        this.bgSplashLogo = in.readString();
        this.loginLogoUrl = in.readString();
        this.primaryColor = in.readInt();
        this.primaryColorDark = in.readInt();
        this.accentColor = in.readInt();
        this.splashBgColor = in.readInt();
        this.allowSignUp = in.readByte() != 0;
        this.allowTrixAlert = in.readByte() != 0;
        this.facebookSignIn = in.readByte() != 0;
        this.googleSignIn = in.readByte() != 0;
        this.allowNow = in.readByte() != 0;
        this.isCarnival = in.readByte() != 0;
        // A string, an int and a string (urlCarnival, stationScheduleId, stationScheduleName) sit
        // between the isCarnival byte and the showEvents byte.
        this.urlCarnival = in.readString();
        this.stationScheduleId = in.readInt();
        this.stationScheduleName = in.readString();
        this.showEvents = in.readByte() != 0;
        this.urlTermsOfUse = in.readString();
        this.allowCoupon = in.readByte() != 0;
        this.privateApp = in.readByte() != 0;
        // Menu and navigation items are read here, after privateApp, because that is where
        // writeToParcel puts them.
        this.menu = in.createTypedArrayList(MenuItem.CREATOR);
        this.navigationBarItems = in.createTypedArrayList(NavigationBarItem.CREATOR);
        this.showSideMenu = in.readByte() != 0;
        this.indoorMapUrl = in.readString();
        this.requestLocationNews = in.readByte() != 0;
        this.requestLocationClassifieds = in.readByte() != 0;
        this.allowPasswordRecovery = in.readByte() != 0;
        this.storageUrl = in.readString();
        this.classifiedSearchText = in.readString();
        this.showClassifiedPaymentMethod = in.readByte() != 0;
        this.showClassifiedExpedient = in.readByte() != 0;
        this.allowClassifieds = in.readByte() != 0;
        // The two category lists come back as new ArrayLists, or as null if null was written.
        this.categoriesClassified = in.createStringArrayList();
        this.categoriesEvent = in.createStringArrayList();
        this.showTutorial = in.readByte() != 0;
        this.showClassifiedRating = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a Network and newArray to size arrays of them;
     * each only delegates.
     */
    public static final Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel source) {
            return new Network(source);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };

}
