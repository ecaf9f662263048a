package com.c.f;

import java.util.concurrent.Future;

import com.c.c_2;
import com.c.d_2;
import com.c.e_2;
import com.c.f_2;
import com.c.k;

/** Stand-in: the file downloader's request. */
public class a_2 {

    /** URL, folder and file name. */
    public final String b, c, d;
    /** Sequence number and id. */
    public int e, q;
    public Future<?> f;
    public e_2 l;
    public c_2 m;
    public f_2 n;
    public d_2 o;
    public com.c.b_2 p;
    public k s;

    public a_2(b_2 builder) {
        b = builder.a;
        c = builder.b;
        d = builder.c;
    }
}
