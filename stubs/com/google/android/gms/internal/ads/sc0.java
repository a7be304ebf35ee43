// Stands in for a Mobile Ads SDK internal (obfuscated name): a default supplier, used as a type.
package com.google.android.gms.internal.ads;

public interface sc0 {
}
