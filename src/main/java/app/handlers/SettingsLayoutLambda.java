/*
 * Creates the settings screen's view binding or opens the language screen, depending on mode. In
 * mode 0 it inflates the settings layout, checks its required child views one by one, binds the
 * five setting cards and two toolbar parts to nested bindings, and returns a single binding that
 * holds them all. Any other mode starts LocalizationActivity and returns Unit.
 * SettingsClickListener uses mode 1 to open the language screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.consent2.ButtonGridBinding;
import app.consent2.SettingItemBinding;
import app.consent2.ToolbarBinding;
import callbacks.Supplier;
import com.ixvoro.flashlight.ui.LocalizationActivity;
import com.ixvoro.flashlight.ui.SettingsActivity;
import com.er.flashlight.flash.alert.led.R;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import toolbar.IncludeToolbarBinding;
import kotlin.Unit;

/**
 * Zero-argument function; the mode fixed at construction decides whether invoke returns a binding
 * or Unit.
 */
public final class SettingsLayoutLambda extends Lambda<Object> implements Supplier {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsLayoutLambda(SettingsActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Inflated without a parent, so the root is detached until the caller attaches it.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
                // Tracks the view being looked up so a missing one can be reported
                int id = R.id.cardBattery;
                // The lookups are nested, so the first missing view in the order cardBattery,
                // cardFlashScreen, cardLanguage, cardPrivacy, cardShare, containerAds, content,
                // include, toolbar stops the chain.
                View cardBatteryView = ViewBindings.findChildViewById(root, R.id.cardBattery);
                if (cardBatteryView != null) {
                    // Each card is an included item layout and is wrapped in its own
                    // SettingItemBinding as soon as it is found.
                    SettingItemBinding cardBattery = SettingItemBinding.bind(cardBatteryView);
                    id = R.id.cardFlashScreen;
                    View cardFlashScreenView = ViewBindings.findChildViewById(root, R.id.cardFlashScreen);
                    if (cardFlashScreenView != null) {
                        SettingItemBinding cardFlashScreen = SettingItemBinding.bind(cardFlashScreenView);
                        id = R.id.cardLanguage;
                        View cardLanguageView = ViewBindings.findChildViewById(root, R.id.cardLanguage);
                        if (cardLanguageView != null) {
                            SettingItemBinding cardLanguage = SettingItemBinding.bind(cardLanguageView);
                            id = R.id.cardPrivacy;
                            View cardPrivacyView = ViewBindings.findChildViewById(root, R.id.cardPrivacy);
                            if (cardPrivacyView != null) {
                                SettingItemBinding cardPrivacy = SettingItemBinding.bind(cardPrivacyView);
                                id = R.id.cardShare;
                                View cardShareView = ViewBindings.findChildViewById(root, R.id.cardShare);
                                if (cardShareView != null) {
                                    SettingItemBinding cardShare = SettingItemBinding.bind(cardShareView);
                                    id = R.id.containerAds;
                                    ConstraintLayout containerAds = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.containerAds);
                                    if (containerAds != null) {
                                        id = R.id.content;
                                        // content must exist but is not passed to the binding.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content) != null) {
                                            id = R.id.include;
                                            View includeView = ViewBindings.findChildViewById(root, R.id.include);
                                            if (includeView != null) {
                                                // include and toolbar are both included layouts,
                                                // bound with different binding types.
                                                IncludeToolbarBinding include = IncludeToolbarBinding.bind(includeView);
                                                id = R.id.toolbar;
                                                View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                if (toolbarView != null) {
                                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                    // Nine values: the root cast to ConstraintLayout,
                                                    // five card bindings, the ads container and the two
                                                    // toolbar bindings.
                                                    return new ButtonGridBinding((ConstraintLayout) root, cardBattery,
                                                            cardFlashScreen, cardLanguage, cardPrivacy, cardShare,
                                                            containerAds, include, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached after any failed lookup. For example, if cardPrivacy is missing, id is
                // still R.id.cardPrivacy, so the exception names that resource.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any non-zero mode opens the language screen.
            default:
                Intent intent = new Intent(activity, LocalizationActivity.class);
                SettingsActivity settingsActivity2 = activity;
                // false tells LocalizationActivity it was opened from settings; the splash path
                // passes true.
                intent.putExtra("isFromSplash", false);
                settingsActivity2.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
