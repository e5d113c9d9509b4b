/*
 * Draws the status frame to a bitmap on the main thread, writes it as a JPEG under the app's
 * external Pictures folder in the background, then, back on the main thread, either reports
 * failure or records the file on the activity. The bitmap field carries the drawing from
 * onPreExecute into doInBackground.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.approids.krishnawall1.DownloadStatusActivity;
import com.approids.krishnawall1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the shown status, text over background, as a JPEG, then marks it loaded for sharing.
 */
public final class DownloadImageTask extends AsyncTask<Void, Void, File> {
    public final DownloadStatusActivity activity;
    public Bitmap bitmap;

    public DownloadImageTask(DownloadStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        // Views are drawn on the main thread; only the encoding and writing run in the background.
        View frame = activity.findViewById(R.id.statusFrame);
        // Each side is at least 1 because createBitmap throws on a zero size, which a frame that
        // has not been laid out yet reports.
        bitmap = Bitmap.createBitmap(Math.max(frame.getWidth(), 1), Math.max(frame.getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
    }

    @Override
    protected final File doInBackground(Void... voids) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp gives each save its own name, so earlier images are kept.
        File file = new File(dir, "status_" + System.currentTimeMillis() + ".jpg");
        // Makes the folder before the stream opens, since FileOutputStream fails when the parent
        // folder is missing.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(File file) {
        // A null result, from any write error, only shows a toast, and the activity's fields keep
        // their earlier values.
        if (file == null) {
            Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.downloadedImage = file;
        activity.isImageLoaded = true;
        Toast.makeText(activity, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
    }
}
