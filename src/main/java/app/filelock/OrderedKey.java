/*
 * Orders keys by major and then by minor, ignoring label and tag. For example, comparing (2,5)
 * with (2,3) gives 0 for major and then 2 for minor, so (2,5) sorts later.
 */
package app.filelock;

public final class OrderedKey implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String tag;

    public OrderedKey(int major, int minor, String label, String tag) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.tag = tag;
    }

    public final int compareTo(Object o) {
        OrderedKey k1 = (OrderedKey)o;
        int r = major - k1.major;
        return r != 0 ? r : minor - k1.minor;
    }
}
