package com.calnorio;

/**
 * The game-services calls GameCore makes on its host; AndroidLauncher answers them.
 */
public interface GameServicesListener {

    void showInterstitialAd();

    void submitScore(int score);

    void signIn();

    void showLeaderboard();

    void signOut();
}
