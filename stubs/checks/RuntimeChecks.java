// Stand-in for Kotlin's Intrinsics.sanitizeStackTrace (package-private in kotlin-stdlib): drops
// the stack frames up to the last one of the named class.
package checks;

import java.util.Arrays;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(String classNameToDrop, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
