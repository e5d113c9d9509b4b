/*
 * An ArrayMap that keeps its hash code after the first computation and resets it on every mutating
 * call overridden here.
 */
package app.io;

public final class HashCodeCachingMap extends androidx.collection.ArrayMap {
    public int cachedHashCode;

    protected HashCodeCachingMap() {
        super(null);
    }

    @Override
    public final void clear() {
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero means "not computed", so a map whose real hash is 0, such as an empty map,
        // recomputes its hash on every call.
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }

        return this.cachedHashCode;
    }

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
