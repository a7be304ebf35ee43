/*
 * Runs a started, unbound service that owns a BlinkController and listens for phone-state
 * broadcasts while it is alive. onCreate builds the controller and registers CallReceiver.
 * onStartCommand reacts to the intent action: START promotes the service to the foreground, FLASH
 * toggles the flashlight and CANCEL stops the service. onDestroy undoes both setup steps from
 * onCreate.
 */
package com.ixvoro.flashlight.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import display.NotificationFactory;

import support.ReceiverCompat;

import com.ixvoro.flashlight.receivers.CallReceiver;

import kotlin.jvm.internal.Intrinsics;

import com.ixvoro.flashlight.utils.BlinkController;

import utils.AppUtils;

public final class FlashLightService extends Service {
    public final CallReceiver callReceiver = new CallReceiver();

    /**
     * Static and replaced on every onCreate. onDestroy calls stopBlinking on it, so onCreate must
     * already have set it.
     */
    public static BlinkController instance;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        instance = new BlinkController(applicationContext);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this service instance.
        IntentFilter filter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // On API 33 and later registration goes through ReceiverCompat; older versions use the
        // plain two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverCompat.registerReceiver(this, callReceiver, filter);
        } else {
            registerReceiver(callReceiver, filter);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch, so the call just returns.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "START")) {
            intent.getIntExtra("code", 0);
            // From API 34 the foreground service type is passed explicitly as special use.
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(79, NotificationFactory.createNotification(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                // Notification id 79 matches the "code" extra that onCallAccessGranted sends
                // with START.
                startForeground(79, NotificationFactory.createNotification(this));
            }
        } else if (Intrinsics.areEqual(action, "FLASH")) {
            AppUtils.toggleFlashlight(this);
        } else if (Intrinsics.areEqual(action, "CANCEL")) {
            stopSelf();
        }
        // With START_NOT_STICKY the system does not recreate the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(callReceiver);
        instance.stopBlinking();
        super.onDestroy();
    }
}
