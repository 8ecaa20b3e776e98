package co.dalmeria.app_template;

import android.app.Application;
import android.content.Context;

import co.dalmeria.app_template.view.activity.CrashActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialModule;

/**
 * Sets App.context and does the set-up that library manifests would otherwise do.
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        CustomActivityOnCrash.install(this);
        CaocConfig.Builder.create().errorActivity(CrashActivity.class).apply();
        Iconify.with(new MaterialModule());
        FirebaseApp.initializeApp(this);
        // Facebook's servers can't be reached here: the SDK's background work is not run.
        FacebookSdk.setExecutor(command -> { });
        FacebookSdk.sdkInitialize(this);
    }
}
