// Stand-in for the failure step of Firebase transport's SQLiteEventStore (event transport, not
// served here): runs the update, then the count query, and returns the count per transport.
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import callbacks.Mapper;

import java.util.HashMap;
import java.util.Map;

import store.EventDatabase;

public final class StatementTask implements Mapper {
    public final String statement;
    public final String countQuery;

    public StatementTask(EventDatabase store, String statement, String countQuery, int kind) {
        this.statement = statement;
        this.countQuery = countQuery;
    }

    @Override
    public Object invoke(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.compileStatement(statement).execute();
        Map<String, Integer> counts = new HashMap<>();
        try (Cursor cursor = db.rawQuery(countQuery, null)) {
            while (cursor.moveToNext()) {
                counts.put(cursor.getString(1), cursor.getInt(0));
            }
        }
        return counts;
    }
}
