/*
 * Holds an ImageLoader and a Context together in public final fields that the constructor sets
 * once.
 */
package imaging;

import android.content.Context;

public final class ImageRequestManager {
    public final ImageLoader loader;
    public final Context context;

    public ImageRequestManager(ImageLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }
}
