package com.google.ads.consent;

/**
 * Stand-in for the consent service's status of the user's consent.
 */
public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
