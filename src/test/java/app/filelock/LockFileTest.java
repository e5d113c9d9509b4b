/*
 * Checks that LockFile keys its lock by name and directory, and that release gives up one hold and
 * closes any open channel; also checks OrderedKey ordering.
 */
package app.filelock;

import static org.junit.Assert.*;

import java.nio.channels.FileChannel;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LockFileTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void lfsOfOnePathShareOneLock() {
        LockFile lf = new LockFile("db", dir.getRoot(), false);
        // The lock file is the name plus a .lck suffix.
        assertEquals("db.lck", lf.file.getName());
        // The boolean flag doesn't affect sharing: the same name and directory give the identical
        // lock, and another name gives a different one.
        assertSame(lf.lock, new LockFile("db", dir.getRoot(), true).lock);
        assertNotSame(lf.lock, new LockFile("other", dir.getRoot(), false).lock);
    }

    @Test
    public void releaseUnlocksAndClosesChannel() throws Exception {
        LockFile lf = new LockFile("release", dir.getRoot(), false);
        ReentrantLock lock = (ReentrantLock) lf.lock;
        lock.lock();
        lock.lock();
        // With no channel, release drops only one of the two holds.
        lf.release();
        assertEquals(1, lock.getHoldCount());
        lf.channel = FileChannel.open(dir.newFile().toPath());
        lf.release();
        // With a channel set, release closes it and drops the last hold.
        assertFalse(lf.channel.isOpen());
        assertFalse(lock.isLocked());
    }

    @Test
    public void orderedKeysSortByMajorThenMinor() {
        OrderedKey key = new OrderedKey(1, 2, "b", "t");
        assertTrue(key.compareTo(new OrderedKey(1, 5, "a", "t")) < 0);
        assertTrue(key.compareTo(new OrderedKey(0, 9, "a", "t")) > 0);
        // Only the two numbers take part, so differing strings still compare equal.
        assertEquals(0, key.compareTo(new OrderedKey(1, 2, "x", "y")));
    }
}
