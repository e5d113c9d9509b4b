// Stand-in for Firebase's ExecutorsRegistrar (firebase-common): its lazy background, lite and
// blocking executors, each made on first use and then shared.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final Lazy BG_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(4));
    public static final Lazy LITE_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final Lazy BLOCKING_EXECUTOR = new Lazy(() -> Executors.newSingleThreadScheduledExecutor());
}
