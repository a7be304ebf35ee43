/*
 * Builds the ongoing notification for the flashlight service. On API 26 and up it first registers
 * the low-importance flash_alert channel. It then builds the notification on that channel with two
 * actions: a broadcast to CallReceiver carrying action FLASH, and a start of FlashLightService
 * carrying action CANCEL.
 */
package display;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.er.flashlight.flash.alert.led.R;
import com.ixvoro.flashlight.receivers.CallReceiver;
import com.ixvoro.flashlight.services.FlashLightService;

/**
 * The foreground notification of FlashLightService, with actions that toggle the torch (FLASH,
 * through CallReceiver) and stop the service (CANCEL).
 */
public final class NotificationFactory {
    public static final String CHANNEL_ID = "flash_alert";

    private NotificationFactory() {
    }

    public static Notification createNotification(Context context) {
        // Notification channels exist only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.flash_alert), NotificationManager.IMPORTANCE_LOW);
            // Re-creating an existing channel id updates its name rather than adding a second
            // channel, so this can run every time the notification is built.
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Intent flash = new Intent(context, CallReceiver.class).setAction("FLASH");
        Intent cancel = new Intent(context, FlashLightService.class).setAction("CANCEL");
        // FLAG_IMMUTABLE is required for apps targeting API 31 and up, and FLAG_UPDATE_CURRENT
        // refreshes a matching pending intent's extras. Both pending intents use request code 0,
        // but one is a broadcast and the other a service with a different target, so they do not
        // match each other.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.flash_alert_running))
                .setOngoing(true)
                .addAction(0, context.getString(R.string.toggle_torch), PendingIntent.getBroadcast(context, 0, flash, flags))
                .addAction(0, context.getString(R.string.stop_alerts), PendingIntent.getService(context, 0, cancel, flags))
                .build();
    }
}
