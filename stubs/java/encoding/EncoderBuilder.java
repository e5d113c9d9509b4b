// Stand-in for Firebase datatransport's TransportContext builder merged with the messaging event
// encoder: builds TransportContexts, and writes an event's fields as bytes.
package encoding;

import events.MessagingEvent;
import priority.PriorityMapping;
import transport.TransportContext;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EncoderBuilder {
    public String backendName;
    public PriorityMapping priority;
    public byte[] extras;

    public EncoderBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public EncoderBuilder setPriority(PriorityMapping priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Here build() accepts a null backend name or priority; the library's builder throws
     * IllegalStateException for missing required properties.
     */
    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }

    // Each field in turn; a string longer than 65535 UTF-8 bytes throws, after the fields before it.
    public void encode(Object event, OutputStream out) throws IOException {
        MessagingEvent e = (MessagingEvent) event;
        DataOutputStream data = new DataOutputStream(out);
        data.writeLong(e.projectNumber);
        data.writeUTF(e.messageId);
        data.writeUTF(e.packageName);
        data.writeUTF(e.event);
    }
}
