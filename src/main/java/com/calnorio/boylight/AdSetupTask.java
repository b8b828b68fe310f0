/*
 * Queued on the UI thread by AndroidLauncher.onCreate(), it creates the ads only when the
 * show_admob flag is true: the interstitial always, and the banner only with an active network.
 * The banner is added to the admob container, then a consent update is requested, and
 * ConsentStatusListener does the first loads. Both listeners get this task and reach the activity
 * through launcher.
 */
package com.calnorio.boylight;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

final class AdSetupTask implements Runnable{

    final AndroidLauncher launcher;

    AdSetupTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run(){
        if(launcher.getResources().getBoolean(R.bool.show_admob)){
            // Create the interstitial
            launcher.interstitial = new InterstitialAd(launcher);
            launcher.interstitial.setAdUnitId(launcher.getString(R.string.adMob_interstitial));

            // Create AdListener
            launcher.interstitial.setAdListener(new InterstitialAdListener(this));

            // Create banner
            if (((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                // Without a network, the banner and the consent request are skipped, so nothing is
                // loaded here.
                launcher.bannerView = new AdView(launcher);
                launcher.bannerView.setAdUnitId(launcher.getString(R.string.adMob_banner));
                launcher.bannerView.setAdSize(AdSize.SMART_BANNER);
                ViewGroup layout = launcher.findViewById(R.id.admob);
                layout.addView(launcher.bannerView);
                launcher.bannerView.setAdListener(new BannerAdListener(this));
                ConsentInformation consentInformation = ConsentInformation.getInstance(launcher);
                String[] publisherIds = {launcher.getString(R.string.publisher_id)};
                // The consent listener loads with bannerView, which is set above.
                consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentStatusListener(launcher));
            }
        }
    }
}
