package com.calnorio.boylight;

import android.view.View;

/**
 * Makes the admob container visible. It is queued by BannerAdListener.onAdLoaded().
 */
final class ShowBannerTask implements Runnable {
    private BannerAdListener listener;

    ShowBannerTask(BannerAdListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        View layout = listener.adSetup.launcher.findViewById(R.id.admob);
        layout.setVisibility(View.VISIBLE);
    }
}
