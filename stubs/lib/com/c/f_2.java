package com.c;

/** Stand-in: the file downloader's start listener. */
public interface f_2 {
    void a();
}
