package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.f.d_2;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Stand-in: the image loader's request, handing on to Glide 3. */
public class i {

    private final Context context;
    private final String url;

    /** Told when the load fails (a) or the image is ready (b); may be null. */
    public d_2<Drawable> c;

    i(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void a(ImageView view) {
        Glide.with(context).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return c != null && c.a();
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                    boolean isFromMemoryCache, boolean isFirstResource) {
                return c != null && c.b();
            }
        }).into(view);
    }
}
