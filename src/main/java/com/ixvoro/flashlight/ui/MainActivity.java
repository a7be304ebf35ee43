/*
 * Builds the main screen from the binding held by bindingLazy, wires its click listeners and shows
 * a native ad block only when the device is online, the "native" preference is set and the user is
 * neither premium nor ad-free. onCreate then asks a shared update component for app update info
 * and, on the second creation, asks for an in-app review. Both requests return Tasks whose
 * listeners run later, and onCreate ends by incrementing the launch counter. onResume redraws the
 * flash icon and card backgrounds from the static flashOn flag, which onDestroy resets. A non-OK
 * result for request code 600 shows an update-required dialog, and back presses open an exit
 * dialog.
 */
package com.ixvoro.flashlight.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateManagerImpl;
import appupdate.UpdateHelper;
import appupdate.UpdateManagerHolder;

import androidx.viewbinding.ViewBindings;

import callbacks.DebounceClickListener;
import callbacks.ReviewFlowHandler;

import app.clicklisteners.ActionClickListener;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import config.ConfigBuilder;

import connection.ServiceConnectionListener;

import app.consent2.PhotoCardBinding;

import diagnostics.PlayLogger;

import errors.UpdateError;

import app.handlers.ConsumerAdapter;
import app.handlers.DialogConfirmListener;
import app.handlers.LocaleActivity;
import app.handlers.MainActivityLambda;
import app.handlers.MainClickListener;
import app.handlers.MultiClickListener;

import inject.UpdateComponent;

import lazy.LazyValue;
import kotlin.jvm.internal.Ref;

import logging.PlayCoreLogger;

import modules.ContextCallback;

import review.ReviewManager;

import reviewflow.ReviewManagerWrapper;

import reviewservice.ReviewRequestTask;
import reviewservice.ReviewService;

import ads.NativeAdLoader;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import updates.UpdateListener;

import updateservice.UpdateManagerProvider;
import updateservice.UpdateRequestTask;
import updateservice.UpdateService;

import utils.AppUtils;

public final class MainActivity extends LocaleActivity {

    public final LazyValue bindingLazy = new LazyValue(new MainActivityLambda(this, 0));
    /**
     * flashOn is static, so every MainActivity instance shares it; onResume reads it to pick the
     * on or off drawables and onDestroy sets it back to false.
     */
    public static boolean flashOn = false;

    public final PhotoCardBinding getMainBinding() {
        return (PhotoCardBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getMainBinding().rootView);
        PhotoCardBinding binding = getMainBinding();

        binding.imageThree.setOnClickListener(new MainClickListener(this, 0));
        binding.imageOne.setOnClickListener(new MainClickListener(this, 1));
        binding.imgFlash.setOnClickListener(new ActionClickListener(this, 3, binding));
        View cardFlashAlert = binding.cardOne;
        // Only cardOne is wrapped in DebounceClickListener, given 1200L together with the handler
        // it calls.
        cardFlashAlert.setOnClickListener(new DebounceClickListener(1200L, new MainActivityLambda(this, 4)));
        binding.cardTwo.setOnClickListener(new MainClickListener(this, 2));
        // All four conditions must hold: online, "native" true (default false, so an absent key
        // means no ad), not premium and ads not removed. For example, a premium user who is online
        // with "native" true still gets the block hidden.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isPremium() && !getPreferences().isAdsRemoved()) {
            View nativeRoot = getMainBinding().layoutNative.getRoot();
            // 0 is View.VISIBLE. loadNativeAd receives the unit string from R.string.native_ad,
            // the shimmer, the ad frame and containerOne.
            nativeRoot.setVisibility(0);
            NativeAdLoader loader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);
            ConstraintLayout constraintLayout = getMainBinding().containerOne;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getMainBinding().layoutNative.shimmer;
            FrameLayout adFrame = (FrameLayout) getMainBinding().layoutNative.adFrame;
            NativeAdLoader.loadNativeAd(loader, string, shimmerLayout, adFrame, constraintLayout);
        } else {
            ConstraintLayout nativeRoot = getMainBinding().layoutNative.getRoot();
            AppUtils.hide(nativeRoot);
        }

        // Lazily create the shared update component, then ask the Play Store for update info
        UpdateComponent component;
        // Locking on UpdateManagerHolder.class makes the null check and assignment one step, so
        // two callers cannot both build a component. The activity itself is passed only when
        // getApplicationContext returns null.
        synchronized (UpdateManagerHolder.class) {
            if (UpdateManagerHolder.component == null) {
                ConfigBuilder builder = new ConfigBuilder();
                Context applicationContext = getApplicationContext();
                builder.contextModule = new ContextCallback(applicationContext == null ? this : applicationContext, 1);
                UpdateManagerHolder.component = builder.build();
            }
            component = UpdateManagerHolder.component;
        }
        // The manager comes from the component's provider and is cast to AppUpdateManagerImpl to
        // reach its context and helper directly.
        AppUpdateManager manager = (AppUpdateManager) ((UpdateManagerProvider) component.managerProvider).get();
        AppUpdateManagerImpl managerImpl = (AppUpdateManagerImpl) manager;
        String packageName = managerImpl.context.getPackageName();
        PlayLogger updateLogger = UpdateHelper.logger;
        UpdateHelper updateHelper = managerImpl.helper;
        UpdateService updateService = updateHelper.service;
        Task appUpdateInfo;
        // Without a service the request fails at once. Code -9 is logged under "PlayCore" when
        // level 6 (Log.ERROR) is enabled, and the returned Task already holds UpdateError(-9, 1),
        // so the success listener below never runs.
        if (updateService == null) {
            Object[] args = {-9};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(updateLogger.tag, "onError(%d)", args));
            }
            appUpdateInfo = Tasks.forException(new UpdateError(-9, 1));
        } else {
            updateLogger.log("requestUpdateInfo(%s)", packageName);
            // The same TaskCompletionSource goes into both tasks. requestTask, built with the
            // helper and packageName, is wrapped in postedTask, which is posted to the service's
            // Handler; appUpdateInfo completes only when something sets that source.
            TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
            UpdateRequestTask requestTask = new UpdateRequestTask(updateHelper, completion, packageName, completion);
            UpdateRequestTask postedTask = new UpdateRequestTask(updateService, completion, completion, requestTask);
            updateService.getHandler().post(postedTask);
            appUpdateInfo = completion.getTask();
        }
        // Runs only on success, on TaskExecutors.MAIN_THREAD.
        appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConsumerAdapter(0, new UpdateListener(manager, 1, this)));

        // launch_count and review_shown come from the private "app_preferences" file, defaulting
        // to 0 and false.
        SharedPreferences sharedPreferences = this.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        int launchCount = sharedPreferences.getInt("launch_count", 0);
        boolean isReviewShown = sharedPreferences.getBoolean("review_shown", false);

        // The review is requested only when the stored count is exactly 1. The first onCreate
        // reads 0 and writes 1; the second reads 1, asks and writes 2; later ones read 2 or more
        // and skip. Every onCreate counts, so recreating the activity also advances the count, and
        // a true review_shown skips the request too.
        if (launchCount == 1 && !isReviewShown) {
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            Object[] args = new Object[1];
            ReviewManagerWrapper wrapper = new ReviewManagerWrapper(new ReviewManager(context));
            ReviewManager reviewManager = (ReviewManager) wrapper.reviewManager;
            PlayCoreLogger reviewLogger = ReviewManager.logger;
            args[0] = reviewManager.packageName;
            reviewLogger.log("requestInAppReview (%s)", args);
            Task reviewFlow;
            // With no review service the Task fails at once with UpdateError(-1, 2) after an error
            // log. ReviewFlowHandler still receives it, since addOnCompleteListener fires on
            // failure as well as success.
            if (reviewManager.service == null) {
                Object[] noArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore",
                            PlayCoreLogger.format(reviewLogger.tag, "Play Store app is either not installed or not the official version", noArgs));
                }
                reviewFlow = Tasks.forException(new UpdateError(-1, 2));
            } else {
                TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
                ReviewService service = reviewManager.service;
                ReviewRequestTask requestTask = new ReviewRequestTask(reviewManager, completion, completion, 2);
                // Under the service lock the completion joins pendingTasks and gets a
                // ServiceConnectionListener that runs however the task completes.
                synchronized (service.lock) {
                    service.pendingTasks.add(completion);
                    completion.getTask().addOnCompleteListener(new ServiceConnectionListener(service, completion, 2));
                }
                synchronized (service.lock) {
                    // getAndIncrement returns the old count. The first request sees 0 and logs
                    // nothing; any later one sees a positive value and logs at debug level (3).
                    if (service.bindCount.getAndIncrement() > 0) {
                        PlayCoreLogger serviceLogger = service.logger;
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", PlayCoreLogger.format(serviceLogger.tag, "Already connected to the service.", noArgs));
                        }
                    }
                }
                // The request task is wrapped with the service and posted to its Handler;
                // reviewFlow completes when that work sets the shared completion source.
                ReviewRequestTask postedTask = new ReviewRequestTask(service, completion, requestTask, 0);
                service.getHandler().post(postedTask);
                reviewFlow = completion.getTask();
            }

            // ReviewFlowHandler receives the wrapper, this activity, null and the same
            // preferences, and runs once reviewFlow completes.
            reviewFlow.addOnCompleteListener(new ReviewFlowHandler(wrapper, this, null, sharedPreferences));
        }

        // The count is written after the review check, so that check always sees the value from
        // before this onCreate; apply() saves it asynchronously.
        sharedPreferences.edit().putInt("launch_count", launchCount + 1).apply();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUtils.shutdown(this);
        // Resetting the static flag means a new instance's onResume draws the off state unless
        // flashOn is set again first.
        flashOn = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The drawables are chosen from the flag rather than from the views, so imgFlash,
        // containerThree and containerTwo match flashOn whenever the screen resumes.
        if (flashOn) {
            getMainBinding().imgFlash.setImageDrawable(getDrawable(R.drawable.ic_main_flash_on));
            getMainBinding().containerThree.setBackgroundResource(R.drawable.bg_card_on);
            getMainBinding().containerTwo.setBackgroundResource(R.drawable.bg_card_on);
        } else {
            getMainBinding().imgFlash.setImageDrawable(getDrawable(R.drawable.ic_main_flash_off));
            getMainBinding().containerThree.setBackgroundResource(R.drawable.bg_card_off);
            getMainBinding().containerTwo.setBackgroundResource(R.drawable.bg_card_off);
        }
    }

    /**
     * onActivityResult reacts only to results carrying this code, 600; other request codes get
     * only the super call.
     */
    public final int updateRequestCode = 600;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result but RESULT_OK, cancel included, shows a dialog the user cannot dismiss by
        // cancelling.
        if (requestCode == this.updateRequestCode && resultCode != RESULT_OK) {
            // Ref.ObjectRef is a mutable holder passed to both DialogConfirmListener instances,
            // through which they reach the dialog created below.
            Ref.ObjectRef strings = new Ref.ObjectRef();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.updateRequired));
            builder.setIcon(R.drawable.ic_google_play);
            builder.setMessage(getString(R.string.update_desc));
            builder.setCancelable(false);
            DialogConfirmListener dialogConfirmListener = new DialogConfirmListener(0, strings);
            builder.setPositiveButton(R.string.ok, dialogConfirmListener);
            DialogConfirmListener dialogConfirmListener2 = new DialogConfirmListener(1, strings);
            builder.setNegativeButton(R.string.cancel, dialogConfirmListener2);
            Dialog dialog = builder.create();
            dialog.show();
            // Both button listeners share strings. Its element is set only after show(), so
            // it is null until then.
            strings.element = dialog;

        }
    }

    @Override
    public final void onBackPressed() {
        // The exit layout is inflated without a parent and each required child is looked up in
        // turn. missingId always names the view being checked, so an absent view is reported by
        // its own id: if btnExit exists but btnStay does not, the message names R.id.btnStay.
        Dialog dialog = new Dialog(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.dialog_exit, null, false);
        int missingId = R.id.btnExit;
        View btnExit = ViewBindings.findChildViewById(inflate, R.id.btnExit);
        if (btnExit != null) {
            missingId = R.id.btnStay;
            View btnStay = ViewBindings.findChildViewById(inflate, R.id.btnStay);
            if (btnStay != null) {
                missingId = R.id.cardGetStarted;
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardGetStarted)) != null) {
                    missingId = R.id.containerButtons;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.containerButtons)) != null) {
                        missingId = R.id.imgExit;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgExit)) != null) {
                            missingId = R.id.textView8;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView8)) != null) {
                                missingId = R.id.view;
                                if (ViewBindings.findChildViewById(inflate, R.id.view) != null) {
                                    // Only when all seven views exist does the dialog get the
                                    // layout, a transparent window background and handlers on
                                    // btnExit and btnStay. super.onBackPressed is not called, so
                                    // back alone does not finish the activity.
                                    dialog.setContentView((ConstraintLayout) inflate);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    btnExit.setOnClickListener(new ActionClickListener(this, 2, dialog));
                                    btnStay.setOnClickListener(new MultiClickListener(3, dialog));
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
