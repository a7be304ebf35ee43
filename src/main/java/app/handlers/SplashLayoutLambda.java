/*
 * Creates the splash screen's view binding or moves on from the splash, depending on mode. In mode
 * 0 it inflates the splash layout, checks its required views in a fixed order and returns a
 * binding with the ones the screen uses. Any other mode reads the isFirstTime preference to choose
 * between the main screen and the language screen, then finishes the splash activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.consent2.ProgressCardBinding;
import callbacks.Supplier;
import com.airbnb.lottie.LottieAnimationView;
import com.ixvoro.flashlight.ui.LocalizationActivity;
import com.ixvoro.flashlight.ui.MainActivity;
import com.ixvoro.flashlight.ui.SplashActivity;
import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import toolbar.IncludeToolbarBinding;
import kotlin.Unit;
import utils.AppUtils;

/**
 * Zero-argument function; the mode fixed at construction decides whether invoke builds the binding
 * or navigates away.
 */
public final class SplashLayoutLambda extends Lambda<Object> implements Supplier {
    public final int mode;
    public final SplashActivity activity;

    public SplashLayoutLambda(SplashActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Inflated without a parent, so the root is not attached to anything here.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                // Tracks the view being looked up so a missing one can be reported
                int id = R.id.animation_view;
                // The animation view, guideline3, imgLightHolder and textView6 only have to exist;
                // they are checked but not kept.
                if ((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.animation_view) != null) {
                    id = R.id.cardGetStarted;
                    MaterialCardView cardGetStarted = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardGetStarted);
                    if (cardGetStarted != null) {
                        id = R.id.containerAds;
                        ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.containerAds);
                        if (containerAds != null) {
                            id = R.id.guideline3;
                            if ((Guideline) ViewBindings.findChildViewById(root, R.id.guideline3) != null) {
                                id = R.id.imgLightHolder;
                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgLightHolder) != null) {
                                    id = R.id.include;
                                    View includeView = ViewBindings.findChildViewById(root, R.id.include);
                                    if (includeView != null) {
                                        // The included toolbar layout becomes its own nested
                                        // binding.
                                        IncludeToolbarBinding include = IncludeToolbarBinding.bind(includeView);
                                        id = R.id.progress;
                                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
                                        if (progress != null) {
                                            id = R.id.textView6;
                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.textView6) != null) {
                                                id = R.id.view;
                                                View view = ViewBindings.findChildViewById(root, R.id.view);
                                                if (view != null) {
                                                    // Six values are kept: the root cast to
                                                    // ConstraintLayout, the get-started card, the ads
                                                    // container, the toolbar binding, the progress bar
                                                    // and view.
                                                    return new ProgressCardBinding((ConstraintLayout) root, cardGetStarted,
                                                            containerAds, include, progress, view);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if progress is missing, id is still R.id.progress and the exception
                // names that resource.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // isFirstTime defaults to false, so until it is stored as true the language screen
                // opens instead of the main screen.
                if (activity.getPreferences().sharedPreferences.getBoolean("isFirstTime", false)) {
                    AppUtils.navigate(activity, MainActivity.class);
                } else {
                    Intent intent = new Intent(activity, LocalizationActivity.class);
                    SplashActivity splashActivity2 = activity;
                    // true tells LocalizationActivity it was opened from the splash, unlike the
                    // settings path, which passes false.
                    intent.putExtra("isFromSplash", true);
                    splashActivity2.startActivity(intent);
                }
                // Runs on both branches, so the splash activity is closed whichever screen follows
                // it.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
