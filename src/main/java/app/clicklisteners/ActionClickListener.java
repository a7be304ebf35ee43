/*
 * Handles several unrelated click actions in one listener. The actionType value picks a branch of
 * the switch, and first and second hold the two objects that branch needs. Those objects are cast
 * to the branch's expected types on every click, so a pair that does not match actionType fails
 * with ClassCastException. The branches advance or finish onboarding, open the call test screen,
 * exit the app, toggle the flashlight, log a splash "Get Started" event, and dismiss a permission
 * rationale dialog.
 */
package app.clicklisteners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.flashlight.onboarding.customView.OnBoardingView;
import com.ixvoro.flashlight.ui.CallTestActivity;
import com.ixvoro.flashlight.ui.FlashAlertOptionsActivity;
import com.ixvoro.flashlight.ui.MainActivity;
import com.ixvoro.flashlight.ui.SplashActivity;
import com.er.flashlight.flash.alert.led.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import measurement.EventTask;
import measurement.MeasurementClient;

import kotlin.jvm.internal.Intrinsics;

import ads.AdManager;

import app.consent2.OnBoardingViewBinding;
import app.consent2.PhotoCardBinding;
import app.consent2.ProgressCardBinding;

import utils.AppUtils;

import app.handlers.SplashLayoutLambda;

import com.permissionx.guolindev.dialog.RationaleDialog;

import com.permissionx.guolindev.request.ChainTask;

import tasks.ActivityTask;

import storage.Prefs;

// One listener for several click actions; actionType selects which one runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select a case. Any other value falls through to default, which expects a
     * RationaleDialog and a ChainTask.
     */
    public final int actionType;

    public final Object first;

    public final Object second;

    /**
     * The parameter order (first, actionType, second) differs from the field order, so callers
     * must pass the int in the middle.
     */
    public ActionClickListener(Object first, int actionType, Object second) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.actionType;
        // Reused across branches: case 0 stores the target page index here, and case 3 stores a
        // drawable resource id.
        int value = 0;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                OnBoardingViewBinding strings = (OnBoardingViewBinding) first;
                OnBoardingView onBoardingView = (OnBoardingView) second;
                // Each of these checks throws NullPointerException if its argument is null, before
                // any work is done.
                Intrinsics.checkNotNullParameter(strings, "$this_addingButtonsClickListeners");
                Intrinsics.checkNotNullParameter(onBoardingView, "this$0");
                // The button's current text chooses the behavior. If it equals the localized
                // "next" string, the pager advances; any other label finishes onboarding.
                if (Intrinsics.areEqual(strings.nextButton.getText(), onBoardingView.getContext().getString(R.string.next))) {
                    ViewPager2 pager = strings.viewPager;
                    if (pager != null) {
                        // The next page is current plus one, so page 2 becomes 3. If pager is
                        // null, nothing moves.
                        value = pager.getCurrentItem() + 1;
                    }
                    if (pager != null) {
                        // ViewPager2 refuses item changes during a fake drag, so this branch
                        // throws instead of jumping.
                        if (pager.isFakeDragging()) {
                            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                        }
                        pager.setCurrentItem(value);
                        return;
                    }
                    return;
                }
                SharedPreferences.Editor editor = onBoardingView.firstLaunchEditor.editor;
                editor.putBoolean("IS_FIRST_TIME_LAUNCH", false);
                // commit writes synchronously, so the first-launch flag is stored before
                // MainActivity is started.
                editor.commit();
                Prefs prefs = onBoardingView.prefs;
                Activity activity = null;
                // prefs must be set before this click. Otherwise the call throws, even though
                // IS_FIRST_TIME_LAUNCH was already committed above.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPref");
                    throw null;
                }
                prefs.putBoolean("isFirstTime", true);
                onBoardingView.getContext().startActivity(new Intent(onBoardingView.getContext(), (Class<?>) MainActivity.class));
                Context context = onBoardingView.getContext();
                // The onboarding screen is finished only when the view's context is an Activity;
                // otherwise it stays on the back stack.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                FlashAlertOptionsActivity flashAlertOptionsActivity = (FlashAlertOptionsActivity) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(flashAlertOptionsActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only the "calls" option acts. For any other option the click does nothing and
                // the dialog stays open.
                if (Intrinsics.areEqual(flashAlertOptionsActivity.option, "calls")) {
                    flashAlertOptionsActivity.startActivity(new Intent(flashAlertOptionsActivity, (Class<?>) CallTestActivity.class));
                    // The transition override must follow startActivity so it applies to that
                    // launch.
                    flashAlertOptionsActivity.overridePendingTransition(R.anim.slide_up, R.anim.abc_fade_out);
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) first;
                Dialog dialog2 = (Dialog) second;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Cleanup runs first, then the dialog closes and the activity finishes, before the
                // process is ended.
                AppUtils.shutdown(mainActivity);
                dialog2.dismiss();
                mainActivity.finish();
                System.exit(0);
                // Reached only if System.exit returns, which it does not on a normal exit.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 3:
                MainActivity mainActivity2 = (MainActivity) first;
                PhotoCardBinding photoCardBinding = (PhotoCardBinding) second;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Intrinsics.checkNotNullParameter(photoCardBinding, "$this_apply");
                View containerThree = photoCardBinding.containerThree;
                View containerTwo = photoCardBinding.containerTwo;
                // flashOn is static, so the on/off state is shared by all MainActivity instances
                // and flipped here before the UI and flash are updated.
                if (MainActivity.flashOn) {
                    MainActivity.flashOn = false;
                    mainActivity2.getMainBinding().imgFlash.setImageDrawable(mainActivity2.getDrawable(R.drawable.ic_main_flash_off));
                    value = R.drawable.bg_card_off;
                } else {
                    MainActivity.flashOn = true;
                    mainActivity2.getMainBinding().imgFlash.setImageDrawable(mainActivity2.getDrawable(R.drawable.ic_main_flash_on));
                    value = R.drawable.bg_card_on;
                }
                // Both containers get the same background, bg_card_on or bg_card_off, chosen by
                // the new state.
                containerTwo.setBackgroundResource(value);
                containerThree.setBackgroundResource(value);
                // Runs after flashOn has been flipped, so it sees the new state.
                AppUtils.updateFlash(mainActivity2);
                return;
            case 4:
                SplashActivity splashActivity = (SplashActivity) first;
                ProgressCardBinding progressCardBinding = (ProgressCardBinding) second;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(progressCardBinding, "$this_apply");
                String simpleName = ProgressCardBinding.class.getSimpleName();
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(splashActivity);
                // The event name here is "ProgressCardBinding - Get Started".
                String eventName = simpleName.concat(" - Get Started");
                MeasurementClient client = analytics.a;
                // The event is logged through the analytics client with no parameters.
                client.execute(new EventTask(client, null, eventName, null, false));
                SplashLayoutLambda startTask = new SplashLayoutLambda(splashActivity, 1);
                // The splash start task is posted to the UI thread, since the click may come from
                // any caller.
                splashActivity.runOnUiThread(new ActivityTask(splashActivity, startTask, 1));
                // The interstitial is shown only when "main_interstitial" is true. A missing key
                // reads as false, so no ad is shown.
                if (splashActivity.getPreferences().sharedPreferences.getBoolean("main_interstitial", false)) {
                    AdManager.Companion.getInstance().showInterstitial(splashActivity);
                    return;
                }
                return;
            default:
                // Default branch: the rationale dialog is closed, then the permission chain task
                // is told to finish.
                Dialog dialog3 = (RationaleDialog) first;
                ChainTask chainTask = (ChainTask) second;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                dialog3.dismiss();
                chainTask.finish();
                return;
        }
    }
}
