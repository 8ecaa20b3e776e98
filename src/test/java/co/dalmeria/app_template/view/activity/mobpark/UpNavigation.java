package co.dalmeria.app_template.view.activity.mobpark;

import android.app.ActivityClient;
import android.app.ActivityTaskManager;
import android.app.ActivityThread;
import android.app.IActivityClientController;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Up navigation as Android does it when the screen asked for is not below in the task (the app
 * never starts MainActivity): the screen is finished and nothing is started. Robolectric does
 * nothing for it. Keeps the name of the screen asked for.
 */
public final class UpNavigation {

    private static String target;

    private UpNavigation() {
    }

    /** From now until stop(), up navigation finishes the screen as Android would. */
    public static void start() throws RemoteException {
        target = null;
        IActivityClientController system = ActivityTaskManager.getService().getActivityClientController();
        ActivityClient.setActivityClientController((IActivityClientController) Proxy.newProxyInstance(IActivityClientController.class.getClassLoader(),
                new Class<?>[]{IActivityClientController.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("navigateUpTo")) {
                        try {
                            return method.invoke(system, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    target = ((Intent) args[1]).getComponent().getClassName();
                    ActivityThread.currentActivityThread().getActivity((IBinder) args[0]).finish();
                    return false;
                }));
    }

    public static void stop() {
        ActivityClient.setActivityClientController(null);
    }

    /** The screen the last up navigation asked for, or null. */
    public static String target() {
        return target;
    }
}
