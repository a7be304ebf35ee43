// Stand-in for Material's internal check listener of a Chip (a private field with a package-private
// setter, used by ChipGroup): sets it on the Chip and keeps it readable.
package com.google.android.material.chip;

import android.widget.CompoundButton;

import java.util.WeakHashMap;

public final class ChipListeners {
    private static final WeakHashMap<Chip, CompoundButton.OnCheckedChangeListener> LISTENERS = new WeakHashMap<>();

    private ChipListeners() {
    }

    public static void set(Chip chip, CompoundButton.OnCheckedChangeListener listener) {
        chip.setOnCheckedChangeListenerInternal(listener);
        LISTENERS.put(chip, listener);
    }

    public static CompoundButton.OnCheckedChangeListener get(Chip chip) {
        return LISTENERS.get(chip);
    }
}
