package com.google.ads.b.a;

/**
 * Stand-in for the ad service's adapter class that non-personalized request extras are keyed by.
 */
public final class a {
}
