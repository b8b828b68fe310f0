package com.calnorio.boylight;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Runs on the UI thread. A loaded interstitial is shown. Otherwise it loads only when not already
 * loading and a network is active.
 */
final class AdVisibilityTask implements Runnable {

    private AndroidLauncher launcher;

    AdVisibilityTask(AndroidLauncher launcher){
        this.launcher = launcher;
    }

    @Override
    public void run() {
        // interstitial stays null when show_admob is false or before AdSetupTask has run.
        if(launcher.interstitial != null){
            //Show or load interstitial if you can
            if(launcher.interstitial.isLoaded()){
                launcher.interstitial.show();
            }else{
                if(!launcher.interstitial.isLoading()){
                    if(((ConnectivityManager)launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null){
                        launcher.interstitial.loadAd(launcher.adRequest);
                    }
                }
            }
        }
    }
}
