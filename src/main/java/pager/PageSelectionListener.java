/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package pager;

/**
 * Told the index of the page the pager turned to.
 */
public interface PageSelectionListener {
    void selectNavItem(int position);
}
