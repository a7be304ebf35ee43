/*
 * Base activity that applies the locale code stored in preferences before any resources are read,
 * and gives subclasses lazy access to the preferences and the blink controller. The constructor
 * creates three lazies, each from a DependencyProvider with its own type, and each is resolved on
 * first use.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import storage.Prefs;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.ixvoro.flashlight.utils.BlinkController;

/**
 * Base activity that handles locale configuration by overriding attachBaseContext
 */
public abstract class LocaleActivity extends AppCompatActivity {

    public final Lazy preferences;
    public final Lazy blinkController;
    public final Lazy remoteConfigRepository;

    /**
     * DependencyProvider types 1, 2 and 3 back the blink controller, preferences and remote config
     * lazies; remoteConfigRepository has no getter here.
     */
    public LocaleActivity() {
        blinkController = LazyKt.lazy(new providers.DependencyProvider(this, 1));
        preferences = LazyKt.lazy(new providers.DependencyProvider(this, 2));
        remoteConfigRepository = LazyKt.lazy(new providers.DependencyProvider(this, 3));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Android calls attachBaseContext before onCreate, so getPreferences() below resolves the
        // preferences lazy at that early point.
        Intrinsics.checkNotNullParameter(newBase, "newBase");

        // Get the selected locale code from SharedPreferences
        SharedPreferences sharedPreferences = getPreferences().sharedPreferences;
        String localeCode = sharedPreferences.getString("selectedLocaleCode", "en");

        // A missing key yields en, and a null result is also replaced by en, so the Locale is
        // never built from null.
        String tag = "attachBaseContext";
        String msg = localeCode;
        if (localeCode == null)
            msg = "en";
        Log.d(tag,msg);
        Locale locale = new Locale(msg);
        // setDefault changes the default locale for the whole process, not just for this activity.
        Locale.setDefault(locale);

        // Create a new configuration with the selected locale
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        // The configuration is copied from newBase, so every other setting stays as it was and
        // only the locale changes.
        config.setLocale(locale);

        // Create the new context with the updated configuration and attach it
        Context context = newBase.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public final Prefs getPreferences() {
        return (Prefs) preferences.getValue();
    }

    public final BlinkController getBlinkController() {
        return (BlinkController) blinkController.getValue();
    }
}
