/*
 * Sets the admob container to GONE after a failed banner load, so it takes no space in the layout.
 */
package com.calnorio.boylight;

import android.view.View;

final class HideBannerTask implements Runnable {
    private BannerAdListener listener;

    HideBannerTask(BannerAdListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        View layout = listener.adSetup.launcher.findViewById(R.id.admob);
        layout.setVisibility(View.GONE);
    }
}
