package com.bumptech.glide.f;

/** Stand-in: the image loader's request listener: the load failed (a) or the image is ready (b); true if handled. */
public interface d_2<T> {
    boolean a();

    boolean b();
}
