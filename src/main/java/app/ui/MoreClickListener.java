/*
 * Handles taps on the rows of MoreFragment. The index, fixed for each listener, picks the action:
 * 0 opens the app's store page for rating, 1 searches the store for the publisher's apps, 2 opens
 * an email chooser for feedback, and any other index shares a store link to the app.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MoreClickListener implements View.OnClickListener {
    public final int index;
    public final MoreFragment owner;

    public MoreClickListener(MoreFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MoreFragment moreFragment = this.owner;
        switch (i) {
            case 0:
                try {
                    // Tries the store app's market URI first and falls back to the store's web
                    // page when no activity can handle it.
                    moreFragment.startActivity(moreFragment.buildStoreIntent("market://details"));
                    return;
                } catch (ActivityNotFoundException unused) {
                    moreFragment.startActivity(moreFragment.buildStoreIntent("https://play.google.com/store/apps/details"));
                    return;
                }
            case 1:
                // Any failure here is only logged, and no web fallback is tried.
                try {
                    moreFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // The mailto scheme with ACTION_SENDTO limits the chooser to apps that handle
                // email.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@studio.example ", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Shri Krishna App");
                intent.putExtra(Intent.EXTRA_TEXT, "Shri Krishna App");
                moreFragment.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                return;
            default:
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("text/plain");
                intent2.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
                // Relies on appController, which onCreateView sets before any listener is
                // attached.
                sb.append(moreFragment.appController.getPackageName());
                intent2.putExtra(Intent.EXTRA_TEXT, "Install this cool application of Shri Krishna:  " + sb.toString());
                moreFragment.startActivity(Intent.createChooser(intent2, "Share With"));
                return;
        }
    }
}
