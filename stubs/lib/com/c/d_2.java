package com.c;

/** Stand-in: the file downloader's pause listener; nothing pauses here. */
public interface d_2 {
}
