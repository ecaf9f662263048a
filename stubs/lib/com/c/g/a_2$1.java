package com.c.g;

/** Stand-in: the file downloader's clean-up of stored downloads; with no database, none. */
public class a_2$1 implements Runnable {
    @Override
    public void run() {
    }
}
