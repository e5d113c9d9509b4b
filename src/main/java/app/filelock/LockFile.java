/*
 * Gives each lock file path under a cache directory a single ReentrantLock kept in a static map.
 * Release closes any channel assigned to the field before unlocking.
 */
package app.filelock;

import app.util.NameUtils;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockFile {
    public final Lock lock;
    public final boolean shared;
    public final File file;
    public FileChannel channel;

    // one lock per lock file path, shared by all instances
    public static final HashMap locks = new HashMap();

    public LockFile(String fileName, File cacheDir, boolean shared) {
        file = new File(cacheDir, NameUtils.concat(fileName, ".lck"));
        String k = file.getAbsolutePath();
        // Synchronizing the get-then-put keeps two threads from each creating a separate lock for
        // the same path.
        synchronized (locks) {
            Object lock = locks.get(k);
            if(lock == null) {
                lock = new ReentrantLock();
                locks.put(k, lock);
            }
            this.lock = (Lock) lock;
        }
        this.shared = shared;
    }

    public final void release() {
        if(channel != null) {
            try {
                channel.close();
            } catch(IOException unused) {}
        }
        // The calling thread must hold the lock here, or ReentrantLock.unlock throws
        // IllegalMonitorStateException. A close failure is ignored so that unlocking still
        // happens.
        lock.unlock();
    }
}
