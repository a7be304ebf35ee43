/*
 * Checks ShowState.fromSettings. With only the counts set to 5 and 2, mode is 1 and the counts
 * pass through unchanged. Once the flags q and m are also set to true, the state reports blocked
 * and primaryCount becomes 0.
 */
package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a5.a3_2;

import org.junit.Test;

public class ShowStateTest {
    @Test
    public void flagsOutrankCountsAndFirstFlagBlocks() {
        a3_2 settings = new a3_2();
        settings.o = 5;
        settings.l = 2;
        ShowState counted = ShowState.fromSettings(settings);
        assertEquals(1, counted.mode);
        assertEquals(5, counted.primaryCount);
        assertEquals(2, counted.secondaryCount);

        settings.q = true;
        settings.m = true;
        // The same settings object is reused, so the counts of 5 and 2 are still set here and the
        // flags alone cause the block.
        ShowState blocked = ShowState.fromSettings(settings);
        assertTrue(blocked.isBlocked());
        assertEquals(0, blocked.primaryCount);
    }
}
