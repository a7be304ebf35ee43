// Stand-in for Material's internal check listener of a Chip (a private field with a package-private
// setter, used by ChipGroup): sets it on the Chip and reads it back.
package com.google.android.material.chip;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class ChipListeners {

    private ChipListeners() {
    }

    public static void set(Chip chip, CompoundButton.OnCheckedChangeListener listener) {
        chip.setOnCheckedChangeListenerInternal(listener);
    }

    public static CompoundButton.OnCheckedChangeListener get(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
