/*
 * Writes a ParcelableStrings with a null middle value into a Parcel, then reads it back through
 * CREATOR. It checks that all three fields survive the round trip, including the null.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableStringsTest {
    @Test
    public void stringsSurviveAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new ParcelableStrings("calls", null, "sms").writeToParcel(parcel, 0);
        // The read starts from wherever the data position is, so it has to be rewound to 0 first.
        parcel.setDataPosition(0);
        ParcelableStrings read = ParcelableStrings.CREATOR.createFromParcel(parcel);
        // The values have already been copied into read, so recycling the parcel here does not
        // affect the asserts.
        parcel.recycle();
        assertEquals("calls", read.first);
        assertNull(read.second);
        assertEquals("sms", read.third);
    }
}
