/*
 * Starts the app the way a launcher would and reports what its first screen shows. It asks the
 * package manager for this package's MAIN/LAUNCHER activity and builds that class with
 * Robolectric. It then advances the main looper one virtual second at a time until a visible "Get
 * Started" label appears or 12 seconds pass. Finally it prints the screen's visible texts. `shows`
 * and `print` walk the same view tree depth-first and skip any subtree whose root is not VISIBLE.
 */
package com.er.flashlight.flash.alert.led;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (see README): launches the manifest's launcher activity through its
 * MAIN/LAUNCHER intent under Robolectric, lets it run until Get Started shows, and prints what the
 * screen shows. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The package filter limits resolution to this app's own launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // `resolveActivity` returns null when the manifest has no matching activity, and the next
        // line then fails with a NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // `asSubclass` throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Passing the launcher intent makes `getIntent()` return MAIN/LAUNCHER. `setup()` drives
        // the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // The label is checked before each idle, so a screen that already shows it costs no time.
        // If it first shows after 3 s of delayed work, the loop idles 3 times. The loop ends after
        // 12 s even if the label never appears, and nothing is asserted.
        for (int second = 0; second < 12 && !shows(activity.getWindow().getDecorView(), "Get Started"); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Matches the whole text, ignoring case: "GET STARTED" matches, "Get Started!" does not. An
     * INVISIBLE or GONE parent hides its children even when they are VISIBLE themselves.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prints in pre-order with one line per non-empty visible TextView, including subclasses such
     * as Button.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
