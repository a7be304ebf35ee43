// Stands in for Play Core in-app update's factory holder: the one shared update component.
package appupdate;

import inject.UpdateComponent;

public final class UpdateManagerHolder {
    public static UpdateComponent component;
}
