package com.c.b;

import android.content.Context;

/** Stand-in: the file downloader's database helper; nothing reads it here. */
public class a_2 extends e {
    public a_2(Context context) {
    }
}
