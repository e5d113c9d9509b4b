package app.io;

/**
 * Every mutating override clears the cached hash before delegating, so the next hashCode reflects
 * the change.
 */
public final class HashCodeCachingMap extends o.b_2 {
    /**
     * 0 means not yet computed. A map whose real hash is 0 is therefore recomputed on every call.
     */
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
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }

        return this.cachedHashCode;
    }

    @Override
    public final void i(o.j_2 map) {
        this.cachedHashCode = 0;
        super.i(map);
    }

    @Override
    public final Object j(int index) {
        this.cachedHashCode = 0;
        return super.j(index);
    }

    @Override
    public final Object k(int index, Object value) {
        this.cachedHashCode = 0;
        return super.k(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
