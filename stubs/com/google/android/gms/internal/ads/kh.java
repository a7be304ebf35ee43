// Stands in for a Mobile Ads SDK internal (obfuscated name): client options, used as a type.
package com.google.android.gms.internal.ads;

public class kh {
}
