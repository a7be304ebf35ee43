// Stand-in for a Dagger-generated provider of Firebase sessions (not served here). Nothing here asks
// it for its binding, so it keeps none of its inputs.
package delegate;

import sessions.Source;

public final class LinkedBinding implements Source {
    public LinkedBinding(Object first, Object composite, Object second, int kind) {
    }
}
