package com.c.a;

/** Stand-in: the file downloader's core, holding its executors. */
public class a_2 {

    private static final a_2 instance = new a_2();

    public final b a = new b();

    public static a_2 a() {
        return instance;
    }
}
