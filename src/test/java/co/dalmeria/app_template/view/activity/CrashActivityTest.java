/*
 * Checks the app-wide crash handling. An uncaught exception on any thread starts CrashActivity
 * with the stack trace in its intent and finishes the running activity. The crash screen's restart
 * button then opens SplashActivity. The KeepProcess shadow keeps the library from ending the test
 * JVM, and the test swaps in the app's uncaught handler, restoring the previous one afterwards.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** An uncaught crash shows the app's crash screen, whose button restarts the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashActivityTest.KeepProcess.class)
public class CrashActivityTest {

    /** The test runs in the process the library would end after a crash and a restart. */
    @Implements(CustomActivityOnCrash.class)
    public static class KeepProcess {
        /**
         * An empty body, so the library's process kill does nothing under Robolectric.
         */
        @Implementation
        protected static void killCurrentProcess() {
        }
    }

    @Test
    public void crashShowsTheCrashScreenAndRestartOpensTheLauncher() throws Exception {
        // Saved so it can be restored in finally, leaving later tests with the handler they
        // started with.
        Thread.UncaughtExceptionHandler shared = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // The JVM keeps one handler for every test; start as a fresh process that App sets up.
            Thread.setDefaultUncaughtExceptionHandler(null);
            // Running the application's onCreate again installs the app's crash handler in place
            // of the cleared one.
            RuntimeEnvironment.getApplication().onCreate();
            StandIns.trix();
            Activity main = StandIns.follow(StandIns.open(SplashActivity.class, null));

            // A separate thread, so the exception reaches the default handler instead of failing
            // the test thread.
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            worker.start();
            // join returns only after the thread has died and its handler has run.
            worker.join();

            Intent error;
            // Started activities without a component are skipped until the crash screen's explicit
            // intent turns up.
            do {
                error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (error.getComponent() == null);
            assertEquals(CrashActivity.class.getName(), error.getComponent().getClassName());
            assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(error).contains("boom"));
            // Crash handling also finishes the running activity.
            assertTrue(main.isFinishing());

            Activity crash = StandIns.open(CrashActivity.class, error);
            assertNotNull(StandIns.waitForText(crash.getWindow().getDecorView(), "O aplicativo encontrou um erro e precisa ser reiniciado."));
            crash.findViewById(R.id.restart).performClick();
            // Restart opens the splash screen and closes the crash screen.
            assertEquals(SplashActivity.class, StandIns.follow(crash).getClass());
            assertTrue(crash.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(shared);
        }
    }
}
