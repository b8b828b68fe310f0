/*
 * Queued on the UI thread by onCreate(), it creates the libGDX view for GameCore in immersive mode
 * and adds it to the app container of the main layout.
 */
package com.calnorio.boylight;

import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

final class ViewInitTask implements Runnable{
    private AndroidLauncher launcher;

    ViewInitTask(AndroidLauncher launcher){
        this.launcher = launcher;
    }

    @Override
    public void run() {
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useImmersiveMode = true;
        View gameView = launcher.initializeForView(launcher.game, config);
        ViewGroup appLayout = launcher.findViewById(R.id.app);
        appLayout.addView(gameView);
    }
}
