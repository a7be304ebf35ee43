// Stand-in for Material's clear-text end icon delegate (package-private in material): the
// layout's text field and the end icon refresh.
package k7;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class d_2 {
    public final TextInputLayout layout;
    public final EditText i;

    public d_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
