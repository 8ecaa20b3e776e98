/*
 * Registers the device with the backend whenever Firebase issues a new push token;
 * FcmUtil.sendTokenToBackend reads the current token itself rather than using the one passed in.
 */
package co.dalmeria.app_template.push;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmTokenService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("NEW_FIREBASE_TOKEN: ", "received");

        FcmUtil.sendTokenToBackend();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }
}
