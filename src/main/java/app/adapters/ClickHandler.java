/*
 * Handles taps on rows of two different adapters, with the behaviour chosen by the mode fixed at
 * construction. Mode 0 casts the owner to BackgroundAdapter and loads the tapped background asset
 * into the bound activity's backgroundView. Any other mode casts the owner to z_2 and moves its
 * materialCalendar to a month built from the tapped position, bounded by the calendar's
 * constraints. The owner's class must match the mode, or onClick throws ClassCastException.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.DownloadStatusActivity;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.datepicker.z_2;

import imaging.ImageLoader;
import imaging.ImageRequestBuilder;
import imaging.ImageRequestManager;

public final class ClickHandler implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final RecyclerView.Adapter owner;

    public ClickHandler(RecyclerView.Adapter owner, int position, int mode){
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override  
    public final void onClick(View view) {
        switch(mode){
            case 0:{
                Integer.parseInt(view.getTag().toString());     // the view's tag holds the bound position
                BackgroundAdapter adapter = (BackgroundAdapter)owner;
                DownloadStatusActivity activity = (DownloadStatusActivity)adapter.activityRef.target;         //bound activity object
                ImageRequestManager requestManager = ImageLoader.getRetriever(activity).forActivity(activity);       //loading the image into the image view
                String asset = "file:///android_asset/bg/";        //path to the asset folder
                StringBuilder sb = new StringBuilder();
                sb.append(asset);
                // The file name comes from the activity's backgroundFiles at the captured
                // position, not from the adapter's own array. The row therefore shows the
                // adapter's entry, while the tap loads the activity's entry at the same index.
                sb.append(activity.backgroundFiles[position]);
                Object image = sb.toString();
                ImageRequestBuilder builder = new ImageRequestBuilder(requestManager.loader, requestManager, Drawable.class, requestManager.context);
                builder.model = image;
                builder.modelSet = true;
                builder.into(activity.backgroundView);                     //background image view of the activity
                break;
            }
            default:{
                z_2 yearAdapter = (z_2)owner;
                // The month is built from the captured position together with the month field of
                // the calendar's current value.
                q_2 desiredMonth = q_2.create(position, yearAdapter.materialCalendar.current.month);
                l_2 calendar = yearAdapter.materialCalendar;
                c_2 constraints = calendar.calendarConstraints;
                // keep the chosen month within the calendar constraints
                q_2 month = (desiredMonth.firstOfMonth.compareTo(constraints.start.firstOfMonth) < 0)
                                                ? constraints.start
                                                : (desiredMonth.firstOfMonth.compareTo(constraints.end.firstOfMonth) > 0)
                                                ? constraints.end
                                                : desiredMonth;
                // Worked case: if the desired firstOfMonth sorts before the start's firstOfMonth,
                // start is set, and if it sorts after the end's, end is set. Otherwise the desired
                // month itself is set.
                calendar.setCurrentMonth(month);
                calendar.setSelector(1);
                break;
            }
        }
    }
}
