package in.pribetra.romanchakpaheliyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a phone does: the manifest's launcher activity, run to its end, then the
 * activity it opened.
 */
public final class AppRunner {

    public static ActivityController<? extends Activity> launchSplash() {
        // AsyncTasks run on the calling thread, so a test sees their results in order.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return startIntent(launch);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startIntent(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the splash run to its end and starts the activity it opened. */
    public static <T extends Activity> ActivityController<T> finishSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return startIntent(next);
    }

    public static <T extends Activity> ActivityController<T> startApp() {
        launchSplash();
        return finishSplash();
    }

    /** Idles the main looper until the condition holds, for work that runs on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
