package com.c.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.c.f.a_2;

/** Stand-in: the file downloader's queue, requests by id and a sequence counter. */
public class b_2 {

    private static b_2 instance;

    public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static synchronized void a() {
        if (instance == null) {
            instance = new b_2();
        }
    }

    public static b_2 b() {
        return instance;
    }
}
