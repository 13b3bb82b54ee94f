// Stand-in for Google's ad SDK, which is not served here. Ad services are not rebuilt: this only
// lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing, unlike Google's, which initializes the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
