/*
 * Gives fixed executors: three download threads and one background thread.
 */
package com.c.a;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in: the file downloader's executors. */
public class b {

    private final ExecutorService downloads = Executors.newFixedThreadPool(3);
    private final Executor background = Executors.newSingleThreadExecutor();

    public ExecutorService a() {
        return downloads;
    }

    public Executor b() {
        return background;
    }
}
