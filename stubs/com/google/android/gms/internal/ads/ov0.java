// Stands in for a Mobile Ads SDK internal (obfuscated name): the GMA interactor, used as a type.
package com.google.android.gms.internal.ads;

public class ov0 {
}
