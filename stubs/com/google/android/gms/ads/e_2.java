package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad service's request builder.
 */
public final class e_2 {

    private final Map<Class<?>, Bundle> extras = new HashMap<>();

    public e_2 a(Class<?> adapter, Bundle bundle) {
        extras.put(adapter, bundle);
        return this;
    }

    public d_2 a() {
        return new d_2(new HashMap<>(extras));
    }
}
