/*
 * PermissionX calls onExplainReason with the permissions just denied. The dialog shows message
 * with fixed OK and Cancel labels, and choosing OK makes the library request those permissions
 * again.
 */
package rationale;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains the denied permissions with the given message and asks again.
 */
public final class RationaleMessageCallback implements ExplainReasonCallback {
    public final String message;

    public RationaleMessageCallback(int variant, String message) {
        this.message = message;
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel");
    }
}
