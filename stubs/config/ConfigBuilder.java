// Stands in for Play Core in-app update's component builder: builds the update component from the
// context module.
package config;

import inject.UpdateComponent;
import modules.ContextCallback;

public final class ConfigBuilder {
    public ContextCallback contextModule;

    public UpdateComponent build() {
        return new UpdateComponent(contextModule.context);
    }
}
