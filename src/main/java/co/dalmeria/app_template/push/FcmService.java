/*
 * Turns incoming push data messages into system notifications. Each message is parsed into an
 * FcmNotification and acknowledged to the backend; a CONFIG message only re-initialises the API
 * repository, while any other type goes to FcmUtil.canShowNotification. When that allows it, a
 * background task builds a tap intent for the target activity, posts the notification and records
 * its hash as seen, so the same hash is not shown again. Images are fetched with a blocking Glide
 * call inside that background task.
 */
package co.dalmeria.app_template.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.FcmNotification;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;
import co.dalmeria.app_template.view.activity.CouponActivity;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.activity.StationActivity;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

public class FcmService extends FcmTokenService {
    /**
     * Two sounds, chosen in notify by its breakingNews flag.
     */
    private static final Uri NOTIFICATION_SOUND = Uri.parse("android.resource://app.example/raw/notification");
    private static final Uri NOTIFICATION_SOUND_BREAKING_NEWS = Uri.parse("android.resource://app.example/raw/notification_breaking_news");
    /**
     * Vibration pattern in milliseconds, alternating wait and vibrate; used only when the vibrate
     * setting is on.
     */
    private static final long[] NOTIFICATION_VIBRATE = new long[]{100, 250, 100, 250};
    /**
     * Fetched on the first notify and then shared by every instance in the process.
     */
    private static NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // With notifications turned off in settings the message is dropped before parsing, so it
        // is not acknowledged either.
        if (FcmUtil.isNotificationsEnabled()) {
            remoteMessage.getData();

            // Any exception here, such as a non-numeric id, drops the message with only a stack
            // trace.
            try {
                FcmNotification notification = toNotification(remoteMessage);
                // CONFIG messages refresh the API setup and show nothing; both callbacks are
                // empty.
                if (!TextUtils.isEmpty(notification.type) && "CONFIG".equals(notification.type)) {
                    ApiRepository.getInstance().init(new ICallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });

                } else {
                    FcmUtil.canShowNotification(notification, task -> {
                        // A null task result counts as not allowed.
                        boolean canShow = task.getResult() != null ? task.getResult() : false;
                        if (canShow) {
                            // Runs on a background thread because notify may block on the image
                            // download; the hash is marked seen only after posting.
                            AsyncTask.execute(() -> {
                                showNotification(notification);
                                FcmUtil.addNotificationSeen(notification.hash);
                            });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void notify(FcmNotification data, PendingIntent pendingIntent, boolean breakingNews) {
        // getIdentifier returns 0 when the drawable is absent, so the small icon falls back to the
        // launcher icon.
        int logoResource = getResources().getIdentifier("ic_notification_logo", "drawable", getPackageName());

        if (notificationManager == null) {
            notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        }

        // The channel id is the package name; creating a channel that already exists only updates
        // its name, so this runs before every notification.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(getPackageName(),
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.notifications)).build());
        // Starts with a big-text style; the image branch below swaps it for a big-picture style.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getPackageName())
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(data.title).bigText(data.body))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(logoResource > 0 ? logoResource : R.mipmap.ic_launcher)
                .setContentTitle(data.title).setContentText(data.body).setAutoCancel(true)
                .setSound(breakingNews ? NOTIFICATION_SOUND_BREAKING_NEWS : NOTIFICATION_SOUND)
                .setVibrate(FcmUtil.canVibrate() ? NOTIFICATION_VIBRATE : new long[]{})
                .setContentIntent(pendingIntent);

        if (TextUtils.isEmpty(data.imageUrl)) {
            // Tag is the hash and id is data.id, so a later message with the same pair replaces
            // this notification.
            notificationManager.notify(data.hash, data.id, builder.build());
        } else {
            try {
                // get() blocks until the full-size bitmap is loaded, which is why showNotification
                // runs off the calling thread.
                Bitmap bitmap = Glide.with(this).asBitmap().load(data.imageUrl)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setBigContentTitle(data.title)
                        .setSummaryText(data.body)
                );
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Posted in finally so a failed image load still yields the text-only notification
                // built above.
                notificationManager.notify(data.hash, data.id, builder.build());
            }
        }
    }

    private void showNotification(FcmNotification data) {
        Intent intent;
        Class<?> clazz;
        Object entity = null;
        String extraType = null;

        // A null entityType or type is switched as an empty string and falls to the default, the
        // main drawer activity.
        switch (data.entityType != null ? data.entityType : "") {
            case "STATION":
                clazz = StationActivity.class;
                // When the station is not found locally no extra is set, but StationActivity is
                // still the target.
                entity = StationRepository.getInstance().getStationById(data.entityId);

                if (entity != null) {
                    extraType = "station";
                }
                break;

            case "CLASSIFIED":
                switch (data.type != null ? data.type : "") {
                    case "NORMAL":
                    case "RATING":
                        clazz = ClassifiedActivity.class;
                        entity = data.entityId;
                        extraType = "classifiedId";
                        break;

                    case "COUPON":
                        clazz = CouponActivity.class;
                        entity = data.entityId;
                        extraType = "couponId";
                        break;

                    default:
                        clazz = MainDrawerActivity.class;
                }

                break;

            case "POST":
                clazz = PostActivity.class;
                entity = data.entityId;
                extraType = "postId";
                break;

            default:
                clazz = MainDrawerActivity.class;
        }

        intent = new Intent(this, clazz);
        // The hash is attached for every target.
        intent.putExtra("notificationId", data.hash);
        if (!TextUtils.isEmpty(extraType)) {
            if (entity != null) {
                switch (data.entityType) {
                    case "POST":
                    case "CLASSIFIED":
                        // entityId was boxed into entity above and is unboxed here, so a POST with
                        // entityId 12 gives postId 12.
                        intent.putExtra(extraType, (int) entity);
                        break;

                    case "STATION":
                        // The station is attached only when it is Parcelable.
                        if (entity instanceof Parcelable) {
                            intent.putExtra(extraType, (Parcelable) entity);
                        }
                        break;

                    default:
                }
            }
        }
        // A stationId of 0 means none was sent; displayStation, filled in by
        // FcmUtil.canShowNotification, is added only alongside it.
        if (data.stationId != 0) {
            intent.putExtra("stationId", data.stationId);
            if (data.displayStation > 0) {
                intent.putExtra("displayStationId", data.displayStation);
            }
        }

        // data.id is the request code, so notifications with different ids keep separate intents;
        // ONE_SHOT lets each fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, data.id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Always uses the normal sound, since breakingNews is false here.
        notify(data, pendingIntent, false);
    }

    private FcmNotification toNotification(RemoteMessage remoteMessage) {
        FcmNotification data = new FcmNotification();
        // A random id is kept unless the message carries one.
        data.id = Util.getRandomNumber();

        remoteMessage.getData();

        if (remoteMessage.getData().containsKey("id")) {
            data.id = Integer.parseInt(remoteMessage.getData().get("id"));
        }

        if (remoteMessage.getData().containsKey("title")) {
            data.title = remoteMessage.getData().get("title");
        }

        if (remoteMessage.getData().containsKey("body")) {
            data.body = remoteMessage.getData().get("body");
            // Bodies over 50 characters are cut to 46 plus "...", so a 60-character body becomes
            // 49 characters.
            if (data.body != null && data.body.length() > 50) {
                data.body = data.body.substring(0, 46) + "...";
            }
        }

        if (remoteMessage.getData().containsKey("hash")) {
            data.hash = remoteMessage.getData().get("hash");
        }

        if (remoteMessage.getData().containsKey("imageUrl")) {
            data.imageUrl = remoteMessage.getData().get("imageUrl");
        }

        if (remoteMessage.getData().containsKey("type")) {
            data.type = remoteMessage.getData().get("type");
        }

        if (remoteMessage.getData().containsKey("entityType")) {
            data.entityType = remoteMessage.getData().get("entityType");
        }

        // The literal string "null" is treated as absent, leaving the field at its default.
        if (remoteMessage.getData().containsKey("entityId") && remoteMessage.getData().get("entityId") != null
                && !remoteMessage.getData().get("entityId").equals("null")) {
            data.entityId = Integer.parseInt(remoteMessage.getData().get("entityId"));
        }

        if (remoteMessage.getData().containsKey("stationId") && remoteMessage.getData().get("stationId") != null
                && !remoteMessage.getData().get("stationId").equals("null")) {
            data.stationId = Integer.parseInt(remoteMessage.getData().get("stationId"));
        }

        if (remoteMessage.getData().containsKey("stationIds") && remoteMessage.getData().get("stationIds") != null
                && !remoteMessage.getData().get("stationIds").equals("null")) {
            // A value like "[3, 7, x]" loses brackets and whitespace to give "3,7,x"; each part is
            // parsed and the unparseable x stays 0, giving {3, 7, 0}.
            String ids = remoteMessage.getData().get("stationIds").replaceAll("\\[", "").replaceAll("\\]", "")
                    .replaceAll("\\s", "");
            String[] s = ids.split(",");
            int[] arr = new int[s.length];
            for (int i = 0; i < s.length; i++) {
                try {
                    arr[i] = Integer.parseInt(s[i]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            data.stationIds = arr;
        }

        // Acknowledges receipt with the notification id and this device's token before the message
        // is filtered or shown.
        MessageFCM body = new MessageFCM();
        body.id = data.id + "";
        body.deviceCode = FirebaseInstanceId.getInstance().getToken();

        ApiRepository.getApi().ackNotification(body);

        return data;
    }
}
