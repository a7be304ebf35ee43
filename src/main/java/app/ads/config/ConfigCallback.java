/*
 * Single-argument function that writes a fetched remote-config result into the app preferences.
 * The kind chosen at construction picks the destination. Kinds 0 and 1 take a Number and store it
 * as an int count. Every other kind takes a Boolean and stores it under one of four ad flag keys.
 * The listeners pass it their resolved value through Function1.invoke, and it always returns Unit.
 */
package app.ads.config;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfigCallback extends Lambda implements Function1 {
    // 0 and 1 store ad counters, 2 to 5 store ad flags
    public final int kind;
    public final RemoteConfigRepository repository;

    public ConfigCallback(RemoteConfigRepository repository, int kind) {
        super(1);
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * Kinds 2, 3 and 4 each have their own key, and the default branch covers kind 5 and any other
     * value, so an unexpected kind writes "native".
     */
    public final void saveFlag(boolean flag) {
        int i = this.kind;
        RemoteConfigRepository repository = this.repository;
        switch (i) {
            case 2:
                repository.preferences.putBoolean("splash_interstitial", flag);
                return;
            case 3:
                repository.preferences.putBoolean("main_interstitial", flag);
                return;
            case 4:
                repository.preferences.putBoolean("open_app", flag);
                return;
            default:
                repository.preferences.putBoolean("native", flag);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        RemoteConfigRepository repository = this.repository;
        // The outer switch picks the argument type and the inner one picks the key. For kind 1,
        // for example, the inner case 0 does not match, so the value goes to TOTAL_ADS_COUNT_KEY.
        switch (i) {
            case 0:
                // A non-Number argument throws ClassCastException here, and a non-Boolean argument
                // does the same in the flag branches.
                intValue = ((Number) obj).intValue();
                switch (i) {
                    case 0:
                        repository.preferences.sharedPreferences.edit().putInt("INTERSTITIAL_COUNT_KEY", intValue).apply();
                        break;
                    default:
                        repository.preferences.sharedPreferences.edit().putInt("TOTAL_ADS_COUNT_KEY", intValue).apply();
                        break;
                }
                return unit;
            case 1:
                intValue = ((Number) obj).intValue();
                switch (i) {
                    case 0:
                        repository.preferences.sharedPreferences.edit().putInt("INTERSTITIAL_COUNT_KEY", intValue).apply();
                        break;
                    default:
                        repository.preferences.sharedPreferences.edit().putInt("TOTAL_ADS_COUNT_KEY", intValue).apply();
                        break;
                }
                return unit;
            case 2:
                saveFlag(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                saveFlag(((Boolean) obj).booleanValue());
                return unit;
            case 4:
                saveFlag(((Boolean) obj).booleanValue());
                return unit;
            // Any kind above 1 other than 2, 3 and 4 reaches this branch and is treated as a flag.
            default:
                saveFlag(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
