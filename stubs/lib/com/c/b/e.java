package com.c.b;

/** Stand-in: the file downloader's database helper when its database is off. */
public class e {
}
