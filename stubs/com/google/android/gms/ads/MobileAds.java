package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' entry point (not served here): starts nothing.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
