// Stand-in for Kotlin's coroutine intrinsic intercepted (kotlin.coroutines.intrinsics) under the
// name its callers here use: the frame wrapped by its context's dispatcher.
package helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AdConsentHelper {
    private AdConsentHelper() {
    }

    public static Continuation intercepted(Continuation frame) {
        return IntrinsicsKt.intercepted(frame);
    }
}
