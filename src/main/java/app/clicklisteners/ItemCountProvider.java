/*
 * Reports how many ItemType constants exist, as a boxed Integer, through the shared INSTANCE
 * singleton.
 */
package app.clicklisteners;

import kotlin.jvm.internal.Lambda;

// Supplies the number of item types.
public final class ItemCountProvider extends Lambda<Object> implements callbacks.Supplier {
    public static final ItemCountProvider INSTANCE = new ItemCountProvider(0);

    @Override // callbacks.Supplier
    public final Object invoke() {
        // values() builds a new array on each call, but only its length is used.
        return items.ItemType.values().length;
    }

    public ItemCountProvider(int arity) {
        super(arity);
    }
}
