package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener (no ad service runs here): a() an ad loaded, c() it
 * was closed, d() it failed to load. Each is empty until overridden.
 */
public abstract class a_2 {

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
