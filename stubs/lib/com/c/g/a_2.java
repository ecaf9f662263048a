package com.c.g;

import java.util.Arrays;

/** Stand-in: the file downloader's utilities; no inner class, as a_2$1 is taken. */
public class a_2 {

    /** The id of the download of url into dirPath/fileName. */
    public static int a(String url, String dirPath, String fileName) {
        return Arrays.asList(url, dirPath, fileName).hashCode();
    }
}
