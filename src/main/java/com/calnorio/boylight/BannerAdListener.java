/*
 * Switches the admob container's visibility on banner load results, queuing each change on the UI
 * thread through the launcher held by the AdSetupTask.
 */
package com.calnorio.boylight;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {

    final AdSetupTask adSetup;

    BannerAdListener(AdSetupTask adSetup){
        this.adSetup = adSetup;
    }

    /**
     * onAdLoaded shows the admob container and onAdFailedToLoad hides it.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adSetup.launcher.runOnUiThread(new ShowBannerTask(this));
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // HideBannerTask sets GONE, so the container takes no layout space.
        super.onAdFailedToLoad(errorCode);
        adSetup.launcher.runOnUiThread(new HideBannerTask(this));
    }
}
