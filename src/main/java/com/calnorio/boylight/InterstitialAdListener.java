package com.calnorio.boylight;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.a_2;

final class InterstitialAdListener extends a_2 {
    private AdSetupTask adSetup;
    InterstitialAdListener(AdSetupTask adSetup){
        this.adSetup = adSetup;
    }
    /**
     * Starts another load with the current adRequest, which ConsentStatusListener may have
     * replaced. Skipped when no network is active.
     */
    @Override
    public void c(){
        if(((ConnectivityManager) adSetup.launcher.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null) {
            adSetup.launcher.interstitial.a(adSetup.launcher.adRequest);
        }
    }
}
