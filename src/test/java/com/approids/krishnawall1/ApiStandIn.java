/*
 * Starts the API server once per JVM and hands tests its base address. Also provides a helper that
 * spins the main looper until a condition holds.
 */
package com.approids.krishnawall1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Starts stubs/api/ApiServer.java once per JVM and points the app at it through "api.base". */
public final class ApiStandIn {

    public static synchronized String start() {
        // The system property doubles as the started flag; synchronized keeps two callers from
        // starting two servers.
        if (System.getProperty("api.base") == null) {
            try {
                // Runs the server source with this JVM's own java binary; the server's stderr goes
                // to the test output.
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                        "stubs/api/ApiServer.java", "0", "stubs/api/data")
                        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                // Kills the server when the test JVM exits.
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                // Blocks until the server's first stdout line; the text after the listening prefix
                // becomes the port of the local base address.
                String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
                System.setProperty("api.base", "http://127.0.0.1:" + line.substring("listening on ".length()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return System.getProperty("api.base");
    }

    /** Runs the main looper and its clock until done holds (network answers arrive on it); fails after 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round checks done, then the deadline, then idles the looper for 10 ms and sleeps 10
        // ms.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling with a duration also advances the looper's clock, so delayed posts fire.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }
}
