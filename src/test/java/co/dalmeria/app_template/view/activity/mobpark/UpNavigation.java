package co.dalmeria.app_template.view.activity.mobpark;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Up navigation as Android does it when the screen asked for is not below in the task (the app
 * never starts MainActivity): the screen is finished and nothing is started. Keeps the screen
 * asked for, which Robolectric does not.
 */
@Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
public class UpNavigation {

    static Intent last;

    @Implementation
    protected boolean navigateUpTo(IBinder token, Intent destIntent, String resolvedType, int resultCode, Intent resultData) {
        last = destIntent;
        Activity activity = ActivityThread.currentActivityThread().getActivity(token);
        if (activity != null) {
            activity.finish();
        }
        return false;
    }

    @Resetter
    public static void reset() {
        last = null;
    }

    /** The screen the last up navigation asked for, or null. */
    public static String target() {
        return last == null ? null : last.getComponent().getClassName();
    }
}
