/*
 * Lets the user turn one flash-alert type on or off, chosen by the "option" extra: "sms", "calls"
 * or "notification". onCreate fills the title from that option, sets the switch from the matching
 * preference and wires the switch, card and two number pickers to handlers.
 * requestReceiverPermissions and onActivityResult keep the preferences in step with
 * notification-listener access. Receivers for app notifications and phone-state changes are
 * registered at most once each, tracked by two flags that onDestroy checks before unregistering.
 * handleOption shows a top-anchored test dialog while blinking.
 */
package com.ixvoro.flashlight.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.consent2.SwitchCardBinding;
import app.consent2.ToolbarBinding;

import app.handlers.AlertOptionsInflater;
import app.handlers.FlashAlertOptionsCallback;
import app.handlers.FlashAlertOptionsCheckListener;
import app.handlers.FlashAlertOptionsClickListener;
import app.handlers.LocaleActivity;

import app.clicklisteners.ActionClickListener;

import support.ReceiverCompat;

import com.ixvoro.flashlight.receivers.CallReceiver;
import com.ixvoro.flashlight.receivers.NotificationReceiver;
import com.ixvoro.flashlight.services.FlashLightService;
import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ads.NativeAdLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import toolbar.IncludeToolbarBinding;

import lazy.LazyValue;

import com.ixvoro.flashlight.utils.BlinkController;

import utils.AppUtils;

public final class FlashAlertOptionsActivity extends LocaleActivity {

    /**
     * Stays empty until onCreate copies the extra. requestReceiverPermissions relies on it being set.
     */
    public String option = "";

    public final LazyValue binding = new LazyValue(new AlertOptionsInflater(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding().rootView);

        ToolbarBinding toolbar = binding().appBar;
        toolbar.titleView.setText(getString(R.string.flash_alert));
        toolbar.backButton.setOnClickListener(new FlashAlertOptionsClickListener(this, 1));

        String string = null;
        Intent intent = getIntent();
        if (intent != null) {
            string = intent.getStringExtra("option");
        }
        // A missing extra makes checkNotNull throw, so this screen must be started with "option"
        // set.
        Intrinsics.checkNotNull(string);
        this.option = string;
        // Each case checks equals after the hash matches, so any other string skips every case and
        // only the shared listener and ad setup below runs.
        switch (string.hashCode()) {
            case 114009:
                if (string.equals("sms")) {
                    IncludeToolbarBinding titleSection = binding().titleSection;
                    View root = titleSection.getRoot();
                    root.setClickable(false);
                    ((ImageView) titleSection.icon).setImageDrawable(getDrawable(R.drawable.ic_message));
                    ((TextView) titleSection.title).setText(getString(R.string.turn_sms));
                    // The switch first shows the stored value. If notification access is now
                    // missing, the preference is cleared and the switch unchecked, so a stale true
                    // does not survive opening the screen.
                    binding().enableSwitch.setChecked(getPreferences().sharedPreferences.getBoolean("messages_receiver", false));
                    if (!AppUtils.isNotificationAccessGranted(this)) {
                        getPreferences().putBoolean("messages_receiver", false);
                        binding().enableSwitch.setChecked(false);
                        break;
                    }
                }
                break;
            case 94425557:
                if (string.equals("calls")) {
                    IncludeToolbarBinding titleSection2 = binding().titleSection;
                    View root2 = titleSection2.getRoot();
                    root2.setClickable(false);
                    ((ImageView) titleSection2.icon).setImageDrawable(getDrawable(R.drawable.ic_phone));
                    ((TextView) titleSection2.title).setText(getString(R.string.turn_on_for_incoming_call));
                    // The calls option is not checked against notification access here, so the
                    // stored value shows as is. The test card is made visible only for this
                    // option.
                    binding().enableSwitch.setChecked(getPreferences().sharedPreferences.getBoolean("call_receiver", false));
                    View cardTest = binding().card;
                    Intrinsics.checkNotNullExpressionValue(cardTest, "cardTest");
                    cardTest.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 595233003:
                if (string.equals("notification")) {
                    IncludeToolbarBinding titleSection3 = binding().titleSection;
                    View root3 = titleSection3.getRoot();
                    root3.setClickable(false);
                    ((ImageView) titleSection3.icon).setImageDrawable(getDrawable(R.drawable.ic_notification));
                    ((TextView) titleSection3.title).setText(getString(R.string.turn_for_notfifcation));
                    // This is the same access check as the sms case, applied to
                    // notification_receiver.
                    binding().enableSwitch.setChecked(getPreferences().sharedPreferences.getBoolean("notification_receiver", false));
                    if (!AppUtils.isNotificationAccessGranted(this)) {
                        getPreferences().putBoolean("notification_receiver", false);
                        binding().enableSwitch.setChecked(false);
                        break;
                    }
                }
                break;
        }
        SwitchCardBinding binding = binding();
        // Handler classes take an index to tell their roles apart. The card uses index 0 and the
        // back button index 1 of FlashAlertOptionsClickListener, while the max and min pickers use
        // indices 0 and 1 of FlashAlertOptionsCallback.
        binding.card.setOnClickListener(new FlashAlertOptionsClickListener(this, 0));
        binding.enableSwitch.setOnCheckedChangeListener(new FlashAlertOptionsCheckListener(this, 0));
        binding.numberPickerMax.setOnValueChangedListener(new FlashAlertOptionsCallback(this, 0));
        binding.numberPickerMin.setOnValueChangedListener(new FlashAlertOptionsCallback(this, 1));

        // The content section shows an ad only when online, with the "native" preference set, ads
        // not removed and not premium; otherwise it is hidden.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isAdsRemoved() && !getPreferences().isPremium()) {
            View root4 = binding().contentSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
            root4.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string2 = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding().contentSection.shimmer;
            FrameLayout adFrame = (FrameLayout) binding().contentSection.adFrame;
            Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
            ConstraintLayout container = binding().container;
            Intrinsics.checkNotNullExpressionValue(container, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string2, shimmer, adFrame, container);
        } else {
            ConstraintLayout root5 = binding().contentSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
            AppUtils.hide(root5);
        }
    }

    /**
     * Without notification access, the current option's preference is cleared, the switch is
     * unchecked and the system listener settings open, so nothing is marked enabled until access
     * exists. With access, the notification receiver is registered and the preference is set true.
     * For "calls" neither preference key is touched, though the receiver is still registered or
     * the settings still opened.
     */
    public final void requestReceiverPermissions() {
        if (!AppUtils.isNotificationAccessGranted(this)) {
            String str = this.option;
            if (Intrinsics.areEqual(str, "sms")) {
                getPreferences().putBoolean("messages_receiver", false);
            } else if (Intrinsics.areEqual(str, "notification")) {
                getPreferences().putBoolean("notification_receiver", false);
            }
            binding().enableSwitch.setChecked(false);
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            return;
        }
        registerNotificationReceiver();
        String str2 = this.option;
        if (Intrinsics.areEqual(str2, "sms")) {
            getPreferences().putBoolean("messages_receiver", true);
        } else if (Intrinsics.areEqual(str2, "notification")) {
            getPreferences().putBoolean("notification_receiver", true);
        }
    }

    public final SwitchCardBinding binding() {
        return (SwitchCardBinding) binding.getValue();
    }

    public final NotificationReceiver notificationReceiver = new NotificationReceiver();
    public final CallReceiver callReceiver = new CallReceiver();
    // Set once a receiver is registered, so it is registered once and unregistered in onDestroy.
    public boolean notificationReceiverRegistered;
    public boolean callReceiverRegistered;

    /**
     * The flag is set before registering, so repeat calls from requestReceiverPermissions and
     * onActivityResult add no second registration.
     */
    public final void registerNotificationReceiver() {
        NotificationReceiver notificationReceiver = this.notificationReceiver;
        if (!notificationReceiverRegistered) {
            notificationReceiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter("com.ixvoro.flashlight.NOTIFICATION_RECEIVED");
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverCompat.registerReceiver(this, notificationReceiver, intentFilter);
            } else {
                registerReceiver(notificationReceiver, intentFilter);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 101, a grant registers the notification receiver. A refusal shows a
        // toast and clears both the message and notification preferences, whatever the current
        // option.
        if (requestCode == 101) {
            if (AppUtils.isNotificationAccessGranted(this)) {
                registerNotificationReceiver();
                return;
            }
            String string = getString(R.string.msg_notification_permission_not_allowed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showToast(this, string);
            getPreferences().putBoolean("messages_receiver", false);
            getPreferences().putBoolean("notification_receiver", false);
        }
    }

    /**
     * Does its work only when overlay permission is not granted. In that case it starts
     * FlashLightService with START, shows the installation dialog, and then registers the call
     * receiver on the activity if it is not yet registered. With overlay permission granted it
     * returns without doing anything.
     */
    public static final void onCallAccessGranted(FlashAlertOptionsActivity activity) {
        if (!AppUtils.isOverlayPermissionGranted(activity)) {
            Intent intent = new Intent(activity, FlashLightService.class);
            intent.setAction("START");
            intent.putExtra("code", 79);
            activity.startService(intent);
            Dialog dialog = new Dialog(activity);
            View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_installation_complete, null, false);
            // i always holds the id last looked up, so when a view is missing the exception below
            // names that exact id.
            int i = R.id.btnTryIt;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnTryIt);
            if (materialButton != null) {
                i = R.id.cardGetStarted;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardGetStarted);
                if (materialCardView != null) {
                    i = R.id.imgIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon);
                    if (imageView != null) {
                        i = R.id.textView8;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView8);
                        if (textView != null) {
                            i = R.id.view;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view);
                            if (findChildViewById != null) {
                                dialog.setContentView((ConstraintLayout) inflate);
                                if (dialog.getWindow() != null) {
                                    Window window = dialog.getWindow();
                                    Intrinsics.checkNotNull(window);
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                materialButton.setOnClickListener(new ActionClickListener(activity, 1, dialog));
                                dialog.show();
                                // Registration comes after dialog.show, so the dialog still
                                // appears when an earlier call already registered the receiver.
                                if (activity.callReceiverRegistered) {
                                    return;
                                }
                                activity.callReceiverRegistered = true;
                                IntentFilter intentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
                                if (Build.VERSION.SDK_INT >= 33) {
                                    ReceiverCompat.registerReceiver(activity, activity.callReceiver, intentFilter);
                                    return;
                                }
                                activity.registerReceiver(activity.callReceiver, intentFilter);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five required views is absent from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Builds and shows the test notification dialog for option str, starts blinking with argument
     * 7, and stops blinking when the dialog closes.
     */
    public final void handleOption(String str) {
        Dialog dialog = new Dialog(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_test_notification, null, false);
        int i = R.id.cardGetStarted;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardGetStarted);
        if (materialCardView != null) {
            i = R.id.imgIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon);
            if (imageView != null) {
                i = R.id.tvTime;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTime);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (textView2 != null) {
                        dialog.setContentView((ConstraintLayout) inflate);
                        if (dialog.getWindow() != null) {
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        WindowManager.LayoutParams attributes = null;
                        WindowManager.LayoutParams attributes2 = dialog.getWindow() != null ? dialog.getWindow().getAttributes() : null;
                        if (attributes2 != null) {
                            // 48 is Gravity.TOP, which pins the dialog to the top of the screen to
                            // match the DialogAnimationTop window animation set next.
                            attributes2.gravity = 48;
                        }
                        if (dialog.getWindow() != null) {
                            attributes = dialog.getWindow().getAttributes();
                        }
                        if (attributes != null) {
                            attributes.windowAnimations = R.style.DialogAnimationTop;
                        }
                        // Any other option, such as "calls", keeps the layout's default icon and
                        // title.
                        if (Intrinsics.areEqual(str, "sms")) {
                            ((ImageView) imageView).setImageDrawable(getDrawable(R.drawable.ic_message_small));
                            ((TextView) textView2).setText(getString(R.string.new_message_alert));
                        } else if (Intrinsics.areEqual(str, "notification")) {
                            ((ImageView) imageView).setImageDrawable(getDrawable(R.drawable.ic_notification));
                            ((TextView) textView2).setText(getString(R.string.new_notification_alert));
                        }
                        TextView textView3 = (TextView) textView;
                        StringBuilder sb = new StringBuilder();
                        sb.append(getString(R.string.today));
                        sb.append(" ");
                        // The pattern "hh:mm a" gives a 12-hour time with a marker, so 21:05 shows
                        // as 09:05 PM after the today string and a space; the marker text follows
                        // the default locale.
                        sb.append(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date()));
                        textView3.setText(sb.toString());
                        dialog.show();
                        BlinkController.blink(getBlinkController(), 7);
                        // The blink ends when the dialog is dismissed.
                        dialog.setOnDismissListener(closed -> getBlinkController().stopBlinking());
                        // A Handler built with no argument uses the current thread's Looper, so
                        // DismissRunnable, given 12 and the dialog, runs on this thread after 2000
                        // ms.
                        new Handler().postDelayed(new DismissRunnable(12, dialog), 2000L);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag checks.
        if (notificationReceiverRegistered) {
            unregisterReceiver(notificationReceiver);
        }
        if (callReceiverRegistered) {
            unregisterReceiver(callReceiver);
        }
    }
}
