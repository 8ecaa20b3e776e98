/*
 * Settings for one network, as nested in PersonData: branding colours and images, login and signup
 * switches, feature toggles, classified and event categories and storage location. Every field is
 * public and unchecked, so values are whatever the producer wrote.
 */
package co.dalmeria.trix.api;

import java.util.List;
import java.util.Map;

public class NetworkData {

    public int id;
    public String name;
    public String domain;
    public String subdomain;
    public String flurryKey;
    /**
     * Colours are keyed by string; either map may be null when absent.
     */
    public Map<String, String> primaryColors;
    public Map<String, String> secondaryColors;
    public String splashBgColor;
    public String splashImageUrl;
    public String bgSplashLogo;
    public String loginImageUrl;
    public String logoImageUrl;
    /**
     * Primitive booleans default to false, so an omitted flag reads as switched off.
     */
    public boolean allowSignup;
    public boolean allowTrixAlert;
    public boolean allowCarnival;
    public boolean allowEvents;
    public String urlCarnival;
    public String urlTermsOfUse;
    public boolean allowFacebooklogin;
    public boolean allowGoogleLogin;
    /**
     * Boxed Integer, so it can be null, unlike the primitive id.
     */
    public Integer stationScheduleId;
    public String stationScheduleName;
    /**
     * Both category lists may be null rather than empty when absent.
     */
    public List<String> categoriesClassified;
    public List<String> categoriesEvent;
    public boolean allowCoupon;
    public boolean privateApp;
    public boolean allowClassifieds;
    public boolean allowLateralMenu;
    public String indoorMapUrl;
    public boolean requestLocationNews;
    public boolean classifiedRequestLocation;
    public boolean showTutorial;
    public boolean showClassifiedRating;
    public boolean allowPasswordRecovery;
    public String storageUrl;
    public String classifiedSearchText;
    public boolean showClassifiedPaymentMethod;
    public boolean showClassifiedExpedient;
}
