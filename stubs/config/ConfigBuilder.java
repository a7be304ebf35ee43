package config;

import inject.UpdateComponent;
import modules.ContextCallback;

/**
 * Stands in for Play Core in-app update's component builder: builds the update component from the
 * context module.
 */
public final class ConfigBuilder {
    public ContextCallback contextModule;

    public UpdateComponent build() {
        return new UpdateComponent(contextModule.context);
    }
}
