/*
 * Immutable pair of a kind number and the object a listener acts on.
 */
package common;

/**
 * Holds the screen or fragment a listener acts on. kind tells the holders apart.
 */
public final class ActivityRef {
    public final int kind;
    public final Object target;

    public ActivityRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
