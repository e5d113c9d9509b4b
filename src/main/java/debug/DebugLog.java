/*
 * Writes a message to logcat at debug level under the tag "debug".
 */
package debug;

import android.util.Log;

public abstract class DebugLog {
    public static void log(String message) {
        Log.d("debug", message);
    }
}
