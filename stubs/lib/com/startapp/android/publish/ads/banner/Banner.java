package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the StartApp ad SDK's banner: a plain placeholder. */
public class Banner extends TextView {
    /**
     * Unlike the SDK's banner, this loads no ad and only shows fixed text.
     */
    public Banner(Context context) {
        super(context);
        setBackgroundColor(0xFFFFE082);
        setText("StartApp banner");
    }
}
