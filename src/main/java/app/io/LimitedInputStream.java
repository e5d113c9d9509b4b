/*
 * Enforces the read limit passed to mark on a wrapped RecyclableInputStream. After mark(n), at
 * most n bytes can be read or skipped until reset lifts the limit.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active and nothing is limited.
     */
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(RecyclableInputStream in) {
        super(in);
    }

    /**
     * Returns -1 when the limit is used up; otherwise it returns the request cut to the limit, so
     * with 40 left, a request for 64 yields 40.
     */
    public final long clampToLimit(long requested) {
        int limit = this.remaining;
        if (limit == 0) {
            return -1L;
        } else if (limit == Integer.MIN_VALUE || requested <= limit) {
            return requested;
        }
        return limit;
    }

    /**
     * A -1 count, meaning end of stream, is not subtracted, and nothing is tracked while the
     * stream is unlimited.
     */
    public final void consume(long count) {
        int limit = this.remaining;
        if (limit != Integer.MIN_VALUE && count != -1L)
            this.remaining = (int)(limit - count);
    }

    @Override
    public final int available() throws IOException {
        return (this.remaining == Integer.MIN_VALUE) ? super.available() : Math.min(this.remaining, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.remaining = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1L)
            return -1;
        int result = super.read();
        consume(1L);
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long n) throws IOException {
        n = clampToLimit(n);
        // At the limit, skip reports 0 bytes skipped rather than -1.
        if (n == -1L)
            return 0L;
        n = super.skip(n);
        consume(n);
        return n;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // For example, after mark(100) and 60 bytes read, remaining is 40, this call reads at most
        // 40 bytes, and the next call returns -1 until reset.
        len = (int)clampToLimit(len);
        if (len == -1)
            return -1;
        len = super.read(b, off, len);
        consume(len);
        return len;
    }
}
