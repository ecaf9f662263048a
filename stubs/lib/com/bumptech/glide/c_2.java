package com.bumptech.glide;

import android.content.Context;

/** Stand-in: the image loader's entry, handing on to Glide 3. */
public class c_2 {

    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public i a(String url) {
        return new i(context, url);
    }
}
