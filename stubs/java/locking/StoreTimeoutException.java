// Stand-in for Firebase datatransport's SynchronizationException: the event store timed out.
package locking;

public final class StoreTimeoutException extends RuntimeException {
    public StoreTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
