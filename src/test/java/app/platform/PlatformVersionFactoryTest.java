/*
 * Checks that PlatformVersionFactory, given a container that supplies the app Context, creates a
 * LibraryVersion. That version pairs the name "android-target-sdk" with the app's targetSdkVersion
 * as a decimal string.
 */
package app.platform;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import versions.KindedExtractor;
import widget.QuestionBinding;

@RunWith(RobolectricTestRunner.class)
public class PlatformVersionFactoryTest {
    @Test
    public void buildsTheLibraryVersionFromTheTargetSdk() {
        Context context = RuntimeEnvironment.getApplication();
        // The container answers only requests for Context.class and returns null for any other
        // type.
        QuestionBinding container = type -> type == Context.class ? context : null;
        PlatformVersionFactory factory =
                new PlatformVersionFactory(0, new KindedExtractor(13), "android-target-sdk");

        Object version = factory.create(container);

        assertEquals(new LibraryVersion("android-target-sdk",
                String.valueOf(context.getApplicationInfo().targetSdkVersion)), version);
    }
}
