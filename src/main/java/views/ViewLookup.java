/*
 * Abstract only to hold a static helper, which searches a view's children for an id and returns
 * the first match.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewLookup {
    /**
     * Finds id among the descendants of view, not the view itself. Returns null when none has it.
     */
    public static View findChildView(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, so the first child in index order whose
            // subtree holds id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
