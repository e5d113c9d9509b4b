/*
 * Wires one status row's views and handles its clicks for StatusListActivity2. Each click goes
 * through the adapter's host field, whose activity is cast to StatusListActivity2. The text acted
 * on comes from that activity's statusList at this holder's adapter position, so that list must
 * stay in step with the adapter's rows. Copy and save may each show the loaded interstitial ad and
 * then call onStatusAction; share does neither.
 */
package app.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StatusItem;
import app.ui.AdManager;

import com.approids.krishnawall1.DownloadStatusActivity;
import com.approids.krishnawall1.R;
import com.approids.krishnawall1.StatusListActivity2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final ImageView background;
    public final Button saveButton;
    public final Button shareButton;
    public final LinearLayout nameHolder;
    public final TextView title;

    public StatusViewHolder(StatusAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        RelativeLayout relativeParent = (RelativeLayout)itemView.findViewById(R.id.mainripple);
        this.title = (TextView)itemView.findViewById(R.id.placeName);
        this.nameHolder = (LinearLayout)itemView.findViewById(R.id.placeNameHolder);
        this.saveButton = (Button)itemView.findViewById(R.id.save);
        Button copyButton = (Button)itemView.findViewById(R.id.copy);
        this.background = (ImageView)itemView.findViewById(R.id.background);
        this.shareButton = (Button)itemView.findViewById(R.id.share);
        this.saveButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // The row container also routes clicks here, but its id matches none of the handled
        // buttons, so a tap on it does nothing.
        relativeParent.setOnClickListener(this);
        // The title gets a black shadow with radius 1.6, offset 1.5 right and 1.3 down.
        this.title.setShadowLayer(1.6F, 1.5F, 1.3F, Color.BLACK);
    }

    @Override
    public void onClick(View view) {
        // Every click is ignored while the adapter has no host.
        if (adapter.host != null) {


            // The position is read at click time, not at bind time, so it reflects any moves since
            // the row was bound.
            int pos = getAdapterPosition();
            int id = view.getId();

            // Dispatch goes by the clicked view's id, checked in this order: copy, then save, then
            // share; any other id has no effect.
            if (id != R.id.copy) {
                if (id != R.id.save) {
                    if (id == R.id.share) {
                        // Sends the unmodified item text, newlines included, with an ACTION_SEND
                        // plain-text intent.
                        String s = ((StatusItem)((StatusListActivity2)adapter.host.activity).statusList.get(pos)).text;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, s);
                        intent.setType("text/plain");
                        ((StatusListActivity2)adapter.host.activity).startActivity(intent);
                    }
                } else {
                    // DownloadStatusActivity receives the text under "text" and the row position
                    // under "pos".
                    Intent intent = new Intent((StatusListActivity2)adapter.host.activity, DownloadStatusActivity.class);
                    intent.putExtra("text", ((StatusItem)((StatusListActivity2)adapter.host.activity).statusList.get(pos)).text);
                    intent.putExtra("pos", pos);
                    ((StatusListActivity2)adapter.host.activity).startActivity(intent);
                    // The ad is shown only when one is loaded and the AdManager's context is an
                    // Activity, because show takes an Activity.
                    if (((StatusListActivity2)adapter.host.activity).adManager.interstitialAd != null) {
                        AdManager adManager = ((StatusListActivity2)adapter.host.activity).adManager;
                        InterstitialAd interstitialAd = adManager.interstitialAd;
                        if (interstitialAd != null) {
                            Context context = adManager.context;
                            if (context instanceof Activity) {
                                interstitialAd.show((Activity) context);
                            }
                        }
                    }
                    ((StatusListActivity2)adapter.host.activity).onStatusAction();
                }
            } else {
                StatusListActivity2 statusListActivity = (StatusListActivity2)adapter.host.activity;
                String text = ((StatusItem) statusListActivity.statusList.get(pos)).text;
                try {
                    ClipboardManager clipboardManager;
                    clipboardManager = (ClipboardManager) statusListActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is labeled "Copied Text". Any exception while getting the service
                    // or setting the clip is printed and reported with a "Failed to Copy" toast,
                    // so it does not propagate.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                    Toast.makeText(statusListActivity, "Copied", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(statusListActivity, "Failed to Copy", Toast.LENGTH_SHORT).show();
                }
                // The same interstitial check as for save runs whether or not the copy succeeded,
                // and onStatusAction follows it.
                if (((StatusListActivity2)adapter.host.activity).adManager.interstitialAd != null) {
                    AdManager adManager = ((StatusListActivity2)adapter.host.activity).adManager;
                    InterstitialAd interstitialAd = adManager.interstitialAd;
                    if (interstitialAd != null) {
                        Context context = adManager.context;
                        if (context instanceof Activity) {
                            interstitialAd.show((Activity) context);
                        }
                    }
                }
                ((StatusListActivity2)adapter.host.activity).onStatusAction();
            }
        }
    }
}
