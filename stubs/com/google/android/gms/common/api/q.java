package com.google.android.gms.common.api;

/**
 * Stand-in for the callback a Play services pending result hands its result to.
 */
public interface q {

    void a(p result);
}
