/*
 * Handles clicks on the settings screen, with mode picking the action: open the privacy policy
 * page, share the app, open the language screen, or go back. Each instance is bound to one
 * SettingsActivity and does one fixed action per click.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.flashlight.ui.SettingsActivity;
import com.er.flashlight.flash.alert.led.R;

import kotlin.jvm.internal.Intrinsics;
import tasks.ActivityTask;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Mode 0 sends a VIEW intent for a fixed policy address, leaving it to the system
                // to choose a handler.
                Uri uri = Uri.parse("https://policy.example/privacy_policy.html");
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 1: {
                // Any exception while building or starting the share chooser is caught and
                // ignored, so the click then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT",
                            kotlin.text.StringsKt.trimIndent("\n               \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                            + activity.getApplicationContext().getPackageName() + "                \n                "));
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {}
                return;
            }
            case 2: {
                // Mode 2 wraps a mode-1 SettingsLayoutLambda, which opens the language screen
                // marked as not coming from the splash, and posts it to the UI thread.
                SettingsLayoutLambda openLocalization = new SettingsLayoutLambda(activity, 1);
                activity.runOnUiThread(new ActivityTask(activity, openLocalization, 0));
                return;
            }
            // Any mode other than 0, 1 or 2 behaves like pressing back.
            default:
                activity.onBackPressed();
                return;
        }
    }
}
