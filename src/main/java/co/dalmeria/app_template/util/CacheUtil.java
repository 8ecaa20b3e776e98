/*
 * Every object accessor funnels into one of two paths: put serialises with the shared Gson from
 * Util, and get parses back with a class or one of the static Type tokens, while plain strings and
 * the dismiss flag are stored as they are. SparseArray values are converted to and from
 * Integer-keyed maps on the way. All access opens the same preferences file through App.context,
 * which must be set before any call, and every write uses apply.
 */
package co.dalmeria.app_template.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.entity.mobpark.MobPark;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.kaede.tagview.Tag;

/**
 * Keeps app state across process death in its own SharedPreferences file, objects as Gson JSON.
 * Every getter returns a fresh copy, or null when nothing is stored; putting null removes the
 * entry. SparseArrays are stored as maps keyed by their int keys.
 */
public final class CacheUtil {

    /**
     * Renaming this file name strands everything stored under the old one: all getters then return
     * null.
     */
    private static final String PREFERENCES_NAME = "co.dalmeria.riomar.cache";

    /**
     * Changing a key's text makes values saved under the old text unreachable; the three station
     * lists use separate keys but one type.
     */
    private static final String KEY_NETWORK = "network";
    private static final String KEY_MOB_PARK = "mobPark";
    private static final String KEY_USER = "user";
    private static final String KEY_STATIONS = "stations";
    private static final String KEY_FOLLOWING_STATIONS = "followingStations";
    private static final String KEY_NOT_FOLLOWING_STATIONS = "notFollowingStations";
    private static final String KEY_RATED_CLASSIFIEDS = "ratedClassifieds";
    private static final String KEY_RECOMMENDED_POSTS = "recommendedPosts";
    private static final String KEY_BOOKMARKED_POSTS = "bookmarkedPosts";
    private static final String KEY_SELECT_CLASSIFIED_CATEGORIES = "selectClassifiedCategories";
    private static final String KEY_SELECT_CLASSIFIED_PAYMENTS = "selectClassifiedPayments";
    private static final String KEY_TAGS_CLASSIFIED_CATEGORIES = "tagsClassifiedCategories";
    private static final String KEY_DISMISS_LOCATION_MESSAGE = "dismissLocationMessage";
    private static final String KEY_FIREBASE_TOKEN = "firebaseToken";
    private static final String KEY_USER_SOCIAL_TOKEN = "userSocialToken";
    private static final String KEY_SCHEDULE_NAME = "scheduleName";
    private static final String KEY_SCHEDULE_DATE = "scheduleDate";

    /**
     * Generic types are erased at run time, so Gson needs these tokens to build List<Station>
     * elements as Station objects instead of generic maps.
     */
    private static final Type STATIONS_TYPE = new TypeToken<List<Station>>() {}.getType();
    /**
     * JSON object keys are strings: a rated classified under key 5 is written as {"5":...} and
     * this type turns "5" back into the Integer 5.
     */
    private static final Type RATES_TYPE = new TypeToken<Map<Integer, Rate>>() {}.getType();
    /**
     * One map entry per int key, each holding a set of Integers; the recommended and bookmarked
     * posts share this shape.
     */
    private static final Type POSTS_TYPE = new TypeToken<Map<Integer, Set<Integer>>>() {}.getType();
    private static final Type CATEGORIES_TYPE = new TypeToken<List<String>>() {}.getType();
    private static final Type PAYMENTS_TYPE = new TypeToken<Set<PaymentMethod>>() {}.getType();
    private static final Type TAGS_TYPE = new TypeToken<List<Tag>>() {}.getType();

    private CacheUtil() {
    }

    public static Network getNetwork() {
        return get(KEY_NETWORK, Network.class);
    }

    public static void putNetwork(Network network) {
        put(KEY_NETWORK, network);
    }

    public static MobPark getMobPark() {
        return get(KEY_MOB_PARK, MobPark.class);
    }

    public static void putMobPark(MobPark mobPark) {
        put(KEY_MOB_PARK, mobPark);
    }

    public static User getUser() {
        return get(KEY_USER, User.class);
    }

    public static void putUser(User user) {
        put(KEY_USER, user);
    }

    public static List<Station> getStations() {
        return get(KEY_STATIONS, STATIONS_TYPE);
    }

    public static void putStations(List<Station> stations) {
        put(KEY_STATIONS, stations);
    }

    public static List<Station> getFollowingStations() {
        return get(KEY_FOLLOWING_STATIONS, STATIONS_TYPE);
    }

    public static void putFollowingStations(List<Station> stations) {
        put(KEY_FOLLOWING_STATIONS, stations);
    }

    public static List<Station> getNotFollowingStations() {
        return get(KEY_NOT_FOLLOWING_STATIONS, STATIONS_TYPE);
    }

    public static void putNotFollowingStations(List<Station> stations) {
        put(KEY_NOT_FOLLOWING_STATIONS, stations);
    }

    /**
     * Stored as a map and rebuilt into a new SparseArray on every read.
     */
    public static SparseArray<Rate> getRatedClassifieds() {
        return toSparseArray(get(KEY_RATED_CLASSIFIEDS, RATES_TYPE));
    }

    public static void putRatedClassifieds(SparseArray<Rate> ratedClassifieds) {
        put(KEY_RATED_CLASSIFIEDS, toMap(ratedClassifieds));
    }

    public static SparseArray<Set<Integer>> getRecommendedPosts() {
        return toSparseArray(get(KEY_RECOMMENDED_POSTS, POSTS_TYPE));
    }

    public static void putRecommendedPosts(SparseArray<Set<Integer>> recommendedPosts) {
        put(KEY_RECOMMENDED_POSTS, toMap(recommendedPosts));
    }

    public static SparseArray<Set<Integer>> getBookmarkedPosts() {
        return toSparseArray(get(KEY_BOOKMARKED_POSTS, POSTS_TYPE));
    }

    public static void putBookmarkedPosts(SparseArray<Set<Integer>> bookmarkedPosts) {
        put(KEY_BOOKMARKED_POSTS, toMap(bookmarkedPosts));
    }

    public static List<String> getSelectClassifiedCategories() {
        return get(KEY_SELECT_CLASSIFIED_CATEGORIES, CATEGORIES_TYPE);
    }

    public static void putSelectClassifiedCategories(List<String> categories) {
        put(KEY_SELECT_CLASSIFIED_CATEGORIES, categories);
    }

    /**
     * Writing null goes through put and putString, which remove the key, so the getter returns
     * null afterwards.
     */
    public static void deleteSelectClassifiedCategories() {
        put(KEY_SELECT_CLASSIFIED_CATEGORIES, null);
    }

    public static Set<PaymentMethod> getSelectClassifiedPayments() {
        return get(KEY_SELECT_CLASSIFIED_PAYMENTS, PAYMENTS_TYPE);
    }

    public static void putSelectClassifiedPayments(Set<PaymentMethod> payments) {
        put(KEY_SELECT_CLASSIFIED_PAYMENTS, payments);
    }

    public static void deleteSelectClassifiedPayments() {
        put(KEY_SELECT_CLASSIFIED_PAYMENTS, null);
    }

    public static List<Tag> getTagsClassifiedCategories() {
        return get(KEY_TAGS_CLASSIFIED_CATEGORIES, TAGS_TYPE);
    }

    public static void putTagsClassifiedCategories(List<Tag> tags) {
        put(KEY_TAGS_CLASSIFIED_CATEGORIES, tags);
    }

    public static void deleteTagsClassifiedCategories() {
        put(KEY_TAGS_CLASSIFIED_CATEGORIES, null);
    }

    /**
     * Null until a value was put.
     */
    public static Boolean getDismissLocationMessage() {
        // contains separates never set from set to false: on a fresh file this returns null, after
        // putDismissLocationMessage(false) it returns false; the default passed to getBoolean is
        // therefore never used.
        return getPreferences().contains(KEY_DISMISS_LOCATION_MESSAGE) ? getPreferences().getBoolean(KEY_DISMISS_LOCATION_MESSAGE, false) : null;
    }

    public static void putDismissLocationMessage(boolean dismiss) {
        // Stored as a native boolean, not JSON, which is why it is read with getBoolean rather
        // than get.
        getPreferences().edit().putBoolean(KEY_DISMISS_LOCATION_MESSAGE, dismiss).apply();
    }

    /**
     * Tokens and the schedule name and date are kept as raw strings, not JSON, and are read
     * without parsing.
     */
    public static String getFirebaseToken() {
        return getPreferences().getString(KEY_FIREBASE_TOKEN, null);
    }

    public static void putFirebaseToken(String token) {
        putString(KEY_FIREBASE_TOKEN, token);
    }

    public static String getUserSocialToken() {
        return getPreferences().getString(KEY_USER_SOCIAL_TOKEN, null);
    }

    public static void putUserSocialToken(String token) {
        putString(KEY_USER_SOCIAL_TOKEN, token);
    }

    public static String getScheduleName() {
        return getPreferences().getString(KEY_SCHEDULE_NAME, null);
    }

    public static void putScheduleName(String name) {
        putString(KEY_SCHEDULE_NAME, name);
    }

    public static String getScheduleDate() {
        return getPreferences().getString(KEY_SCHEDULE_DATE, null);
    }

    public static void putScheduleDate(String date) {
        putString(KEY_SCHEDULE_DATE, date);
    }

    /**
     * Removes everything this cache holds; other preference files are left alone.
     */
    public static void clear() {
        // apply updates the in-memory copy at once and writes to disk later, so getters called
        // right after already return null.
        getPreferences().edit().clear().apply();
    }

    private static SharedPreferences getPreferences() {
        // Needs App.context already set; Android hands back the same preferences object for a
        // given name within a process.
        return App.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(String key, String value) {
        // Removing on null keeps getString returning null afterwards, the one signal get treats as
        // nothing stored.
        if (value == null) {
            getPreferences().edit().remove(key).apply();
        } else {
            getPreferences().edit().putString(key, value).apply();
        }
    }

    private static void put(String key, Object value) {
        // Checking null first avoids Gson, which would write the text null; instead the key is
        // removed.
        putString(key, value == null ? null : Util.getGson().toJson(value));
    }

    /**
     * Unreadable JSON gives null, as if nothing were stored.
     */
    private static <T> T get(String key, Type type) {
        String json = getPreferences().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // T is chosen by the caller's return type, so the Type passed must match what was put
            // under the key, as RATES_TYPE does for KEY_RATED_CLASSIFIEDS.
            return Util.getGson().fromJson(json, type);
        } catch (Exception e) {
            // The unreadable text stays stored, so each later read fails the same way until the
            // key is overwritten or cleared.
            e.printStackTrace();
            return null;
        }
    }

    private static <T> Map<Integer, T> toMap(SparseArray<T> array) {
        // A null array yields null so put removes the key; an empty array becomes {} and reads
        // back as an empty SparseArray, not null.
        if (array == null) {
            return null;
        }
        // LinkedHashMap keeps the SparseArray's ascending key order in the JSON.
        Map<Integer, T> map = new LinkedHashMap<>();
        for (int i = 0; i < array.size(); i++) {
            map.put(array.keyAt(i), array.valueAt(i));
        }
        return map;
    }

    private static <T> SparseArray<T> toSparseArray(Map<Integer, T> map) {
        if (map == null) {
            return null;
        }
        // SparseArray.put keeps keys sorted, so the map's order does not matter here; keys are
        // unique because they came from a map.
        SparseArray<T> array = new SparseArray<>();
        for (Map.Entry<Integer, T> entry : map.entrySet()) {
            array.put(entry.getKey(), entry.getValue());
        }
        return array;
    }
}
