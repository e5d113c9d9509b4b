/*
 * Wraps an InputStream so the wrapper can be reused from a shared static pool. Read and skip
 * failures are stored in the exception field for the caller to check afterwards, while available,
 * close, mark and reset pass straight through and let their exceptions propagate. recycle clears
 * both fields and offers the instance back to POOL.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Wraps another stream and keeps any IOException thrown while reading or skipping,
 * reporting it to the caller as end of stream instead.
 */
public final class RecyclableInputStream extends InputStream
{
    public IOException exception;
    public InputStream wrapped;

    public final void recycle()
    {
        this.exception = null;
        this.wrapped = null;
        // The pool is shared across threads, so offers are made while holding its lock.
        ArrayDeque pool = RecyclableInputStream.POOL;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public final int available() throws IOException
    {
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException
    {
        wrapped.close();
    }

    @Override
    public final void mark(int readLimit)
    {
        wrapped.mark(readLimit);
    }

    @Override
    public final boolean markSupported()
    {
        return wrapped.markSupported();
    }

    @Override
    public final int read(byte[] b)
    {
        int result;
        try {
            result = wrapped.read(b);
        } catch (IOException e) {
            // The error is kept and -1 is returned, so callers see end of stream and must check
            // exception to tell a failure from a real end.
            this.exception = e;
            result = -1;
        }

        return result;
    }

    @Override
    public final synchronized void reset() throws IOException
    {
        wrapped.reset();
    }

    @Override
    public final long skip(long n) {
        long result;
        try {
            result = wrapped.skip(n);
        } catch (IOException e) {
            // A failed skip is reported as 0 bytes skipped, unlike the -1 of a failed read.
            this.exception = e;
            result = 0;
        }

        return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        int result;
        try {
            result = wrapped.read(b, off, len);
        } catch (IOException e) {
            this.exception = e;
            result = -1;
        }

        return result;
    }

    @Override
    public final int read() {
        int result;
        try {
            result = wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            result = -1;
        }

        return result;
    }

    /**
     * Starts empty and gains instances through recycle.
     */
    public static final ArrayDeque POOL;

    static {
        char[] chars = Utils.CHARS;
        POOL = new ArrayDeque(0);
    }
}
