/*
 * Collects static helpers used across the app: lazily built shared Gson and OkHttp instances, two
 * SharedPreferences stores, share and feedback intents, date and unit conversions, network checks,
 * text validation and error unwrapping. Gson, the HTTP client, the ConnectivityManager and the
 * Handler are each created on first use and kept in static fields, so whatever the first call set
 * up is reused by every later call. JSON dates go through getGson, whose adapter falls back to
 * toDate for string dates. Helpers that read resources, preferences or packages without a Context
 * argument use App.context, so it must be set before they run.
 */
package co.dalmeria.app_template.util;

import co.dalmeria.app_template.Config;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.ShareCompat;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.Image;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.AuthRepository;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okio.ByteString;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.ocpsoft.prettytime.PrettyTime;

import retrofit.RetrofitError;
import retrofit.mime.TypedInput;

public final class Util {
    /**
     * Shared formatter used by toPrettyString; with no reference date it formats relative to the
     * current time on each call.
     */
    private static final PrettyTime PRETTY_TIME = new PrettyTime();
    /**
     * Filled by isConnected from the Context passed on its first call; later calls reuse it and
     * ignore their own Context for this lookup.
     */
    private static ConnectivityManager connectivityManager;
    /**
     * Created by asyncCall on its first call and bound to that thread's Looper, so every later
     * delayed task runs on that thread, whichever thread posts it.
     */
    private static Handler asyncHandler;
    /**
     * Built once by getGson and reused for the life of the process.
     */
    private static Gson gson;
    /**
     * Built once by getHttpClient; VideoUtil.getVimeoVideoFileUrl sends its blocking request
     * through this same client.
     */
    private static OkHttpClient httpClient;

    /**
     * enableComplexMapKeySerialization writes maps with object keys as arrays of key/value pairs
     * instead of using each key's toString.
     */
    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.enableComplexMapKeySerialization();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>)
                    (json, typeOfT, context) -> {
                        try {
                            // A JSON number is read as milliseconds since the epoch; a string in
                            // the dd-MMM-yyyy form throws here and is retried by toDate, which
                            // gives null if it also fails.
                            return new Date(json.getAsJsonPrimitive().getAsLong());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Util.toDate(json.getAsString());
                        }
                    });
            gson = builder.create();
        }
        return gson;
    }

    /**
     * The three one-minute limits apply separately to connecting, reading and writing, not to the
     * call as a whole.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
            httpClient.setConnectTimeout(1, TimeUnit.MINUTES);
            httpClient.setReadTimeout(1, TimeUnit.MINUTES);
            httpClient.setWriteTimeout(1, TimeUnit.MINUTES);
        }
        return httpClient;
    }

    /**
     * This is the package's default preferences file, a separate store from the named one behind
     * getPreferences; clearPreferences only empties the named store.
     */
    public static SharedPreferences getSettings() {
        return PreferenceManager.getDefaultSharedPreferences(App.context);
    }

    public static SharedPreferences getPreferences() {
        return App.context.getSharedPreferences("co.dalmeria.riomar", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getPreferencesEditor() {
        return Util.getPreferences().edit();
    }

    /**
     * SharedPreferences applies clear() before any puts in the same editor, so introSeen survives
     * while every other key in the named store is removed; isIntroSeen() is evaluated while the
     * edit is built, before apply runs.
     */
    public static void clearPreferences() {
        Util.getPreferencesEditor()
                .clear()
                .putBoolean("introSeen", ActivityUtil.isIntroSeen())
                .apply();
    }

    /**
     * The first caller must be on a thread with a Looper, because new Handler() throws otherwise;
     * the delay is passed to postDelayed unchanged.
     */
    public static void asyncCall(int delayMillis, Runnable runnable) {
        if (asyncHandler == null) {
            asyncHandler = new Handler();
        }
        asyncHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * The shared text is the title, a newline, then the URL with a tracking query: title "Sale"
     * and URL u give "Sale\nu?utm_source=android&utm_medium=mobile&utm_campaign=post". A null post
     * does nothing.
     */
    public static void sharePost(Activity activity, Post post) {
        if (post != null) {
            AnalyticsUtil.eventSharePost(post);
            shareText(activity, null,
                    String.format("%s\n%s?%s", post.title, PostUtil.getPostUrl(post),
                            "utm_source=android&utm_medium=mobile&utm_campaign=post"));
        }
    }

    /**
     * Same format as sharePost but with the event URL; it reports through the post-share analytics
     * event and keeps campaign=post.
     */
    public static void shareEvent(Activity activity, Post post) {
        if (post != null) {
            AnalyticsUtil.eventSharePost(post);
            shareText(activity, null,
                    String.format("%s\n%s?%s", post.title, PostUtil.getEventUrl(post),
                            "utm_source=android&utm_medium=mobile&utm_campaign=post"));
        }
    }

    /**
     * Unlike the post, coupon and classified helpers, no analytics event is sent here, and the
     * movie's own url field is used as is.
     */
    public static void shareMovie(Activity activity, Movie movie) {
        if (movie != null) {
            shareText(activity, null,
                    String.format("%s\n%s?%s", movie.title, movie.url,
                            "utm_source=android&utm_medium=mobile&utm_campaign=movie"));
        }
    }

    public static void shareCoupon(Activity activity, Coupon coupon) {
        if (coupon != null) {
            AnalyticsUtil.eventShareCoupon(coupon);
            shareText(activity, null,
                    String.format("%s\n%s?%s", coupon.title, PostUtil.getCouponUrl(coupon),
                            "utm_source=android&utm_medium=mobile&utm_campaign=post"));
        }
    }

    /**
     * Uses the classified's own url field and the classified campaign tag.
     */
    public static void shareClassified(Activity activity, Classified classified) {
        if (classified != null) {
            AnalyticsUtil.eventShareClassified(classified);
            shareText(activity, null,
                    String.format("%s\n%s?%s", classified.title, classified.url,
                            "utm_source=android&utm_medium=mobile&utm_campaign=classified"));
        }
    }

    /**
     * Every share helper above ends here, which opens the system chooser for a text/plain share.
     */
    public static void shareText(Activity activity, String subject, String text) {
        ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setSubject(subject)
                .setText(text)
                .startChooser();
    }

    public static void sendFeedback(Activity activity, String feedbackAddress) {
        String subject = String.format("Feedback%s",
                AuthRepository.getInstance().isAnonymousUser() ? "" : " de @" +
                        AuthRepository.getInstance().getUser().username);
        ShareCompat.IntentBuilder.from(activity)
                .setChooserTitle(R.string.send_feedback_with)
                .setType("message/rfc822")
                .setSubject(subject)
                .setEmailTo(new String[]{feedbackAddress})
                .startChooser();
    }

    /**
     * Tries the store app's market: URI first, then the web listing; if no activity handles
     * either, nothing happens.
     */
    public static void openAppOnPlay(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=co.dalmeria.riomar"));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=co.dalmeria.riomar"));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }

    public static Date toDate(String dateString) {
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // Month names are read in English, and a parse failure returns null.
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats in the device locale and time zone as dd/MM/yyyy HH:mm, and returns Date.toString()
     * if formatting throws.
     */
    public static String toString(Date date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return date.toString();
        }
    }

    /**
     * A null date gives an empty string; otherwise relative text such as "3 days ago" in English.
     */
    public static String toPrettyString(Date date) {
        if (date == null) {
            return "";
        }
        return Util.PRETTY_TIME.format(date);
    }

    /**
     * Month names follow the device locale, so the ninth of March gives "09 March" in English but
     * other words elsewhere; getDay and getMonth behave the same way.
     */
    public static String toDayAndMonth(Date date) {
        return new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date);
    }

    public static String getDay(Date date) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(date);
    }

    public static String getMonth(Date date) {
        return new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
    }

    /**
     * Integer.toHexString drops leading zeros, and replacing "#ff" strips a fully opaque alpha
     * byte: 0xFF112233 gives "#112233", while 0x80112233 keeps all eight digits as "#80112233".
     */
    public static String getHexColor(int color) {
        return ("#" + Integer.toHexString(color)).replace("#ff", "#");
    }

    /**
     * The cast truncates: 3 dp at density 2.625 is 7.875 px and returns 7.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, App.context.getResources().getDisplayMetrics());
    }

    /**
     * Adding 0.5 before the cast rounds: 15 px at density 2.0 is 7.5 and returns 8.
     */
    public static int pxToDp(int px) {
        return (int) (px / App.context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Any parse failure, including malformed JSON, is logged and gives null, so callers must check
     * the result.
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        T object = null;
        try {
            object = getGson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * The code equals the version name with its dots removed, which is the same conversion
     * getPlayAppVersion applies, so the two numbers can be compared.
     */
    public static int getAppVersionCode() {
        return 21500;
    }

    public static String getAppVersionName() {
        return "2.15.00";
    }

    // Scrapes the current version shown on the store page and turns it into a number.
    public static int getPlayAppVersion() {
        // This blocks on the network for up to 30 seconds. A failed fetch, a missing element or a
        // non-numeric version gives -1; other failures propagate to the caller.
        String version;
        try {
            Document document = Jsoup.connect(Config.STORE_URL)
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) " +
                            "Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get();
            Element row = document.select("div.hAyfc:nth-child(4) > " +
                    "span:nth-child(2) > div:nth-child(1) > span:nth-child(1)").first();
            version = row != null ? row.ownText() : "-1";
        } catch (IOException e) {
            e.printStackTrace();
            version = "-1";
        }
        // "2.15.00" gives 21500, and a failed fetch or non-numeric version gives -1.
        try {
            return Integer.parseInt(version.replace(".", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Logs, under the tag "KEY_HASH:", the Base64 SHA-1 digest of each signing certificate of the
     * named package; any failure is only printed.
     */
    public static void printAppKeyHash() {
        try {
            PackageInfo info = App.context.getPackageManager().
                    getPackageInfo("co.dalmeria.riomar",
                            PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("KEY_HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android M on, an active network with Wi-Fi or cellular transport counts as connected,
     * and other transports such as Ethernet give false; earlier versions also need isConnected()
     * and a fast subtype from isConnectionFast.
     */
    public static boolean isConnected(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        boolean connected = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities
                                (connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    connected = networkCapabilities.hasTransport
                            (NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport
                                    (NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            }
        } else {
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        // Wi-Fi always passes isConnectionFast, so this branch reduces to
                        // isConnected().
                        connected = activeNetwork.isConnected() &&
                                isConnectionFast(activeNetwork.getType(),
                                        activeNetwork.getSubtype());
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        connected = activeNetwork.isConnected() &&
                                isConnectionFast(activeNetwork.getType(),
                                        activeNetwork.getSubtype());
                    }
                }
            }
        }
        return connected;
    }

    // Wi-Fi counts as fast; mobile only for 3G-class subtypes and better.
    private static boolean isConnectionFast(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            // Subtypes not listed, including NETWORK_TYPE_UNKNOWN, fall through to false.
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return false;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return false;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return false;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true;
            }
        }
        return false;
    }

    /**
     * Fixed flags: of these four, only isRioMar returns true.
     */
    public static boolean isOabPeApp() {
        return false;
    }

    public static boolean isRioMar() {
        return true;
    }

    public static boolean isVidrelo() {
        return false;
    }

    public static boolean isPorAquiApp() {
        return false;
    }

    /**
     * intValue keeps the low 32 bits of the big-endian number built from the UUID string's bytes,
     * that is its last four characters, so the result can be negative and repeats whenever those
     * four hex characters repeat.
     */
    public static int getRandomNumber() {
        return new BigInteger(UUID.randomUUID().toString().getBytes()).intValue();
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark, and the marks are then
     * removed: "Café Rio" gives "cafe-rio". Only spaces become hyphens; other punctuation is kept.
     */
    public static String toSlug(String input) {
        String normalized = Normalizer.normalize(input, Normalizer.Form.NFD);
        String slug = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(normalized).replaceAll("");
        return slug.replaceAll(" ", "-").toLowerCase();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email)
                && Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                .matcher(email).matches();
    }

    /**
     * True only for non-empty text made purely of ASCII letters and digits; a space or an accented
     * letter gives false.
     */
    public static boolean validateSpecialCharacters(String text) {
        return !TextUtils.isEmpty(text) && Pattern.compile("[a-zA-Z0-9]*").matcher(text).matches();
    }

    /**
     * Reads the error body as UTF-8 JSON and, when its "message" string is non-empty, returns a
     * plain Exception carrying it; no response, a missing body, non-JSON text or no message key
     * all fall back to the original RetrofitError.
     */
    public static Throwable getException(RetrofitError retrofitError) {
        try {
            if (retrofitError.getResponse() != null) {
                TypedInput body = retrofitError.getResponse().getBody();
                String json = ByteString.read(body.in(), (int) body.length()).utf8();
                json = new JSONObject(json).getString("message");
                if (!TextUtils.isEmpty(json)) {
                    return new Exception(json);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retrofitError;
    }

    /**
     * True when at least one of the three size URLs is non-empty.
     */
    public static boolean hasImage(Image image) {
        return image != null && !(TextUtils.isEmpty(image.smallUrl)
                && TextUtils.isEmpty(image.mediumUrl) && TextUtils.isEmpty(image.largeUrl));
    }

    /**
     * For latitude 1.5, longitude 2.5 and the name "Main Square" the URI is
     * geo:1.5,2.5?q=1.5,2.5(Main+Square), sent to a chooser titled from resources.
     */
    public static void startNavigationChooserIntent(Context context, LatLng latLng, String placeName) {
        Uri uri = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q="
                + latLng.latitude + "," + latLng.longitude + "(" + placeName.replace(" ", "+") + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(Intent.createChooser(intent,
                context.getString(R.string.navigate_intent_chooser_title)));
    }

    /**
     * from is clamped at 0 and to at the string length before the order check: "1234567890123456"
     * with 4, 12 and '*' gives "1234********3456". A null or empty string gives "", and an empty
     * range returns the input unchanged.
     */
    public static String creditCardMaskFormatter(String string, int from, int to, char replaceChar) throws Exception {
        if (string == null || string.equals("")) return "";
        if (from < 0) from = 0;
        if (to > string.length()) to = string.length();
        if (from > to)
            throw new Exception("End index cannot be greater than start index");

        int maskLength = to - from;
        if (maskLength == 0)
            return string;

        StringBuilder sbMaskString = new StringBuilder(maskLength);
        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(replaceChar);
        }

        return string.substring(0, from) + sbMaskString + string.substring(from + maskLength);
    }

    /**
     * A package that is not installed gives false instead of throwing.
     */
    public static boolean isPackageInstalledAndEnabled(String packageName) {
        PackageManager pm = App.context.getPackageManager();
        boolean enabled = false;
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            enabled = info.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return enabled;
    }

}
