// Stand-in for Material's password-toggle end icon delegate (package-private in material): the
// layout's text field and the end icon refresh.
package k7;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class u_2 {
    public final TextInputLayout layout;
    public final EditText f;

    public u_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
