package com.calnorio.boylight;

import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds adRequest from the consent status and loads both ads with it. PERSONALIZED, and UNKNOWN
 * outside the EEA, fall through to the personalized request at the bottom. Every other path
 * returns.
 */
final class ConsentStatusListener implements ConsentInfoUpdateListener {
    private AndroidLauncher launcher;

    ConsentStatusListener(AndroidLauncher launcher){
        this.launcher = launcher;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch(consentStatus) {
            case PERSONALIZED:
                Log.d(launcher.logTag, "Showing Personalized ads");

                break;

            case NON_PERSONALIZED:
                Log.d(launcher.logTag, "Showing Non-Personalized ads");

                // Non-personalized
                Bundle extras = new Bundle();
                // The "npa" = "1" extra asks for non-personalized ads. It is attached for the
                // AdMobAdapter class.
                extras.putString("npa", "1");
                // adRequest is replaced, so later loads from AdVisibilityTask and
                // InterstitialAdListener reuse it.
                launcher.adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                launcher.bannerView.loadAd(launcher.adRequest);
                launcher.interstitial.loadAd(launcher.adRequest);

                return;

            case UNKNOWN:
                Log.d(launcher.logTag, "Requesting Consent");
                if (ConsentInformation.getInstance(launcher.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    URL privacyUrl = null;
                    // A malformed privacy_url leaves privacyUrl null, and the form is still built
                    // with it.
                    try {
                        privacyUrl = new URL(launcher.getString(R.string.privacy_url));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    launcher.consentForm = new ConsentForm.Builder(launcher, privacyUrl)
                            .withListener(new ConsentFormCallback(launcher))
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    // Returns without loading ads. The form stays on launcher so showConsentForm
                    // can reach it.
                    launcher.consentForm.load();
                    return;
                }
                // Outside the EEA, UNKNOWN is handled like PERSONALIZED.
                break;

            // Any other status leaves adRequest unchanged and loads nothing.
            default:
                return;
        }

        // Personalized ad request
        launcher.adRequest = new AdRequest.Builder().build();
        launcher.bannerView.loadAd(launcher.adRequest);
        launcher.interstitial.loadAd(launcher.adRequest);
    }
}
