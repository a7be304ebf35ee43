// Stand-in for the name under which Kotlin's duration-unit conversion (internal in kotlin-stdlib,
// so not callable from Kotlin) is reached: converts a value between duration units.
package units;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class AdConsentHelper {
    private AdConsentHelper() {
    }

    public static long convertDurationUnit(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.convertDurationUnit(value, sourceUnit, targetUnit);
    }
}
