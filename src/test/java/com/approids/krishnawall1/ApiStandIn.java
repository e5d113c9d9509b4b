package com.approids.krishnawall1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

/** Starts stubs/api/ApiServer.java once per JVM and points the app at it through "api.base". */
public final class ApiStandIn {

    public static synchronized String start() {
        if (System.getProperty("api.base") == null) {
            try {
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                        "stubs/api/ApiServer.java", "0", "stubs/api/data")
                        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
                Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
                String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
                System.setProperty("api.base", "http://127.0.0.1:" + line.substring("listening on ".length()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return System.getProperty("api.base");
    }
}
