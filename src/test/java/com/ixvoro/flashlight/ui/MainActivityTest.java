/*
 * Robolectric tests of the main screen: the torch card, the navigation cards, the back-press exit
 * dialog, the launch counter with its review request, and the dialog shown after a cancelled
 * result. Before MainActivity is built, each test adds a camera through TestCamera so the torch
 * state can be read back. The static tap helper sends a real down and up touch pair and is also
 * used by LocalizationActivityTest. Log lines under the PlayCore tag are the evidence for review
 * calls.
 */
package com.ixvoro.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.er.flashlight.flash.alert.led.R;

import com.ixvoro.flashlight.TestCamera;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.consent2.PhotoCardBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Context context;
    /**
     * Kept so a test can drive later lifecycle steps such as pause, stop and destroy on the last
     * started activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void addCamera() {
        context = RuntimeEnvironment.getApplication();
        // Registers a camera before any activity starts, so the torch the screen toggles can be
        // read back with TestCamera.torch.
        TestCamera.add(context);
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    static int colorOf(Drawable drawable) {
        // Casts to GradientDrawable, so any other drawable type throws ClassCastException; returns
        // the fill colour.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    /** A finger's tap at the centre of view, scrolled into sight, dispatched to its laid-out window. */
    static void tap(View view) {
        // Idles first so pending layout has run and the view has a size and position.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls any scrolling ancestor so the view lies inside the window; otherwise the touch
        // could land outside it or on another view.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch point is the centre in window coordinates; for example, a 200 by 100 view at
        // 40,300 is touched at 140,350.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatching to the root view sends the touch through the hierarchy and its hit
            // testing, unlike performClick, so overlapping views and touch handling behave as they
            // would on a device.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Idles again so click handling posted by the touch finishes before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word laid over an image button: the view drawn just above it. */
    private static CharSequence wordOn(View button) {
        ViewGroup parent = (ViewGroup) button.getParent();
        // Relies on the label being the next sibling in the parent; if the button were the last
        // child, getChildAt would return null and getText would throw.
        return ((TextView) parent.getChildAt(parent.indexOfChild(button) + 1)).getText();
    }

    @Test
    public void flashCardTurnsTorchAndArtOnThenOff() {
        MainActivity activity = start();
        PhotoCardBinding binding = activity.getMainBinding();
        // Colours are read from resources so the expectations follow the app's own values.
        int on = context.getColor(R.color.flash_on);
        int cardOn = context.getColor(R.color.card_on);
        int cardOff = context.getColor(R.color.card_background);

        assertEquals(context.getString(R.string.toggle_torch), wordOn(binding.imgFlash));
        tap(binding.imgFlash);
        // flashOn is a static field, so its value is shared by every MainActivity instance in the
        // process.
        assertTrue(MainActivity.flashOn);
        assertTrue(TestCamera.torch(context));
        assertEquals(on, colorOf(binding.imgFlash.getDrawable()));
        assertEquals(cardOn, colorOf(binding.containerTwo.getBackground()));
        assertEquals(cardOn, colorOf(binding.containerThree.getBackground()));

        // The second toggle uses performClick, since the first one already went through touch
        // dispatch.
        binding.imgFlash.performClick();
        assertFalse(MainActivity.flashOn);
        assertFalse(TestCamera.torch(context));
        assertEquals(context.getColor(R.color.flash_off), colorOf(binding.imgFlash.getDrawable()));
        assertEquals(cardOff, colorOf(binding.containerTwo.getBackground()));
        assertEquals(cardOff, colorOf(binding.containerThree.getBackground()));
    }

    private void assertOpens(MainActivity activity, View view, Class<? extends Activity> screen) {
        tap(view);
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by its own tap.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardsMenuAndInfoOpenTheirScreens() {
        MainActivity activity = start();
        PhotoCardBinding binding = activity.getMainBinding();
        assertOpens(activity, binding.cardTwo, FlashLightActivity.class);
        assertOpens(activity, binding.cardOne, FlashAlertActivity.class);
        assertOpens(activity, binding.imageThree, SettingsActivity.class);
        assertOpens(activity, binding.imageOne, GuideActivity.class);
        assertEquals(context.getString(R.string.main_menu), wordOn(binding.imageThree));
        assertEquals(context.getString(R.string.main_info), wordOn(binding.imageOne));
    }

    @Test
    public void backThenStayKeepsTheScreen() {
        MainActivity activity = start();
        // Back does not finish at once; it shows a dialog with stay and exit buttons.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btnStay));
        assertFalse(dialog.isShowing());
        // Stay only dismisses the dialog, and the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    /** Exit ends the process with System.exit; the guard turns that into an exception here. */
    @Test
    public void backThenExitTurnsTorchOffAndFinishes() {
        MainActivity activity = start();
        // Turns the torch on first so the exit path's torch-off can be seen.
        activity.getMainBinding().imgFlash.performClick();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SecurityManager previous = System.getSecurityManager();
        // A temporary SecurityManager allows every permission check but throws on exit, so
        // System.exit inside the click becomes a catchable exception and the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        boolean exited = false;
        try {
            dialog.findViewById(R.id.btnExit).performClick();
        } catch (SecurityException e) {
            exited = true;
        } finally {
            // Restored in finally so later tests run with the original manager, whether or not
            // exit was reached.
            System.setSecurityManager(previous);
        }
        assertTrue(exited);
        // These hold after the caught exit, so torch-off, dismissal and finish all happened before
        // System.exit was called.
        assertFalse(TestCamera.torch(context));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondStartRequestsReviewAndStoresCount() {
        // The launch counter lives in its own preference file, app_preferences, separate from
        // Prefs.
        SharedPreferences prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        start();
        // Tearing down the first instance stands in for closing the app before the second launch.
        controller.pause().stop().destroy();
        assertEquals(1, prefs.getInt("launch_count", 0));
        // The first launch requests no review, yet an onError(-9) line is still logged under
        // PlayCore.
        assertFalse(logged("requestInAppReview"));
        assertTrue(logged("onError(-9)"));

        // Clears the log so the checks below see only the second launch.
        ShadowLog.clear();
        start();
        assertEquals(2, prefs.getInt("launch_count", 0));
        // The second launch, with the count at 2, is the one that asks for an in-app review.
        assertTrue(logged("requestInAppReview"));
        assertTrue(logged("onError(-9)"));
    }

    @Test
    public void cancelledUpdateShowsUpdateRequiredDialog() {
        MainActivity activity = start();
        // Feeds a cancelled result for request code 600, which the activity answers by showing an
        // AlertDialog.
        activity.onActivityResult(600, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the dismissal triggered by the positive button has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private boolean logged(String text) {
        // Scans every PlayCore entry for a substring, so part of a message such as onError(-9) is
        // enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
