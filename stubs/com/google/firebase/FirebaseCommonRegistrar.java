// Stand-in for com.google.firebase.FirebaseCommonRegistrar (Firebase common, not served here):
// only its helper that makes a value safe for a version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Replaces the spaces and slashes in a value with underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
