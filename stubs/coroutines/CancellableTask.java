// Stand-in for kotlinx.coroutines' CancellableContinuationImpl in the form its callers here build
// it (resume mode first, then the delegate): the real cancellable continuation.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableTask extends CancellableContinuationImpl {
    public CancellableTask(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
