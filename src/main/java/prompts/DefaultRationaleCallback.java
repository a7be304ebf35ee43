package prompts;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Explains the denied permission with a fixed message and asks again.
 */
public final class DefaultRationaleCallback implements ExplainReasonCallback {
    public final int variant;

    public DefaultRationaleCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "This permission is required for this feature", "OK", "Cancel");
    }
}
