// Stand-in for Firebase Analytics (not served here): nothing is sent; its measurement client (a)
// keeps each logged event.
package com.google.firebase.analytics;

import android.content.Context;

import measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementClient a = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
