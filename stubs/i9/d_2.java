// Stand-in for Firebase Remote Config's ConfigCacheClient (not served here): holds one container.
package i9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 {
    private e_2 container;

    /** getBlocking: the stored container, or null. */
    public e_2 c() {
        return container;
    }

    /** put */
    public Task<e_2> d(e_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
