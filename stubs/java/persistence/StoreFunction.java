// Stand-in for Firebase datatransport's SQLiteEventStore.Function: a step run on a db or cursor.
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}
