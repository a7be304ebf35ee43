// Stands in for a Mobile Ads SDK internal (obfuscated name): a network callback keeping the last
// NetworkCapabilities seen in k (guarded by ec.class).
package com.google.android.gms.internal.ads;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class ec extends ConnectivityManager.NetworkCallback {
    public Object k;

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (ec.class) {
            k = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (ec.class) {
            k = null;
        }
    }
}
