/*
 * A value key over two classes and an optional third: two keys are equal when their classes match
 * in each slot, and a third that is null on both sides counts as a match.
 */
package app.io;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && MultiClassKey.class == other.getClass()) {
            MultiClassKey key = (MultiClassKey)other;
            // first and second are dereferenced directly, so both must be non-null; only third is
            // compared in a null-safe way.
            if (!this.first.equals(key.first)) {
                return false;
            } else if (!this.second.equals(key.second)) {
                return false;
            } else {
                return Utils.nullSafeEquals(this.third, key.third);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first.hashCode();
        int secondHash = this.second.hashCode();
        // The hash is (h1*31 + h2)*31 + h3, with h3 = 0 for a null third, so hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        firstHash = (firstHash * 31 + secondHash) * 31;
        int thirdHash;
        if (third != null) {
            thirdHash = third.hashCode();
        } else {
            thirdHash = 0;
        }

        return firstHash + thirdHash;
    }

    @Override
    public final String toString() {
        // The text shows only first and second, so two keys that differ only in third print the
        // same.
        StringBuilder builder = new StringBuilder();
        builder.append("MultiClassKey{first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append('}');
        return builder.toString();
    }
}
