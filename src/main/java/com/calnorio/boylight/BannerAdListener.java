package com.calnorio.boylight;

import com.google.android.gms.ads.a_2;

/**
 * View visibility must change on the UI thread, so both callbacks go through runOnUiThread.
 */
final class BannerAdListener extends a_2 {

    final AdSetupTask adSetup;

    BannerAdListener(AdSetupTask adSetup){
        this.adSetup = adSetup;
    }

    /**
     * a() shows the admob container and d() hides it.
     */
    @Override
    public void a() {
        super.a();
        adSetup.launcher.runOnUiThread(new ShowBannerTask(this));
    }

    @Override
    public void d() {
        super.d();
        adSetup.launcher.runOnUiThread(new HideBannerTask(this));
    }
}
