/*
 * Static helpers for push notifications: registering the push token and device location with the
 * backend, reading the enable and vibrate settings, and deciding whether a parsed notification may
 * be shown. Seen notifications are kept by hash in a string set in shared preferences under
 * notificationsSeen; canShowNotification reads it and addNotificationSeen adds to it after a
 * notification is posted.
 */
package co.dalmeria.app_template.push;

import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import co.dalmeria.app_template.model.entity.FcmNotification;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.Util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashSet;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FcmUtil {
    public static final String DEVICE = "android3";

    public static void sendTokenToBackend() {
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
        // The token is cached even when empty; only a non-empty token is sent.
        CacheUtil.putFirebaseToken(firebaseToken);

        if (!TextUtils.isEmpty(firebaseToken)) {
            GeoUtil.getCurrentLocation(task -> {
                // A failed or empty location lookup falls back to GeoUtil.getFakeLocation, so the
                // token is still registered.
                Location l = (task.isSuccessful() && task.getResult() != null) ? task.getResult() : GeoUtil.getFakeLocation();

                ApiRepository.getApi().putLocation(firebaseToken, Build.MODEL, DEVICE, l.getLatitude(), l.getLongitude(), new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        error.printStackTrace();
                    }
                });
            });
        }
    }

    public static void addNotificationSeen(String hash) {
        // The stored set is copied before adding, since the instance returned by SharedPreferences
        // must not be modified in place.
        Set<String> seen = new HashSet<>(Util.getPreferences().getStringSet("notificationsSeen", new HashSet<>()));
        if (seen != null) {
            seen.add(hash);
        }

        Util.getPreferencesEditor().putStringSet("notificationsSeen", seen).apply();
    }

    private static boolean isNotificationSeen(String hash) {
        Set<String> seen = Util.getPreferences().getStringSet("notificationsSeen", new HashSet<>());
        return seen != null ? seen.contains(hash) : false;
    }

    public static boolean isNotificationsEnabled() {
        return Util.getSettings().getBoolean("notifications_enabled", true);
    }

    public static boolean canVibrate() {
        return Util.getSettings().getBoolean("notifications_vibrate", true);
    }

    public static void canShowNotification(FcmNotification notification, OnCompleteListener<Boolean> callback) {
        // Only the listed types call the callback; for any other type it is never called and the
        // notification is not shown.
        switch (notification.entityType) {
            case "POST":
            case "STATION":
            case "GENERIC":
                Station station = StationRepository.getInstance().getStationById(notification.stationId);
                boolean isFollowing = StationRepository.getInstance().isFollowingStation(station);

                // The loop runs only when the main station exists locally, is not followed, and
                // stationIds is non-empty.
                if (!isFollowing && station != null && notification.stationIds != null && notification.stationIds.length > 0) {
                    // Stops at the first followed station. Title and displayStation end up from
                    // the last station checked that exists locally, even if none matched.
                    for (int i = 0; i < notification.stationIds.length && !isFollowing; i++) {
                        station = StationRepository.getInstance().getStationById(notification.stationIds[i]);
                        isFollowing = StationRepository.getInstance().isFollowingStation(station);

                        if (station != null) {
                            notification.displayStation = station.id;
                            notification.title = station.name;
                        }
                    }
                }
                // The result depends only on whether this hash was seen before; the following
                // checks only change title and displayStation.
                callback.onComplete(Tasks.forResult(!isNotificationSeen(notification.hash)));
                break;

            case "CLASSIFIED":
                // Classified notifications are always allowed, seen or not.
                callback.onComplete(Tasks.forResult(true));
                break;

            default:
                return;
        }
    }
}
