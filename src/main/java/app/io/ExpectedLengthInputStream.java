/*
 * Wraps a stream whose total length is known in advance and counts every byte read. An early end
 * of stream becomes an IOException that gives the expected and actual counts.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * Counts of zero or more are added. A -1 is an error only while fewer than expectedLength
     * bytes have been read, so reaching the end exactly at the expected length passes.
     */
    public final void onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.expectedLength - this.bytesRead > 0L) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the bytes the wrapped stream has
        // ready: expected 100, read 40 and ready 10 gives 60.
        return (int) Math.max(this.expectedLength - this.bytesRead, super.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        this.onBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Routes through the three-argument read, so each byte is counted once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int result = super.read(buffer, offset, length);
        this.onBytesRead(result);
        return result;
    }
}
