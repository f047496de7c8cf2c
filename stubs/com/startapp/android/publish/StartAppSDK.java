// Stand-in for the StartApp ad SDK, which cannot be had here: no network, it only keeps the ids.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK
{
    public static String accountId;
    public static String appId;

    public static void init(Activity activity, String accountId, String appId, boolean enabled)
    {
        StartAppSDK.accountId = accountId;
        StartAppSDK.appId = appId;
    }
}
