// Stand-in for Firebase datatransport's TransportContext: where and how events are sent.
package transport;

import encoding.EncoderBuilder;
import priority.PriorityMapping;

public final class TransportContext {
    public final String backendName;
    public final PriorityMapping priority;
    public final byte[] extras;

    public TransportContext(String backendName, PriorityMapping priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static EncoderBuilder builder() {
        // Priority starts null here; the library's builder presets Priority.DEFAULT.
        return new EncoderBuilder();
    }
}
