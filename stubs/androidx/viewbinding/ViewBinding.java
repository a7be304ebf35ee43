// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served here): the
// interface that PermissionX's generated dialog bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
