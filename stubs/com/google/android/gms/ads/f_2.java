package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad size; g is the standard banner.
 */
public final class f_2 {

    public static final f_2 g = new f_2();
}
