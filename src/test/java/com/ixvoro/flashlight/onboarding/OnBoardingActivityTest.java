/*
 * Drives the onboarding screen from its first page to its last using the Next card. It checks that
 * the button label reads "next" until the last page and "get started" there. It also checks that
 * the final tap stores the first-run flags in `Prefs`, starts MainActivity and finishes the
 * onboarding activity.
 */
package com.ixvoro.flashlight.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.er.flashlight.flash.alert.led.R;
import com.ixvoro.flashlight.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void nextWalksThePagesAndTheLastOneOpensMainAndStoresTheFirstRunFlags() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // Runs pending main-looper work so the pager and its adapter are settled before their
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.binding().root;
        ViewPager2 slider = root.findViewById(R.id.slider);
        TextView label = root.findViewById(R.id.tvButton);
        View next = root.findViewById(R.id.cardNext);
        // The loop below depends on this count; with 3 pages it taps twice, moving from page 0 to
        // 1 and then from 1 to 2.
        int pages = slider.getAdapter().getItemCount();
        assertEquals(3, pages);

        for (int page = 0; page < pages - 1; page++) {
            assertEquals(page, slider.getCurrentItem());
            assertEquals(activity.getString(R.string.next), label.getText().toString());
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // No tap before the last page may launch anything.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertEquals(pages - 1, slider.getCurrentItem());
        assertEquals(activity.getString(R.string.get_started), label.getText().toString());

        next.performClick();
        SharedPreferences prefs = new Prefs(RuntimeEnvironment.getApplication()).sharedPreferences;
        // The default of true means a missing key fails the check, so the flag must actually be
        // written as false.
        assertFalse(prefs.getBoolean("IS_FIRST_TIME_LAUNCH", true));
        // The opposite default applies here: this key must be written as true.
        assertTrue(prefs.getBoolean("isFirstTime", false));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
