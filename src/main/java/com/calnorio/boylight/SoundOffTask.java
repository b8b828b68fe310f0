package com.calnorio.boylight;

/**
 * Posted from AndroidLauncher.onSignInFailed() to the libGDX thread, telling GameCore the player is signed out.
 */
final class SoundOffTask implements Runnable{
    private AndroidLauncher launcher;

    SoundOffTask(AndroidLauncher launcher){
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.game.setSignedIn(false);
    }
}
