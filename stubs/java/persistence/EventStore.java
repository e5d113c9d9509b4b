// Stand-in for Firebase datatransport's SQLiteEventStore: runs a function on a cursor, then closes it.
package persistence;

import android.database.Cursor;

public final class EventStore {
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
