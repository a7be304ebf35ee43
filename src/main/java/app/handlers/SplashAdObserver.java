/*
 * Adapts a SplashAdLambda to a lifecycle Observer: each changed value goes straight to the wrapped
 * function's invoke. Equality and hashing follow the wrapped function.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import callbacks.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class SplashAdObserver implements Observer {
    public final Mapper function;

    public SplashAdObserver(SplashAdLambda function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof Observer) && (obj instanceof SplashAdObserver)) {
            Mapper mapper = ((SplashAdObserver) obj).function;
            z = Intrinsics.areEqual(this.function, mapper);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
