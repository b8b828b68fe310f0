/*
 * After an interstitial is closed, it loads the next one with the launcher's current adRequest,
 * but only when a network is active, so a later show call may find one loaded.
 */
package com.calnorio.boylight;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    private AdSetupTask adSetup;
    InterstitialAdListener(AdSetupTask adSetup){
        this.adSetup = adSetup;
    }
    @Override
    public void onAdClosed(){
        if(((ConnectivityManager) adSetup.launcher.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null) {
            adSetup.launcher.interstitial.loadAd(adSetup.launcher.adRequest);
        }
    }
}
