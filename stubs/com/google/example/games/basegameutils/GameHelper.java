package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Play Games sign-in helper; no account or server is asked. A user sign-in ends
 * with the sign-in screen's result, given to onActivityResult: RESULT_OK connects and tells the
 * listener onSignInSucceeded, any other onSignInFailed.
 */
public class GameHelper {

    public static final int CLIENT_GAMES = 1;

    public final ApiClient client = new ApiClient();
    public boolean started;
    public boolean signingIn;
    private GameHelperListener listener;

    public GameHelper(Activity activity, int clientsToUse) {
    }

    /** Debug logging; nothing is logged here. */
    public void enableDebugLog(boolean enabled) {
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    /** Automatic sign-in attempts at start; none is made here. */
    public void setMaxAutoSignInAttempts(int max) {
    }

    public void onStart(Activity activity) {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (signingIn) {
            signingIn = false;
            client.connected = responseCode == Activity.RESULT_OK;
            if (client.connected) {
                listener.onSignInSucceeded();
            } else {
                listener.onSignInFailed();
            }
        }
    }

    public ApiClient getApiClient() {
        return client;
    }

    public void beginUserInitiatedSignIn() {
        if (client.connected) {
            listener.onSignInSucceeded();
        } else {
            signingIn = true;
        }
    }

    public void signOut() {
        client.connected = false;
    }

    /** Stands for the Play services client the helper connects. */
    public static final class ApiClient {
        public boolean connected;

        public boolean isConnected() {
            return connected;
        }
    }

    public interface GameHelperListener {

        void onSignInFailed();

        void onSignInSucceeded();
    }
}
