// Stand-in for a Dagger-generated holder of Firebase sessions (not served here): the shared value.
package sessions;

import support.SharedValue;

public final class SharedBindings {
    public static final SharedValue shared = new SharedValue();

    private SharedBindings() {
    }
}
