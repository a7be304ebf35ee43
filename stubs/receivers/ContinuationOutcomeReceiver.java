// Stand-in for androidx.core's ContinuationOutcomeReceiver (private there; asOutcomeReceiver
// makes one): resumes a continuation with the platform call's result or error.
package receivers;

import android.os.OutcomeReceiver;

import androidx.core.os.OutcomeReceiverKt;

import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver implements OutcomeReceiver {
    private final OutcomeReceiver receiver;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        this.receiver = OutcomeReceiverKt.asOutcomeReceiver(continuation);
    }

    @Override
    public void onResult(Object result) {
        receiver.onResult(result);
    }

    @Override
    public void onError(Throwable error) {
        receiver.onError(error);
    }
}
