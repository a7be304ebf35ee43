/*
 * Serves eight kinds of click through one listener by casting the stored target to the type each
 * variant expects. These cover back navigation on two activities, saving a chosen language and
 * moving to the next screen, dismissing a dialog, and calls on several objects from other
 * packages. A target of the wrong type for its variant fails with ClassCastException at click
 * time, not at construction.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvoro.flashlight.onboarding.OnBoardingActivity;
import com.ixvoro.flashlight.ui.FlashLightActivity;
import com.ixvoro.flashlight.ui.GuideAnswersActivity;
import com.ixvoro.flashlight.ui.LocalizationActivity;
import com.ixvoro.flashlight.ui.MainActivity;
import storage.Prefs;

public final class MultiClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Typed as Object because its class depends on the variant.
     */
    public final Object target;

    public MultiClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((FlashLightActivity) target).onBackPressed();
                return;
            case 1:
                ((GuideAnswersActivity) target).onBackPressed();
                return;
            case 2: {
                LocalizationActivity activity = (LocalizationActivity) target;
                String code = activity.selectedLocaleCode;
                // A null or empty code skips saving, so any locale stored earlier stays in place.
                if (code != null && code.length() != 0) {
                    Prefs prefs = activity.getPreferences();
                    String selected = activity.selectedLocaleCode;
                    prefs.sharedPreferences.edit().putString("selectedLocaleCode", selected).apply();
                }
                Intent intent;
                // Coming from the splash screen, a stored isFirstTime of true leads to
                // MainActivity, while false or a missing value leads to onboarding. Any other
                // entry always leads to MainActivity.
                if (activity.isFromSplash) {
                    if (activity.getPreferences().sharedPreferences.getBoolean("isFirstTime", false)) {
                        intent = new Intent(activity, MainActivity.class);
                    } else {
                        intent = new Intent(activity, OnBoardingActivity.class);
                    }
                } else {
                    intent = new Intent(activity, MainActivity.class);
                }
                // NEW_TASK together with CLEAR_TASK finishes every activity in the task, this one
                // included, so pressing back on the next screen does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // Called right after startActivity so the fade replaces the default transition for
                // this launch.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            case 3:
                ((Dialog) target).dismiss();
                return;
            case 4: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                picker.O();
                return;
            }
            case 5: {
                k7.d_2 delegate = (k7.d_2) target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // q is called only when the field exists, and only after its text has been
                    // cleared.
                    delegate.q();
                }
                return;
            }
            case 6:
                ((k7.k_2) target).u();
                return;
            default: {
                k7.u_2 delegate = (k7.u_2) target;
                TextView field = delegate.f;
                if (field != null) {
                    // The cursor position is saved first because changing the transformation
                    // method can move it.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = delegate.f;
                    // This acts as a toggle: a field masked with PasswordTransformationMethod
                    // becomes plain, and any other state becomes masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no cursor, and in that case no
                    // selection is restored.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
        }
    }
}
