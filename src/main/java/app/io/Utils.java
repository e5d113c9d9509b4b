/*
 * Lower-case hex digits, and an equality test where two nulls match and a null never matches a
 * non-null value.
 */
package app.io;

public final class Utils {
    // Hex digits, lower case.
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
