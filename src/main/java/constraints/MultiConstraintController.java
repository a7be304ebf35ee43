/*
 * One controller class for several constraint kinds, chosen by controllerType. The type picks the
 * tracker at construction, decides which work specs match and sets how a tracker value is judged.
 * Types 0, 1 and 4 treat tracker values as Boolean, while types 2 and 3 read NetworkState from the
 * shared network state tracker.
 */
package constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Controlador de restricciones cuyo tipo se indica con un entero; el tipo decide qué rastreador
 * (tracker) se usa y qué restricción se comprueba.
 */
public final class MultiConstraintController extends ConstraintController {
    /**
     * Fixed at construction and read by every override, so one instance always judges one kind of
     * constraint.
     */
    public final int controllerType;

    /**
     * Constructor de la clase.
     * @param context El contexto de la aplicación.
     * @param taskExecutor El ejecutor de tareas utilizado por el rastreador.
     * @param controllerType Indica el tipo de controlador a utilizar (0 a 4).
     */
    public MultiConstraintController(@NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            int controllerType) {
        // The tracker is picked in a static helper because the super call must come first, before
        // controllerType can be stored.
        super(createTracker(context, taskExecutor, controllerType));
        this.controllerType = controllerType;
    }


    private static ConstraintTracker createTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            int controllerType) {
        ConstraintTracker tracker;
        // Type 0 has no branch of its own and gets the battery-charging tracker through the final
        // else. Types 2 and 3 share the network state tracker.
        if (controllerType == 1) {
            tracker = Trackers.getInstance(
                    context, taskExecutor).batteryNotLowTracker;
        } else if (controllerType == 2) {
            tracker = Trackers.getInstance(
                    context, taskExecutor).networkStateTracker;
        } else if (controllerType == 3) {
            tracker = Trackers.getInstance(
                    context, taskExecutor).networkStateTracker;
        } else if (controllerType
                == 4) {
            tracker = Trackers.getInstance(
                    context, taskExecutor).storageNotLowTracker;
        } else {
            tracker = Trackers.getInstance(
                    context, taskExecutor).batteryChargingTracker;
        }
        return tracker;
    }



    @Override
    public final boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        // Example: type 3 matches a spec needing UNMETERED on any API level. A spec needing
        // TEMPORARILY_UNMETERED matches only on API 30 or later; below that, this controller does
        // not track it.
        switch (controllerType) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                NetworkType requiredNetworkRequestCompat = workSpec.constraints.getRequiredNetworkType();
                return requiredNetworkRequestCompat == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30
                        && requiredNetworkRequestCompat
                        == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }


    @Override
    public final boolean isConstrained(@NonNull Object networkState) {
        // notifyListener calls this only with a non-null value, so the Boolean unboxing in invert
        // never meets null. The casts rely on the tracker chosen for the type.
        switch (controllerType) {
            case 0:
                return invert((Boolean) networkState);
            case 1:
                return invert((Boolean) networkState);
            case 2:
                return checkNetworkState((NetworkState) networkState);
            case 3:
                return checkNetworkState((NetworkState) networkState);
            default:
                return invert((Boolean) networkState);
        }
    }


    public final boolean checkNetworkState(NetworkState networkState) {
        // Example: type 2 on API 26 with a connected but unvalidated network stays constrained.
        // Type 3 with a connected metered network is constrained; with an unmetered one it is not.
        boolean constrained = true;
        switch (controllerType) {
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    // needs a connected and validated network
                    constrained = !networkState.isConnected() || !networkState.isValidated();
                } else {
                    // needs a connected network
                    constrained = !networkState.isConnected();
                }
                break;
            default:
                // needs a connected network that is not metered
                constrained = !networkState.isConnected() || networkState.isMetered();
        }
        return constrained;
    }

    /**
     * The Boolean is the tracker's reading, so true means the tracked condition holds and the work
     * is not constrained. Every type gets the same negation.
     */
    public final boolean invert(Boolean constrained) {
        switch (controllerType) {
            case 0:
            case 1:
            default:
                return !constrained;
        }
    }
}
