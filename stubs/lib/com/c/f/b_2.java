package com.c.f;

/** Stand-in: the file downloader's request builder. */
public class b_2 {

    final String a, b, c;

    public b_2(String url, String dirPath, String fileName) {
        a = url;
        b = dirPath;
        c = fileName;
    }
}
