/*
 * Zero-argument function that, each time it is invoked, builds a new Prefs over the "app_prefs"
 * file for the context it holds.
 */
package support;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import storage.Prefs;

/**
 * Lazy initializer of the app's preferences for the given context.
 */
public final class PrefsInitializer extends Lambda implements Function0 {
    public final Context context;
    public final int variant;

    public PrefsInitializer(Context context, int variant) {
        // Arity 0 marks this Kotlin lambda as taking no arguments, matching Function0.
        super(0);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return new Prefs(context);
    }
}
