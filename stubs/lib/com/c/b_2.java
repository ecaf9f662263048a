package com.c;

/** Stand-in: the file downloader's cancel listener; nothing cancels here. */
public interface b_2 {
}
