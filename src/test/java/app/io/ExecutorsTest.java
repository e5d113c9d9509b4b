/*
 * Checks the app's executors under Robolectric, where the test thread is the main looper's thread.
 * Posted tasks run only when the test idles the main looper, which lets each case tell inline
 * execution from posted execution.
 */
package app.io;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    @Test
    public void backgroundRunsOffCallingThread() throws Exception {
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        AppExecutors.BACKGROUND_EXECUTOR.execute(() -> ran.complete(Thread.currentThread()));
        // Waits up to five seconds; a different thread proves the task left the caller.
        assertNotSame(Thread.currentThread(), ran.get(5, SECONDS));
    }

    @Test
    public void modesZeroAndTwoAlwaysPost() {
        for (MainThreadExecutor executor : new MainThreadExecutor[] {AppExecutors.MAIN_THREAD_EXECUTOR, new MainThreadExecutor(2)}) {
            boolean[] ran = {false};
            executor.execute(() -> ran[0] = true);
            // Even from the main thread, the task waits in the queue until the looper is idled.
            assertFalse(ran[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ran[0]);
        }
    }

    @Test
    public void modeOneRunsInlineOnMainThread() throws Exception {
        MainThreadExecutor executor = new MainThreadExecutor(1);
        // A Vector, since tasks add to it from the test thread and from the other thread.
        List<String> ran = new Vector<>();
        executor.execute(() -> ran.add("inline"));
        Thread other = new Thread(() -> executor.execute(() -> ran.add("posted")));
        other.start();
        other.join();
        // From a non-main thread, mode 1 posts instead of running, so only the inline entry is
        // present until the looper is idled.
        assertEquals(List.of("inline"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "posted"), ran);
    }

    @Test
    public void modeOneReportsAndRethrows() {
        RuntimeException boom = new RuntimeException("boom");
        assertSame(boom, assertThrows(RuntimeException.class, () -> new MainThreadExecutor(1).execute(() -> { throw boom; })));
        // Before rethrowing, the failure is logged under the tag Ads with the thrown object
        // attached.
        assertSame(boom, ShadowLog.getLogsForTag("Ads").get(0).throwable);
    }
}
