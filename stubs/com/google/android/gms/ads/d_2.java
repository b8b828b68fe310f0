package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for the ad service's ad request: it keeps the extras bundle given per adapter class.
 */
public final class d_2 {

    public final Map<Class<?>, Bundle> extras;

    d_2(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }
}
