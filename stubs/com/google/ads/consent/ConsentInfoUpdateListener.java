package com.google.ads.consent;

/**
 * Stand-in for the consent service's listener, told the consent status.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);
}
