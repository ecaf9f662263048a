package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for Facebook Audience Network's banner: a plain placeholder. */
public class AdView extends TextView {
    /**
     * Unlike the SDK's banner, this loads no ad and only shows fixed text.
     */
    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF90CAF9);
        setText("Facebook banner");
    }
}
