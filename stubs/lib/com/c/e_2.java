package com.c;

/** Stand-in: the file downloader's progress listener. */
public interface e_2 {
    void a(i progress);
}
