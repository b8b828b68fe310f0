package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the consent service: no server is asked. It answers with status, UNKNOWN until a
 * test sets one, and no location is known here, so it is in the EEA or unknown.
 */
public final class ConsentInformation {

    public static ConsentStatus status = ConsentStatus.UNKNOWN;
    public static boolean inEeaOrUnknown = true;
    public static String[] publisherIds;

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentInformation.publisherIds = publisherIds;
        listener.onConsentInfoUpdated(status);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEeaOrUnknown;
    }
}
