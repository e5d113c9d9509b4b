/*
 * Loads a bundled asset image into an ImageView. into() strips the asset prefix; then a background
 * task decodes the asset once at reduced size when thumbnailSize is set and once at full size,
 * posting each bitmap to the main thread.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.io.AppExecutors;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads model, a file:///android_asset/ address, into an ImageView: decoded off the main thread,
 * shown on it. With a thumbnailSize above 0 a scaled-down copy shows first.
 */
public final class ImageRequestBuilder {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public final ImageLoader loader;
    public final ImageRequestManager manager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public boolean modelSet;
    public float thumbnailSize;

    public ImageRequestBuilder(ImageLoader loader, ImageRequestManager manager, Class resourceClass, Context context) {
        this.loader = loader;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public final void into(ImageView view) {
        // Without a model there is nothing to load, so the view keeps what it shows.
        if (!modelSet) {
            return;
        }
        String path = model.toString().substring(ASSET_PREFIX.length());
        // One background thread decodes in request order, so a recycled row ends on its latest image.
        AppExecutors.BACKGROUND_EXECUTOR.execute(() -> {
            if (thumbnailSize > 0F) {
                // thumbnailSize 0.25 gives a sample size of 4, a quarter of each side;
                // BitmapFactory rounds sample sizes down to a power of two, so 0.3 gives
                // round(3.33) = 3, decoded as 2.
                show(view, decode(path, Math.round(1F / thumbnailSize)));
            }
            show(view, decode(path, 1));
        });
    }

    public final Bitmap decode(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset yields null, which show() skips, leaving the view's
            // current image.
            return null;
        }
    }

    public final void show(ImageView view, Bitmap bitmap) {
        AppExecutors.MAIN_THREAD_EXECUTOR.execute(() -> {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        });
    }
}
