/*
 * Adapts a Play services task success listener and a PermissionX request callback to a single
 * Kotlin function. onSuccess forwards the task result unchanged, and onResult forwards only the
 * allGranted flag, boxed as a Boolean.
 */
package app.handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements OnSuccessListener<Object>, RequestCallback {
    public final int variant;
    public final Function1 callback;

    public ConsumerAdapter(int i, Function1 mapper) {
        this.variant = i;
        this.callback = mapper;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The granted and denied lists are dropped, so a partial grant reaches the callback simply
        // as false.
        this.callback.invoke(allGranted);
    }
}
