// Stand-in for Firebase messaging's event encoding: the shared encoder of messaging events.
package reporting;

import encoding.EncoderBuilder;

public final class EventEncoding {
    public static final EncoderBuilder encoder = new EncoderBuilder();
}
