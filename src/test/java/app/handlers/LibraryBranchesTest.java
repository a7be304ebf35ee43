/*
 * Robolectric tests that drive listeners directly. A clear-text action empties a TextInputLayout's
 * field. A password toggle switches masking on and off while keeping the cursor. A chip's check
 * change reaches the internal listener installed with ChipListeners. A second data store created
 * on the same file path is refused with IllegalStateException.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.binding.BindingProvider;
import app.binding.FileDataStoreHolder;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipListeners;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {
    /**
     * Material widgets check for a Material Components theme when built, so the context wraps one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    /**
     * Builds a TextInputLayout whose EditText already holds the given text.
     */
    private TextInputLayout layoutWithText(String text) {
        TextInputLayout layout = new TextInputLayout(context);
        // The field is added as a child, so layout.getEditText() returns it.
        EditText field = new TextInputEditText(context);
        layout.addView(field);
        field.setText(text);
        return layout;
    }

    @Test
    public void clearTextIconEmptiesTheField() {
        TextInputLayout layout = layoutWithText("torch");
        new MultiClickListener(5, new k7.d_2(layout)).onClick(layout);
        // After a single click the field is expected to be empty.
        assertEquals("", layout.getEditText().getText().toString());
    }

    @Test
    public void passwordToggleSwitchesMaskingAndKeepsTheCursor() {
        TextInputLayout layout = layoutWithText("secret");
        EditText field = layout.getEditText();
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed at 3 so the test can check that toggling does not move it.
        field.setSelection(3);
        MultiClickListener toggle = new MultiClickListener(7, new k7.u_2(layout));
        toggle.onClick(layout);
        // A null transformation method shows plain text, so this click is expected to unmask the
        // field.
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        toggle.onClick(layout);
        // A second click on the same listener is expected to put the password masking back.
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void chipCheckIsForwardedToItsInternalListener() {
        Chip chip = new Chip(context);
        List<Object> seen = new ArrayList<>();
        // Records the button and the checked flag in order, so the asserts can check both values
        // that were forwarded.
        ChipListeners.set(chip, (CompoundButton button, boolean checked) -> {
            seen.add(button);
            seen.add(checked);
        });
        new FlashAlertOptionsCheckListener(chip, 1).onCheckedChanged(chip, true);
        assertEquals(2, seen.size());
        // The forwarded button must be this very chip, not a copy.
        assertSame(chip, seen.get(0));
        assertEquals(true, seen.get(1));
    }

    @Test
    public void secondDataStoreOnTheSameFileIsRejected() throws Exception {
        File file = File.createTempFile("settings", ".preferences_pb");
        // The first store on the file returns that same File object.
        assertSame(file, new BindingProvider(0, new FileDataStoreHolder(() -> file)).invoke());
        assertThrows(IllegalStateException.class,
                () -> new BindingProvider(0, new FileDataStoreHolder(() -> new File(file.getPath()))).invoke());
    }
}
