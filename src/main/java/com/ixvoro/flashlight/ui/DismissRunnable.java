package com.ixvoro.flashlight.ui;

import android.app.Dialog;

/**
 * Posted to close a dialog after a delay.
 */
public final class DismissRunnable implements Runnable {
    public final int variant;
    public final Dialog dialog;

    public DismissRunnable(int variant, Dialog dialog) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
