package com.c;

/** Stand-in: the file downloader's progress, bytes so far (a) of all (b). */
public class i {
    public final long a, b;

    public i(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
