/*
 * Dismisses the AlertDialog held in a Kotlin ObjectRef when a dialog button is clicked, and both
 * variants do the same. The ref is read at click time, not at construction, so the dialog can be
 * created and stored after this listener is built.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Ref.ObjectRef dialog;

    public DialogConfirmListener(int i, Ref.ObjectRef dialogHolder) {
        this.variant = i;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0: {
                // element may still be null if a click arrives before the dialog is stored, so it
                // is checked before dismissing.
                AlertDialog shown = (AlertDialog) this.dialog.element;
                if (shown != null) {
                    shown.dismiss();
                }
                return;
            }
            default: {
                AlertDialog shown = (AlertDialog) this.dialog.element;
                if (shown != null) {
                    shown.dismiss();
                }
                return;
            }
        }
    }
}
