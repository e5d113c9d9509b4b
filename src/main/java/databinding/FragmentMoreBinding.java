/*
 * Holds the fragment_more root and its four tappable rows.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of fragment_more. The icons and labels are checked by MoreFragment but not kept.
 */
public final class FragmentMoreBinding {
    public final LinearLayout root;
    public final LinearLayout moreApp;
    public final LinearLayout rateApp;
    public final LinearLayout shareApp;
    public final LinearLayout suggestion;

    /**
     * Takes every view of the layout in a fixed order but keeps only the root and the four row
     * layouts; the image and text arguments are accepted and then dropped.
     */
    public FragmentMoreBinding(LinearLayout root, ImageView more, LinearLayout moreApp, ImageView rate, LinearLayout rateApp,
            ImageView share, LinearLayout shareApp, LinearLayout suggestion, TextView tvMore, TextView tvRate,
            TextView tvShare, TextView tvSuggestion) {
        this.root = root;
        this.moreApp = moreApp;
        this.rateApp = rateApp;
        this.shareApp = shareApp;
        this.suggestion = suggestion;
    }
}
