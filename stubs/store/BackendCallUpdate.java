// Stand-in for the next-call step of Firebase transport's SQLiteEventStore (event transport, not
// served here): stores when the backend may next be called for the transport target.
package store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import backend.TransportTarget;

import callbacks.Mapper;

public final class BackendCallUpdate implements Mapper {
    public final long nextCallMillis;
    public final TransportTarget target;

    public BackendCallUpdate(long nextCallMillis, TransportTarget target) {
        this.nextCallMillis = nextCallMillis;
        this.target = target;
    }

    @Override
    public Object invoke(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallMillis);
        String[] key = {target.backendName, String.valueOf(target.priority)};
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", key) < 1) {
            values.put("backend_name", target.backendName);
            values.put("priority", target.priority);
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
