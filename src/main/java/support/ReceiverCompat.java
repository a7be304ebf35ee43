package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Receiver registration on API 33 and later, where a runtime receiver must say whether it is
 * exported. The phone-state broadcast comes from the system and the notification broadcast from
 * this app, and both reach a receiver that is not exported.
 */
public final class ReceiverCompat {

    private ReceiverCompat() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
