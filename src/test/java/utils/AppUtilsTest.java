package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixvoro.flashlight.TestCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private Context context;

    @Before
    public void addCamera() {
        context = RuntimeEnvironment.getApplication();
        TestCamera.add(context);
    }

    @Test
    public void torchTogglesOnAndOffThenStaysOffAfterShutdown() {
        AppUtils.toggleFlashlight(context);
        assertTrue(TestCamera.torch(context));
        AppUtils.toggleFlashlight(context);
        assertFalse(TestCamera.torch(context));
        AppUtils.toggleFlashlight(context);
        AppUtils.shutdown(context);
        assertFalse(TestCamera.torch(context));
    }
}
