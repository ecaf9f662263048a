package com.c;

import java.net.Proxy;

/** Stand-in: the file downloader's configuration. */
public class g_2 {

    /** Read and connect timeouts in ms, user agent (unused here), proxy, database on. */
    public int a, b;
    public String c;
    public Proxy d = Proxy.NO_PROXY;
    public boolean e;

    public g_2(a_2 builder) {
        a = builder.a;
        b = builder.b;
    }

    public static class a_2 {
        public int a, b;
    }
}
