package appupdate;

import inject.UpdateComponent;

/**
 * Stands in for Play Core in-app update's factory holder: the one shared update component.
 */
public final class UpdateManagerHolder {
    public static UpdateComponent component;
}
