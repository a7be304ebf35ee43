package com.er.flashlight.flash.alert.led;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesComeFromTheResourcesApk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.er.flashlight.flash.alert.led", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), "Flashlight");
    }
}
