package com.calnorio;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The libGDX game the launcher hosts, with only what the launcher uses: it keeps the
 * game-services listener and whether the player is signed in.
 */
public class GameCore extends ApplicationAdapter {

    private final GameServicesListener gameServices;
    private boolean signedIn;

    public GameCore(GameServicesListener gameServices) {
        this.gameServices = gameServices;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }
}
