/*
 * Posted to the libGDX thread by onSignInSucceeded(), it tells GameCore the player is signed in.
 */
package com.calnorio.boylight;

final class SoundOnTask implements Runnable{
    private AndroidLauncher launcher;

    SoundOnTask(AndroidLauncher launcher){
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.game.setSignedIn(true);
    }
}
