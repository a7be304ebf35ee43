// Stand-in for androidx.core's WindowInsetsCompat in the form the insets listener reads it (the
// top system inset as systemTopInset, its private Impl as impl): a real WindowInsetsCompat copy.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class InsetsState extends WindowInsetsCompat {
    public final InsetsImpl impl = new InsetsImpl(this);

    public InsetsState(WindowInsetsCompat insets) {
        super(insets);
    }

    public int systemTopInset() {
        return getSystemWindowInsetTop();
    }
}
