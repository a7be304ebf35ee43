// Stand-in for androidx.core's OnApplyWindowInsetsListener in the form its implementer here has
// (it takes and returns InsetsState): hears the window insets a view is given.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
