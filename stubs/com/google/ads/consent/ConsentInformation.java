package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the consent service: no server is asked. It answers with status, UNKNOWN until a
 * test sets one, and no location is known here, so e() (in the EEA or unknown) is true.
 */
public final class ConsentInformation {

    public static ConsentStatus status = ConsentStatus.UNKNOWN;
    public static boolean inEeaOrUnknown = true;
    public static String[] publisherIds;

    public static ConsentInformation a(Context context) {
        return new ConsentInformation();
    }

    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentInformation.publisherIds = publisherIds;
        listener.a(status);
    }

    public boolean e() {
        return inEeaOrUnknown;
    }
}
