package com.c.e;

import java.net.Proxy;

import com.c.b.e;

/** Stand-in: the file downloader's settings, as in com.c.g_2, and database helper. */
public class a_2 {

    private static final a_2 instance = new a_2();

    public int a, b;
    public String c;
    public Proxy d;
    public e e;

    public static a_2 a() {
        return instance;
    }
}
