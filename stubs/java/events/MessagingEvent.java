// Stand-in for Firebase messaging's MessagingClientEvent: the fields of a message event.
package events;

public final class MessagingEvent {
    public final long projectNumber;
    public final String messageId;
    public final String packageName;
    public final String event;

    public MessagingEvent(long projectNumber, String messageId, String packageName, String event) {
        this.projectNumber = projectNumber;
        this.messageId = messageId;
        this.packageName = packageName;
        this.event = event;
    }
}
