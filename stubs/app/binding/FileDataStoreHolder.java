// Stand-in for the file registry of androidx DataStore's single-process store (internal to
// datastore-core): the store's file supplier and the paths of the stores that are active.
package app.binding;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FileDataStoreHolder {
    public static final Object lock = new Object();
    public static final Set activePaths = new LinkedHashSet();

    public final Function0 fileSupplier;

    public FileDataStoreHolder(Function0 fileSupplier) {
        this.fileSupplier = fileSupplier;
    }
}
