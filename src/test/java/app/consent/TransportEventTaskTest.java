/*
 * Robolectric test of TransportEventTask.recordAttempt against a real SQLite event database with a
 * fixed clock. It checks that only the listed event ids get one more attempt. It also checks that
 * the transport context for the backend and priority stores the next request time as the clock
 * plus the delay.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TransportTarget;
import store.EventDatabase;
import time.WallClock;
import upload.EventUploader;

@RunWith(RobolectricTestRunner.class)
public class TransportEventTaskTest {
    @Test
    public void recordAttemptCountsTheAttemptsAndStoresTheNextCallTime() {
        EventDatabase database = new EventDatabase(RuntimeEnvironment.getApplication(), "events.db");
        SQLiteDatabase db = database.getWritableDatabase();
        // Three events for backend "cct", each at 15 attempts, so an unlisted row is there to
        // prove it stays unchanged.
        for (long id = 1; id <= 3; id++) {
            db.execSQL("INSERT INTO events (_id, transport_name, num_attempts) VALUES (?, ?, ?)",
                    new Object[] {id, "cct", 15});
        }
        // Fixed clock at 1,000,000 ms, so the stored time can be predicted exactly.
        WallClock clock = () -> 1_000_000L;
        EventUploader uploader = new EventUploader(database, clock);

        // The task covers ids 1 and 2 only, targets "cct" at priority 0, and uses a 30,000 ms
        // delay.
        new TransportEventTask(uploader, Arrays.asList(1L, 2L), new TransportTarget("cct", 0), 30_000L)
                .recordAttempt();

        assertEquals(16, attempts(db, 1));
        assertEquals(16, attempts(db, 2));
        // Id 3 was not in the list, so it stays at 15.
        assertEquals(15, attempts(db, 3));
        try (Cursor cursor = db.rawQuery("SELECT next_request_ms FROM transport_contexts"
                + " WHERE backend_name = ? AND priority = ?", new String[] {"cct", "0"})) {
            cursor.moveToFirst();
            // 1,000,000 ms from the clock plus the 30,000 ms delay gives 1,030,000.
            assertEquals(1_030_000L, cursor.getLong(0));
        }
        database.close();
    }

    /**
     * Reads one event's attempt count; it expects the row to exist, since the cursor is not
     * checked after moveToFirst.
     */
    private static int attempts(SQLiteDatabase db, long id) {
        try (Cursor cursor = db.rawQuery("SELECT num_attempts FROM events WHERE _id = ?",
                new String[] {String.valueOf(id)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
