// Stands in for a Mobile Ads SDK internal (obfuscated name): a provider of one dependency.
package com.google.android.gms.internal.ads;

public interface xj1 {
    Object get();
}
