/*
 * Builds the main screen's view binding and opens the app's other screens, with the integer mode
 * choosing the action. When invoked in mode 0 it inflates the main layout, checks that every
 * required child view exists and returns a binding that holds them. Every other mode calls
 * openScreen, which starts an activity through AppUtils.navigate or, in mode 4, hands a mode-3
 * instance to the activity's UI thread. Results are returned as Unit for navigation and as the
 * binding for layout creation.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.consent2.PhotoCardBinding;
import callbacks.Supplier;
import com.ixvoro.flashlight.ui.FlashAlertActivity;
import com.ixvoro.flashlight.ui.FlashLightActivity;
import com.ixvoro.flashlight.ui.GuideActivity;
import com.ixvoro.flashlight.ui.MainActivity;
import com.ixvoro.flashlight.ui.SettingsActivity;
import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import toolbar.IncludeToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import tasks.ActivityTask;
import kotlin.Unit;
import utils.AppUtils;

/**
 * A zero-argument function whose behaviour is fixed at construction by mode, so one class serves
 * as several separate callbacks for MainActivity.
 */
public final class MainActivityLambda extends Lambda<Object> implements Supplier {
    /**
     * Mode 0 builds the layout binding; 1, 2 and 3 open settings, guide and flash alert; 4 defers
     * opening flash alert; any other value opens the flashlight screen.
     */
    public final int mode;
    public final MainActivity activity;

    /**
     * Arity 0 is passed to Lambda because invoke takes no arguments.
     */
    public MainActivityLambda(MainActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Chooses the target screen from mode; mode 0 and unknown values both reach the default
     * branch, so calling this directly with mode 0 opens the flashlight screen.
     */
    public final void openScreen() {
        switch (this.mode) {
            case 1:
                AppUtils.navigate(activity, SettingsActivity.class);
                return;
            case 2:
                AppUtils.navigate(activity, GuideActivity.class);
                return;
            case 3:
                AppUtils.navigate(activity, FlashAlertActivity.class);
                return;
            case 4:
                // Rather than navigating straight away, mode 4 wraps a new mode-3 instance, so the
                // same flash-alert navigation code runs once the wrapped task is run.
                MainActivityLambda openAlert = new MainActivityLambda(activity, 3);
                // Throws a NullPointerException if activity is null, before anything is posted to
                // the UI thread.
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // The task is queued through runOnUiThread; if the caller is already on the UI
                // thread, Android runs it immediately.
                activity.runOnUiThread(new ActivityTask(activity, openAlert, 0));
                return;
            default:
                AppUtils.navigate(activity, FlashLightActivity.class);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Shared return value for every navigation mode; only mode 0 returns something else.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // Inflated with no parent and not attached, so the returned binding's root is
                // still detached from any window.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // Tracks the view being looked up so a missing one can be reported
                int id = R.id.btnInfo;
                // Each lookup is nested inside the success of the one before it, so views are
                // checked in a fixed order and the first missing one ends the chain.
                ImageView btnInfo = (ImageView) ViewBindings.findChildViewById(root, R.id.btnInfo);
                if (btnInfo != null) {
                    id = R.id.btnMainFlash;
                    ImageView btnMainFlash = (ImageView) ViewBindings.findChildViewById(root, R.id.btnMainFlash);
                    if (btnMainFlash != null) {
                        id = R.id.btnMenu;
                        ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(root, R.id.btnMenu);
                        if (btnMenu != null) {
                            id = R.id.cardFlashAlert;
                            MaterialCardView cardFlashAlert = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardFlashAlert);
                            if (cardFlashAlert != null) {
                                id = R.id.cardFlashLight;
                                MaterialCardView cardFlashLight = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardFlashLight);
                                if (cardFlashLight != null) {
                                    id = R.id.containerAds;
                                    ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.containerAds);
                                    if (containerAds != null) {
                                        id = R.id.containerCards;
                                        // containerCards only has to exist; it is not passed to
                                        // the binding.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.containerCards) != null) {
                                            id = R.id.containerFlashAlert;
                                            ConstraintLayout containerFlashAlert = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                                    R.id.containerFlashAlert);
                                            if (containerFlashAlert != null) {
                                                id = R.id.containerFlashLight;
                                                ConstraintLayout containerFlashLight = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                                        R.id.containerFlashLight);
                                                if (containerFlashLight != null) {
                                                    id = R.id.imgIcon;
                                                    // imgIcon and imgIconTorch are required, but like
                                                    // containerCards they are not kept.
                                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgIcon) != null) {
                                                        id = R.id.imgIconTorch;
                                                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgIconTorch) != null) {
                                                            id = R.id.include;
                                                            View includeView = ViewBindings.findChildViewById(root, R.id.include);
                                                            if (includeView != null) {
                                                                // The included toolbar layout gets its own nested
                                                                // binding, which becomes part of the main binding.
                                                                IncludeToolbarBinding include = IncludeToolbarBinding.bind(includeView);
                                                                id = R.id.mainScroll;
                                                                // mainScroll, textView7, textViewTorch, toolbarMain
                                                                // and tvTitle are checked in that order for presence
                                                                // only.
                                                                if ((NestedScrollView) ViewBindings.findChildViewById(root, R.id.mainScroll)
                                                                        != null) {
                                                                    id = R.id.textView7;
                                                                    if ((TextView) ViewBindings.findChildViewById(root, R.id.textView7)
                                                                            != null) {
                                                                        id = R.id.textViewTorch;
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.textViewTorch)
                                                                                != null) {
                                                                            id = R.id.toolbarMain;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(root,
                                                                                    R.id.toolbarMain) != null) {
                                                                                id = R.id.tvTitle;
                                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle)
                                                                                        != null) {
                                                                                    // Reached only if all fifteen lookups succeed; ten
                                                                                    // values go into the binding: the root cast to
                                                                                    // ConstraintLayout, eight looked-up views and the
                                                                                    // toolbar binding.
                                                                                    return new PhotoCardBinding((ConstraintLayout) root,
                                                                                            btnInfo, btnMainFlash, btnMenu, cardFlashAlert,
                                                                                            cardFlashLight, containerAds, containerFlashAlert,
                                                                                            containerFlashLight, include);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null. For example, if btnMenu is missing, id
                // still equals R.id.btnMenu, so the message carries that view's full resource
                // name.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Modes 1 to 4 and every other value just delegate to openScreen and return Unit.
            case 1:
                openScreen();
                return unit;
            case 2:
                openScreen();
                return unit;
            case 3:
                openScreen();
                return unit;
            case 4:
                openScreen();
                return unit;
            default:
                openScreen();
                return unit;
        }
    }
}
