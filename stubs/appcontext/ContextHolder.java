// Stand-in for the Firebase sessions context provider (not served here): provides the context of
// its module.
package appcontext;

import inject.ValueProvider;

public final class ContextHolder implements ValueProvider {
    public final ContextValue module;

    public ContextHolder(ContextValue module) {
        this.module = module;
    }

    @Override
    public Object createProvider() {
        return module.context;
    }
}
