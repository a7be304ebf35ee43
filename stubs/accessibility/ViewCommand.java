// Stand-in for an androidx accessibility view command (AccessibilityViewCommand, whose perform
// takes arguments too): the page-back command of a pager.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean moveToPreviousPage(View pager);
}
