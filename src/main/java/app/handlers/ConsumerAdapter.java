package app.handlers;

import kotlin.jvm.functions.Function1;

/**
 * Passes each value unchanged to callback. variant is stored but never read here.
 */
public final class ConsumerAdapter implements m6.e_2, p9.c_2 {
    public final int variant;
    public final Function1 callback;

    public ConsumerAdapter(int i, Function1 mapper) {
        this.variant = i;
        this.callback = mapper;
    }

    @Override
    public final void i(Object obj) {
        this.callback.invoke(obj);
    }
}
