/*
 * Inflates the "more" screen, checks that all eleven expected child views exist, wraps them in a
 * binding, and wires four rows to MoreClickListener with indices 0 to 3. The listeners call back
 * into buildStoreIntent and read appController, so onCreateView sets that field before attaching
 * them. The binding exists only between onCreateView and onDestroyView, which clears it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.approids.krishnawall1.AppController;
import com.approids.krishnawall1.R;

public class MoreFragment extends Fragment {
    /**
     * Set in onCreateView; buildStoreIntent and the share action read the package name from it.
     */
    public AppController appController;
    /**
     * Non-null only while the view exists; onDestroyView sets it back to null.
     */
    public databinding.FragmentMoreBinding binding;
    public static final int shareIndex = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment container adds the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);
        // Holds the id looked up last, so a missing view can be reported by name.
        int missingId = R.id.more;
        // Each lookup runs only if the previous one succeeded, so the first missing view ends the
        // chain with missingId still naming it.
        ImageView moreIcon = (ImageView) views.ViewLookup.findChildView(view, R.id.more);
        if (moreIcon != null) {
            missingId = R.id.moreApp;
            LinearLayout moreApp = (LinearLayout) views.ViewLookup.findChildView(view, R.id.moreApp);
            if (moreApp != null) {
                missingId = R.id.rate;
                ImageView rateIcon = (ImageView) views.ViewLookup.findChildView(view, R.id.rate);
                if (rateIcon != null) {
                    missingId = R.id.rateApp;
                    LinearLayout rateApp = (LinearLayout) views.ViewLookup.findChildView(view, R.id.rateApp);
                    if (rateApp != null) {
                        missingId = R.id.share;
                        ImageView shareIcon = (ImageView) views.ViewLookup.findChildView(view, R.id.share);
                        if (shareIcon != null) {
                            missingId = R.id.shareApp;
                            LinearLayout shareApp = (LinearLayout) views.ViewLookup.findChildView(view, R.id.shareApp);
                            if (shareApp != null) {
                                missingId = R.id.suggestion;
                                LinearLayout suggestion = (LinearLayout) views.ViewLookup.findChildView(view, R.id.suggestion);
                                if (suggestion != null) {
                                    missingId = R.id.tv_more;
                                    TextView moreText = (TextView) views.ViewLookup.findChildView(view, R.id.tv_more);
                                    if (moreText != null) {
                                        missingId = R.id.tv_rate;
                                        TextView rateText = (TextView) views.ViewLookup.findChildView(view, R.id.tv_rate);
                                        if (rateText != null) {
                                            missingId = R.id.tv_share;
                                            TextView shareText = (TextView) views.ViewLookup.findChildView(view, R.id.tv_share);
                                            if (shareText != null) {
                                                missingId = R.id.tv_suggestion;
                                                TextView suggestionText = (TextView) views.ViewLookup.findChildView(view, R.id.tv_suggestion);
                                                if (suggestionText != null) {
                                                    // The inflated root is cast to LinearLayout, so the
                                                    // layout's top element must be one.
                                                    this.binding = new databinding.FragmentMoreBinding((LinearLayout) view,
                                                            moreIcon, moreApp, rateIcon, rateApp, shareIcon, shareApp, suggestion,
                                                            moreText, rateText, shareText, suggestionText);
                                                    LinearLayout root = this.binding.root;
                                                    this.appController = AppController.getInstance();
                                                    // These indices must match the switch in
                                                    // MoreClickListener: 0 rate, 1 more apps, 2
                                                    // suggestion, 3 share.
                                                    this.binding.rateApp.setOnClickListener(new MoreClickListener(this, 0));
                                                    this.binding.moreApp.setOnClickListener(new MoreClickListener(this, 1));
                                                    this.binding.suggestion.setOnClickListener(new MoreClickListener(this, 2));
                                                    this.binding.shareApp.setOnClickListener(new MoreClickListener(this, 3));
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tv_share is absent, the
        // message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        this.binding = null;
    }

    public final Intent buildStoreIntent(String str) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", new Object[]{str, this.appController.getPackageName()})));
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }
}
