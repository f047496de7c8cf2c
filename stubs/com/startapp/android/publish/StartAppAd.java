// Stand-in for the StartApp ad SDK's ad, which cannot be had here: no network, no ad screen; it
// keeps whether it was loaded, shown and paused. The last ad made is kept for a look from outside.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd
{
    public static StartAppAd last;
    public boolean loaded, shown, paused;

    public StartAppAd(Context context)
    {
        last = this;
    }

    public void loadAd()
    {
        loaded = true;
    }

    public void showAd()
    {
        shown = true;
    }

    public void onResume()
    {
        paused = false;
    }

    public void onPause()
    {
        paused = true;
    }
}
