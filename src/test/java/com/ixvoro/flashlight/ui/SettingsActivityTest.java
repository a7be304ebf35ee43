/*
 * Robolectric tests of the settings screen, whose ButtonGridBinding holds five rows, each a
 * SettingItemBinding. buttonOne and buttonTwo carry switches backed by preference keys;
 * buttonThree, buttonFour and buttonFive are link rows that show an arrow and start another screen
 * or an intent. Each test starts a new activity and reads any started intent from the Robolectric
 * shadow.
 */
package com.ixvoro.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.consent2.ButtonGridBinding;
import app.consent2.SettingItemBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Shared check for both switch rows: the switch starts unchecked, each click flips the stored
     * boolean, and a later screen reads back the last value; rowIsScreenFlash picks buttonTwo when
     * true and buttonOne otherwise.
     */
    private void assertSwitchStores(String key, boolean rowIsScreenFlash) {
        SettingsActivity activity = start();
        ButtonGridBinding b = activity.getSettingsBinding();
        SettingItemBinding row = rowIsScreenFlash ? b.buttonTwo : b.buttonOne;
        SharedPreferences prefs = activity.getPreferences().sharedPreferences;
        assertEquals(View.VISIBLE, row.materialSwitch.getVisibility());
        assertFalse(row.materialSwitch.isChecked());
        row.materialSwitch.performClick();
        // Each getBoolean uses the opposite default, so the assertion fails if the key is missing
        // rather than stored.
        assertTrue(prefs.getBoolean(key, false));
        row.materialSwitch.performClick();
        assertFalse(prefs.getBoolean(key, true));
        // A third click leaves the choice on, so the check on the new screen expects the switch
        // checked.
        row.materialSwitch.performClick();

        // A new screen shows the stored choice.
        ButtonGridBinding again = start().getSettingsBinding();
        assertTrue((rowIsScreenFlash ? again.buttonTwo : again.buttonOne).materialSwitch.isChecked());
    }

    @Test
    public void screenFlashSwitchStoresItsChoice() {
        assertSwitchStores("screen_on_user_choice", true);
    }

    @Test
    public void saveBatterySwitchStoresItsChoice() {
        assertSwitchStores("battery_saver__on_user_choice", false);
    }

    @Test
    public void privacyPolicyOpensAViewIntent() {
        SettingsActivity activity = start();
        // card is the clickable container of a row; tapping buttonFour's card should start a view
        // intent that carries a URI.
        activity.getSettingsBinding().buttonFour.card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertNotNull(intent.getData());
    }

    @Test
    public void shareOpensAChooser() {
        SettingsActivity activity = start();
        activity.getSettingsBinding().buttonFive.card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void languagesOpensTheLanguageScreenNotFromSplash() {
        SettingsActivity activity = start();
        activity.getSettingsBinding().buttonThree.card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalizationActivity.class.getName(), intent.getComponent().getClassName());
        // hasExtra together with a true default proves the extra is set to false, not just
        // missing.
        assertTrue(intent.hasExtra("isFromSplash"));
        assertFalse(intent.getBooleanExtra("isFromSplash", true));
    }

    @Test
    public void linkRowsShowTheArrowInsteadOfTheSwitch() {
        ButtonGridBinding b = start().getSettingsBinding();
        // Only the link rows are checked here; the switch rows are covered by assertSwitchStores.
        for (SettingItemBinding row : new SettingItemBinding[] {b.buttonFour, b.buttonFive, b.buttonThree}) {
            assertEquals(View.GONE, row.materialSwitch.getVisibility());
            assertEquals(View.VISIBLE, row.imgArrow.getVisibility());
        }
    }

    @Test
    public void backFinishes() {
        SettingsActivity activity = start();
        // The app bar's back button finishes the screen.
        activity.getSettingsBinding().appBar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
