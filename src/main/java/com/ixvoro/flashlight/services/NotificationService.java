/*
 * Watches posted status-bar notifications and sends an app-private NOTIFICATION_RECEIVED broadcast
 * when three boolean preferences and the notification's category allow it. The preferences load
 * lazily through PrefsInitializer on first use and are read again for each notification.
 */
package com.ixvoro.flashlight.services;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import support.PrefsInitializer;

import com.ixvoro.flashlight.receivers.CallReceiver;

import storage.Prefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationService extends NotificationListenerService {
    public final Lazy prefsLazy = LazyKt.lazy(new PrefsInitializer(this, 0));
    public final String TAG;

    public NotificationService() {
        new CallReceiver();
        TAG = "NOTIFICAIONSERVICE";
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        super.onNotificationPosted(sbn);

        // The branches are tried in order: message, then call, then any notification, and each
        // sends the same broadcast. So a "msg" notification with messages_receiver off but
        // notification_receiver on still fires through the third branch. With all three
        // preferences off, nothing is sent.
        if (((Prefs) prefsLazy.getValue()).sharedPreferences.getBoolean("messages_receiver", false) && Intrinsics.areEqual(sbn.getNotification().category, "msg")) {
            Log.d(TAG, "onNotificationPosted Message:" + sbn.getNotification());
            Intent intent = new Intent("com.ixvoro.flashlight.NOTIFICATION_RECEIVED");
            // Setting the package limits delivery to receivers inside this app, such as the
            // NotificationReceiver that FlashAlertOptionsActivity registers for this action.
            intent.setPackage(getPackageName());
            getApplicationContext().sendBroadcast(intent);
        } else if (((Prefs) prefsLazy.getValue()).sharedPreferences.getBoolean("call_receiver", false) && Intrinsics.areEqual(sbn.getNotification().category, "call")) {
            Log.d(TAG, "onNotificationPosted Call:" + sbn.getNotification());
            Intent intent = new Intent("com.ixvoro.flashlight.NOTIFICATION_RECEIVED");
            intent.setPackage(getPackageName());
            getApplicationContext().sendBroadcast(intent);
        } else if (((Prefs) prefsLazy.getValue()).sharedPreferences.getBoolean("notification_receiver", false)) {
            Log.d(TAG, "onNotificationPosted NOTIFICATION:" + sbn.getNotification());
            Intent intent = new Intent("com.ixvoro.flashlight.NOTIFICATION_RECEIVED");
            intent.setPackage(getPackageName());
            getApplicationContext().sendBroadcast(intent);
        }
    }
}
