/*
 * Robolectric tests of the language picker screen: each opens LocalizationActivity with an
 * isFromSplash extra, taps a language row and then the done icon, and checks the stored locale
 * code and the next screen started. The helpers build on one another: open builds the activity and
 * idles it, row lays out the list so its view holders exist, and pickAndDone chains a row tap with
 * the icon tap. Preferences written in one step of a test stay in place for the activities opened
 * later in that test, and later checks depend on this.
 */
package com.ixvoro.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.er.flashlight.flash.alert.led.R;
import com.ixvoro.flashlight.onboarding.OnBoardingActivity;

import java.util.Arrays;
import java.util.Locale;

import models.LanguageItem;
import storage.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalizationActivityTest {
    /**
     * Expected list order; a code's index here is also the adapter position that row looks up, so
     * es is position 3 and ko is position 5.
     */
    private static final String[] CODES = {"en", "hi", "pt", "es", "ja", "ko"};

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetLocale() {
        // Restores the JVM default locale after each test so a language chosen in one test cannot
        // carry into the next.
        Locale.setDefault(Locale.US);
    }

    private SharedPreferences prefs() {
        // Reads the same SharedPreferences the Prefs wrapper uses, so tests can seed and check
        // keys such as selectedLocaleCode directly.
        return new Prefs(app).sharedPreferences;
    }

    private LocalizationActivity open(boolean fromSplash) {
        Intent intent = new Intent(app, LocalizationActivity.class).putExtra("isFromSplash", fromSplash);
        LocalizationActivity activity = Robolectric.buildActivity(LocalizationActivity.class, intent).setup().get();
        // setup() runs create through resume; idling the main looper then runs posted work so the
        // list is filled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView.ViewHolder row(LocalizationActivity activity, String code) {
        RecyclerView list = activity.getBinding().recyclerView;
        // A RecyclerView binds view holders only after it is measured and laid out, so
        // findViewHolderForAdapterPosition would otherwise find none; the 1080 by 2000 area gives
        // it room to bind rows.
        list.measure(1080, 2000);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(Arrays.asList(CODES).indexOf(code));
    }

    private Intent pickAndDone(LocalizationActivity activity, String code) {
        row(activity, code).itemView.performClick();
        activity.getBinding().icon.performClick();
        // The icon on the binding acts as the done button; the shadow returns the intent of the
        // screen that was started, or null if none was.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsSixLanguagesWithTheSavedOneMarked() {
        // commit() writes synchronously, so ja is already stored when the activity loads the saved
        // selection.
        prefs().edit().putString("selectedLocaleCode", "ja").commit();
        LocalizationActivity activity = open(false);
        assertEquals(6, activity.adapter.getItemCount());
        for (int i = 0; i < CODES.length; i++) {
            LanguageItem item = (LanguageItem) activity.languages.get(i);
            assertEquals(CODES[i], item.code);
            // Only the saved code is marked selected, and every other item is false.
            assertEquals(CODES[i].equals("ja"), item.selected);
        }
        ImageView mark = row(activity, "ja").itemView.findViewById(R.id.imgSelected);
        // Checks the drawn radio icon as well as the model flag, through the resource id the
        // shadow drawable was created from.
        assertEquals(R.drawable.ic_radio_on, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickingFromSplashOnFirstRunStoresItAndOnboardingShowsIt() {
        LocalizationActivity activity = open(true);
        // Clicking a row moves the selection, so es at index 3 becomes selected and en at index 0
        // is not.
        row(activity, "es").itemView.performClick();
        assertTrue(((LanguageItem) activity.languages.get(3)).selected);
        assertFalse(((LanguageItem) activity.languages.get(0)).selected);
        // Uses a real touch through MainActivityTest.tap rather than performClick, so the click
        // goes through touch dispatch.
        MainActivityTest.tap(activity.getBinding().icon);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("es", prefs().getString("selectedLocaleCode", null));
        // From the splash with isFirstTime unset, done leads to onboarding.
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        // Building onboarding from the returned intent shows that the stored language reaches the
        // next screen's configuration and strings.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        assertEquals("es", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Siguiente", onboarding.getString(R.string.next));
        // A new language screen also renders in Spanish, so the choice outlives the activity that
        // made it.
        TextView title = open(false).findViewById(R.id.tvTitleLanguage);
        assertEquals("Idioma", title.getText().toString());
    }

    @Test
    public void fromSettingsOrAfterOnboardingItOpensMain() {
        // Opened not from the splash, as settings does, done goes straight to the main screen.
        Intent next = pickAndDone(open(false), "ko");
        assertEquals("ko", prefs().getString("selectedLocaleCode", null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // With isFirstTime true, even the splash path skips onboarding and opens main.
        prefs().edit().putBoolean("isFirstTime", true).commit();
        next = pickAndDone(open(true), "hi");
        assertEquals("hi", prefs().getString("selectedLocaleCode", null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
