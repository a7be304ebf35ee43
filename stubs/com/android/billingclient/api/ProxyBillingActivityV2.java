// Stand-in for Play Billing's ProxyBillingActivityV2 (billing, not served here): the activity
// and the receiver that hears the billing result.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver D;
}
