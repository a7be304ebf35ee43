/*
 * Checks that TimeoutWatchdog calls its owner exactly once when its latch is not released within
 * the timeout and sets timedOut. It also checks that counting the latch down before the timeout
 * ends the watchdog without a call.
 */
package app.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimeoutWatchdogTest {
    @Test
    public void firesWhenNotReleasedInTimeAndStaysQuietWhenReleased() throws InterruptedException {
        AtomicInteger timeouts = new AtomicInteger();
        // The callback counts invocations, so the test can check that exactly one timeout was
        // reported overall.
        TimeoutCallback owner = timeouts::incrementAndGet;

        TimeoutWatchdog late = new TimeoutWatchdog(owner, 50);
        // Waits up to 5 seconds for the watchdog thread to finish, which is far longer than its 50
        // ms timeout.
        late.join(5000);
        assertTrue(late.timedOut);
        assertEquals(1, timeouts.get());

        TimeoutWatchdog released = new TimeoutWatchdog(owner, 10_000);
        // The latch is released long before the 10-second timeout can expire.
        released.readyLatch.countDown();
        released.join(5000);
        assertFalse(released.timedOut);
        // The count stays at 1, from the first watchdog only, so the released one reported
        // nothing.
        assertEquals(1, timeouts.get());
    }
}
