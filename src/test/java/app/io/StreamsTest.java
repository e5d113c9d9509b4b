/*
 * Tests four InputStream wrappers: a ByteBuffer reader with mark and reset, a reader capped at its
 * mark limit, a reader that fails when its source ends early, and a pooled reader that stores
 * errors instead of throwing them.
 */
package app.io;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import org.junit.Test;

public class StreamsTest {
    @Test
    public void byteBufferMarksAndResets() throws IOException {
        ByteBufferInputStream in = new ByteBufferInputStream(ByteBuffer.wrap(new byte[] {1, (byte) 0xFF, 3}));
        // Reset with no mark set throws.
        assertThrows(IOException.class, in::reset);
        assertEquals(1, in.read());
        in.mark(0);
        // Bytes come back unsigned, so 0xFF reads as 255.
        assertEquals(255, in.read());
        // Only one byte remains, so skip(5) returns 1; at the end both read and skip return -1.
        assertEquals(1, in.skip(5));
        assertEquals(-1, in.read());
        assertEquals(-1, in.skip(1));
        in.reset();
        // Reset returns to position 1, leaving two bytes to read.
        assertEquals(2, in.read(new byte[5], 0, 5));
    }

    @Test
    public void limitedStopsAtMarkLimit() throws IOException {
        RecyclableInputStream inner = new RecyclableInputStream();
        inner.wrapped = new ByteArrayInputStream(new byte[10]);
        LimitedInputStream in = new LimitedInputStream(inner);
        in.mark(4);
        // After mark(4), reading stops at 4 bytes: 3 are read, then skip(20) gets 1, then read
        // gives -1 and skip gives 0.
        assertEquals(3, in.read(new byte[3], 0, 3));
        assertEquals(1, in.skip(20));
        assertEquals(-1, in.read());
        assertEquals(0, in.skip(1));
        in.reset();
        // Reset lifts the cap, so all 10 inner bytes are available again.
        assertEquals(10, in.available());
    }

    @Test
    public void expectedLengthThrowsWhenShort() throws IOException {
        // When 0 bytes are expected, end of stream is reached normally.
        assertEquals(-1, new ExpectedLengthInputStream(new ByteArrayInputStream(new byte[0]), 0).read());
        ExpectedLengthInputStream in = new ExpectedLengthInputStream(new ByteArrayInputStream(new byte[2]), 4);
        assertEquals(2, in.read(new byte[4]));
        // The short count surfaces as an exception only once end of stream is hit.
        IOException e = assertThrows(IOException.class, in::read);
        assertEquals("Failed to read all expected data, expected: 4, but read: 2", e.getMessage());
    }

    @Test
    public void recyclableKeepsErrorsAndPools() {
        IOException boom = new IOException("boom");
        RecyclableInputStream in = new RecyclableInputStream();
        in.wrapped = new InputStream() {
            public int read() throws IOException {
                throw boom;
            }
        };
        // The wrapped stream's exception is held rather than thrown; read gives -1 and skip gives
        // 0.
        assertEquals(-1, in.read());
        assertEquals(0, in.skip(3));
        assertSame(boom, in.exception);
        in.recycle();
        assertNull(in.exception);
        // Recycle clears the error and the wrapped stream and returns the instance to POOL.
        assertTrue(in.wrapped == null && RecyclableInputStream.POOL.contains(in));
    }
}
