package com.c;

/** Stand-in: the file downloader's listener, complete (a) or error (b). */
public interface c_2 {
    void a();

    void b();
}
