/*
 * Gives the app's Robolectric tests shared static helpers for starting screens, reaching the
 * Koin-held store, driving the main looper's fake clock, tapping past the click debounce and
 * inspecting dialogs and started intents. The helpers read the Application that Robolectric builds
 * for each test. Tests rely on stopKoin running after each one before the next application starts
 * Koin.
 */
package com.meta.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.image.DebouncedClickListener;
import app.storage.MetaKvStore;

import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.internal.Reflection;

/**
 * What the app's tests share: the app as Android starts it, its store, the main looper's clock and
 * the dialogs it shows. Koin's context is process-wide, so each test stops it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void stopKoin() {
        // Stopping empties the global context, so the next test's application can start Koin
        // again.
        GlobalContext.INSTANCE.stop();
    }

    /** Starts the activity that the launcher intent resolves to, as Android does. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager which activity the manifest marks as the launcher; if none is
        // declared, this is null and the next line throws a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity, so a wrong
        // manifest entry fails here.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the returned screen is already showing.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    public static Context getApplicationContext() {
        return RuntimeEnvironment.getApplication();
    }

    public static MetaKvStore store() {
        // Koin's lookup takes a Kotlin class, so the Java class is converted; the two nulls mean
        // no qualifier and no parameters. The lookup fails unless Koin has been started.
        return (MetaKvStore) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(MetaKvStore.class), null, null);
    }

    /** Runs the main looper for the given time. */
    public static void idle(long millis) {
        // idleFor advances the main looper's clock by the given span and runs every task that
        // falls due within it, so delayed posts inside the span take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user's tap, far enough from the last one for the app's debounced clicks (wall-clock time). */
    public static void click(View view) {
        // Setting the last click time far below any current time makes the gap to now larger than
        // any debounce interval, so this tap is never dropped as a repeat.
        DebouncedClickListener.lastClickTime = -12345678910L;
        view.performClick();
    }

    /** The root view of the topmost dialog the activity shows, or null. */
    public static View dialogView(Activity activity) {
        View top = null;
        // Fragments come in the manager's order; the loop keeps the last showing dialog, which is
        // taken as the topmost, and skips a dialog that exists but is hidden.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing()) {
                top = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return top;
    }

    public static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so repeated calls walk through the started
        // activities in order and give null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }
}
