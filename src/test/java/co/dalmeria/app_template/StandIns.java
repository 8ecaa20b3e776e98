package co.dalmeria.app_template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import co.dalmeria.app_template.view.activity.AuthActivity;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.activity.SplashActivity;

import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.Util;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedLooper;

import cat.ereza.customactivityoncrash.config.CaocConfig;
import standin.MobParkServer;
import standin.TrixServer;

/**
 * Starts the stand-in servers once, points the app's server settings at them, and drives the app
 * from its launcher as a user would.
 */
public final class StandIns {

    private static TrixServer trix;
    private static MobParkServer mobPark;
    /** The application of the test that last reset the stand-ins. */
    private static Application application;

    private StandIns() {
    }

    /**
     * The Trix stand-in, reset to its seed data, with the app's settings pointed at it and the
     * app's process-wide state (client, caches, event bus) as after a fresh start.
     */
    public static synchronized TrixServer trix() {
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            dropEarlierTestsWork();
        }
        try {
            if (trix == null) {
                trix = new TrixServer(0);
            }
            trix.reset();
            mobPark().reset();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ApiRepository.resetApi(true);
        ActivityUtil.setProfileTabVisibility(false);
        String base = "http://127.0.0.1:" + trix.getPort();
        Config.API_URL = base;
        Config.BLOG_URL = base + "/blog/";
        Config.MARKETPLACE_URL = base + "/marketplace/";
        Config.STORE_URL = base + "/store/apps/details?id=co.dalmeria.riomar";
        Config.VIMEO_URL = base + "/vimeo";
        Config.MOBPARK_URL = mobPark.url();
        return trix;
    }

    /**
     * The screens of an earlier test stay alive, and the answers to its requests can reach the main
     * thread after Robolectric has reset it for this test: waits for those requests to end, then
     * drops what they posted, as Robolectric does between tests.
     */
    private static void dropEarlierTestsWork() {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream().map(Thread::getName)
                    .anyMatch(name -> name.startsWith("Retrofit-") && !name.equals("Retrofit-Idle") || name.startsWith("OkHttp http"))) {
                Thread.sleep(20);
            }
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowPausedLooper.resetLoopers();
    }

    /**
     * Opens a screen as Android does, with the row animations of its lists off (see
     * noRowAnimations) from its first layout on.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        T activity = controller.get();
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> noRowAnimations(activity));
        return controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
    }

    /** Runs the main looper until the condition holds; false after ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        return idleUntil(condition, 10000);
    }

    /** Runs the main looper for two seconds, as the stand-ins' answers come in. */
    public static void idle() {
        idleUntil(() -> false, 2000);
    }

    private static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Opens the next screen the given one started, as Android would. */
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        // The system's own screens (a permission request) carry no component and are passed over.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        if (next[0] == null || next[0].getComponent() == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            Activity activity = open(type, next[0]);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app's launcher against the stand-ins and returns the first screen it routes to. */
    public static Activity launchApp() {
        trix();
        CaocConfig.Builder.create().enabled(false).apply();
        SplashActivity splash = open(SplashActivity.class, null);
        return follow(splash);
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Waits for a text on screen and returns the view that shows it, scrolling the lists on screen
     * through their rows as a user would; null after ten seconds.
     */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        idleUntil(() -> (found[0] = onScreen(root, text)) != null || (found[0] = scrollTo(root, root, text)) != null);
        return found[0];
    }

    private static TextView onScreen(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = onScreen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView scrollTo(View root, View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
                TextView found = onScreen(root, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = scrollTo(root, ((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the given type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Launches the app's launcher against the stand-ins as they are now (data a test changed after
     * trix() stays) and waits until it opens the next screen, which follow() then opens.
     */
    public static Activity splash() {
        CaocConfig.Builder.create().enabled(false).apply();
        SplashActivity splash = open(SplashActivity.class, null);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    /** The row of a list that the given view is in. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Signs in from the main screen as a user would (profile icon, "sign in", the form) and
     * returns the main screen the app opens after it.
     */
    public static Activity signIn(Activity main, String username, String password) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_right_menu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity auth = follow(main, AuthActivity.class);
        ((EditText) auth.findViewById(R.id.username)).setText(username);
        ((EditText) auth.findViewById(R.id.password)).setText(password);
        auth.findViewById(R.id.signin).performClick();
        return follow(auth, MainDrawerActivity.class);
    }

    /** Opens the next screen of the given type that an activity started, passing over others (e.g. permission requests). */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        if (!idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(type.getName()))) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no " + type.getSimpleName());
        }
        T activity = open(type, next[0]);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Launches the launcher with the given intent against the stand-ins as they are (call trix()
     * first, then change its data) and returns the first screen it routes to. Like a fresh process,
     * it starts with no profile page on screen.
     */
    public static Activity launch(Intent intent) {
        CaocConfig.Builder.create().enabled(false).apply();
        ActivityUtil.setProfileTabVisibility(false);
        SplashActivity splash = open(SplashActivity.class, intent);
        return follow(splash);
    }

    /** The MobPark stand-in the app's MobPark setting points at; trix() resets it to its seed. */
    public static synchronized MobParkServer mobPark() {
        if (mobPark == null) {
            try {
                mobPark = new MobParkServer(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return mobPark;
    }

    /**
     * Draws the screen frame by frame for a second, as a device does, so that scrolls under way
     * (a pager moving to the page of a tapped tab) come to their end.
     */
    public static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Taps the row or button that shows the given text, as a user would; fails when it is not on screen. */
    public static void tap(View root, String text) {
        View view = waitForText(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on screen: " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a second of the screen's frames, drawing it on each, so that animated scrolls (a pager
     * turning to a tapped tab) finish as on a device.
     */
    public static void settle(Activity activity) {
        frames(activity.getWindow().getDecorView());
    }

    /**
     * Scrolls the list (or the view that scrolls it) down as a user would, running the frames in
     * between so that pages load, until the text shows on screen; null when the end comes first.
     */
    public static TextView scrollToText(Activity activity, View list, String text) {
        View root = activity.getWindow().getDecorView();
        TextView found = onScreen(root, text);
        for (int i = 0; i < 100 && found == null; i++) {
            View scroller = list;
            while (scroller != null && !scroller.canScrollVertically(1)) {
                scroller = scroller.getParent() instanceof View ? (View) scroller.getParent() : null;
            }
            if (scroller == null) {
                break;
            }
            scroller.scrollBy(0, scroller.getHeight() / 2);
            settle(activity);
            found = onScreen(root, text);
        }
        return found;
    }

    /**
     * Takes the app off the network as it sees it (no Wi-Fi or mobile data, also for the connection
     * Util keeps from earlier screens) until the returned action puts it back.
     */
    public static Runnable offline(Context context) throws ReflectiveOperationException {
        Field cached = Util.class.getDeclaredField("connectivityManager");
        cached.setAccessible(true);
        List<Runnable> restore = new ArrayList<>();
        for (Object manager : new Object[]{cached.get(null), context.getSystemService(Context.CONNECTIVITY_SERVICE)}) {
            if (manager != null) {
                ConnectivityManager connectivity = (ConnectivityManager) manager;
                Network network = connectivity.getActiveNetwork();
                NetworkCapabilities online = connectivity.getNetworkCapabilities(network);
                shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
                restore.add(() -> shadowOf(connectivity).setNetworkCapabilities(network, online));
            }
        }
        return () -> restore.forEach(Runnable::run);
    }

    /**
     * Turns off the row animations of the lists on the screen. Robolectric runs them out of step
     * with the layout of a list laid out whole in a ScrollView (the post lists) while its pages
     * load, and RecyclerView then throws "Tmp detached view should be removed".
     */
    private static <T extends Activity> T noRowAnimations(T activity) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof RecyclerView) {
                ((RecyclerView) view).setItemAnimator(null);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return activity;
    }

    /** Clicks the bottom-bar item with the given title on the main screen and lets it settle. */
    public static void openTab(Activity main, String title) {
        BottomNavigationView bar = find(main.getWindow().getDecorView(), BottomNavigationView.class);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if (title.contentEquals(bar.getMenu().getItem(i).getTitle())) {
                bar.findViewById(bar.getMenu().getItem(i).getItemId()).performClick();
            }
        }
        settle(main);
    }
}
