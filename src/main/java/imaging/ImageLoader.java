/*
 * Lazily created single loader that makes a new ImageRequestManager for each context or activity
 * it is asked for.
 */
package imaging;

import android.app.Activity;
import android.content.Context;

/**
 * Hands out request managers bound to a context. One loader serves the whole app.
 */
public final class ImageLoader {
    public static ImageLoader instance;

    /**
     * Synchronized so concurrent first calls still end up sharing one instance.
     */
    public static synchronized ImageLoader getRetriever(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public final ImageRequestManager forContext(Context context) {
        return new ImageRequestManager(this, context);
    }

    public final ImageRequestManager forActivity(Activity activity) {
        return new ImageRequestManager(this, activity);
    }
}
