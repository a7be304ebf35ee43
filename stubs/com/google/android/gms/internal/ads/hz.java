// Stands in for a Mobile Ads SDK internal (obfuscated name): a dependency module, used as a type.
package com.google.android.gms.internal.ads;

public class hz {
}
