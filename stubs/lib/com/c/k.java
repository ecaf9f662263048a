package com.c;

/** Stand-in: the file downloader's request status; a is queued. */
public enum k {
    a
}
