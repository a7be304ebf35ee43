package measurement;

import static org.junit.Assert.assertEquals;

import android.adservices.measurement.MeasurementManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementManagerWrapperTest {
    @Test
    public void apiStatusComesFromThePlatformManager() throws Exception {
        MeasurementManagerWrapper wrapper = new MeasurementManagerWrapper(RuntimeEnvironment.getApplication());
        // No ad services process runs here, so the platform answers through the callback that the API is disabled.
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) -> wrapper.getMeasurementApiStatus(frame));
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_DISABLED, status);
    }
}
