// Stand-in for androidx.core's WindowInsetsCompat.Impl (private there): the consumed state of a
// set of insets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsImpl {
    private final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
