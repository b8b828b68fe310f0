/*
 * Receives consent form events from the Google consent SDK on behalf of an AndroidLauncher, and
 * logs each one under the launcher's log tag. Once the form has loaded, it asks the launcher to
 * show it. When the form closes without an ad-free preference, it passes the chosen status to a
 * new ConsentStatusListener, with UNKNOWN treated as NON_PERSONALIZED.
 */
package com.calnorio.boylight;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

final class ConsentFormCallback extends ConsentFormListener {
    ConsentFormCallback(AndroidLauncher parent) {
        // Every callback reads logTag through this reference, so the launcher passed in must not
        // be null.
        launcher = parent;
    }
    private AndroidLauncher launcher;

    @Override
    public final void onConsentFormLoaded() {
        Log.d(launcher.logTag, "Requesting Consent: onConsentFormLoaded");
        launcher.showConsentForm();
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d(launcher.logTag, "Requesting Consent: onConsentFormClosed");
        // The Boolean is unboxed here, so the SDK must pass a non-null value.
        if (userPrefersAdFree) {
            Log.d(launcher.logTag, "Requesting Consent: User prefers AdFree");
        } else {
            Log.d(launcher.logTag, "Requesting Consent: Requesting consent again");
            switch(consentStatus) {
                case PERSONALIZED:
                    new ConsentStatusListener(launcher).onConsentInfoUpdated(ConsentStatus.PERSONALIZED);
                    break;
                case NON_PERSONALIZED:
                    new ConsentStatusListener(launcher).onConsentInfoUpdated(ConsentStatus.NON_PERSONALIZED);
                    break;
                case UNKNOWN:
                    new ConsentStatusListener(launcher).onConsentInfoUpdated(ConsentStatus.NON_PERSONALIZED);
                    break;
            }
        }
    }

    @Override
    public final void onConsentFormError(String errorDescription) {
        Log.d(launcher.logTag, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
    }

    @Override
    public final void onConsentFormOpened() {
        Log.d(launcher.logTag, "Requesting Consent: onConsentFormOpened");
    }
}
