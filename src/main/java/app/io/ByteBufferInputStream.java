/*
 * Reads bytes from a ByteBuffer as an InputStream by advancing the buffer's own position, so the
 * stream and any other holder of the buffer share one read position. Mark records the position and
 * reset returns to it; end of stream is reported once nothing remains.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int readLimit) {
        // The read limit is ignored, so the mark stays valid however far reading goes, because the
        // buffer keeps all its bytes.
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        } else {
            // Masking turns a signed byte into 0 to 255, so byte -1 reads as 255 and cannot be
            // mistaken for end of stream.
            return this.buffer.get() & 0xFF;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        int mark = this.markPosition;
        // Without a prior mark, reset fails instead of rewinding. The cast to Buffer binds the
        // call to Buffer.position(int), which exists on every runtime, rather than to the
        // ByteBuffer override added in Java 9.
        if (mark != -1) {
            ((Buffer) this.buffer).position(mark);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override
    public final long skip(long n) {
        if (!this.buffer.hasRemaining()) {
            // An empty buffer makes skip return -1, not 0.
            return -1L;
        } else {
            // The skip is clamped to what remains: asking for 100 with 30 left moves 30 and
            // returns 30.
            n = Math.min(n, this.available());
            int position = buffer.position();
            int newPosition = (int)(position + n);
            ((Buffer) buffer).position(newPosition);
            return n;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        } else {
            // Like skip, reads are clamped: len 64 with 10 remaining copies 10 bytes into b at off
            // and returns 10.
            len = Math.min(len, this.available());
            this.buffer.get(b, off, len);
            return len;
        }
    }
}
