// Stand-in for the StartApp ad SDK's banner, which cannot be had here: a plain bar, no network.
package com.startapp.android.publish;

import android.content.Context;
import android.widget.TextView;

public class Banner extends TextView
{
    public Banner(Context context)
    {
        super(context);
        setText("Ad");
    }
}
