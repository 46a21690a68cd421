// Stand-in for the Audience Network ad SDK (not served here): it serves no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
