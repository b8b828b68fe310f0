package com.calnorio.boylight;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.example.games.basegameutils.GameHelper;
import com.calnorio.GameCore;
import com.calnorio.GameServicesListener;

/**
 * Hosts the libGDX game view and the AdMob banner and interstitial, and answers
 * GameServicesListener calls. Every game-services call does nothing unless the connect_games
 * resource is true.
 */
public class AndroidLauncher extends AndroidApplication implements GameHelper.GameHelperListener, GameServicesListener{

	AdView bannerView;
	InterstitialAd interstitial;
    AdRequest adRequest;
	GameCore game;
	ConsentForm consentForm;
	String logTag;
    private GameHelper gameHelper;
	private boolean leaderboardRequested;
	/**
	 * Last score given to submitScore, kept so onSignInSucceeded() can send it again after sign-in.
	 * Zero means no score is recorded.
	 */
	private int score = 0;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Initialize logTag
		logTag = this.getClass().getSimpleName();

        // Setup views
		setContentView(R.layout.main);
		// GameCore must exist before ViewInitTask runs, because that task passes it to
		// initializeForView.
		game = new GameCore(this);
        runOnUiThread(new ViewInitTask(this));

        // Default ad request
        adRequest = new AdRequest.Builder()
                    .build();


        // Initialize Google Play Games
        if(getResources().getBoolean(R.bool.connect_games)) {
            // Created only when connect_games is true. Every other use of gameHelper repeats that
            // check, since it stays null otherwise.
            gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
            gameHelper.enableDebugLog(false);
            gameHelper.setup(this);
            gameHelper.setMaxAutoSignInAttempts(0);
        }

        runOnUiThread(new AdSetupTask(this));
	}

    @Override
    protected void onStart() {
        super.onStart();

        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.onStop();
        }
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);

        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.onActivityResult(request, response, data);
        }
    }

	@Override
	protected void onDestroy(){
		// Passing null to setAdListener drops the listeners. Those listeners reach this activity
		// through AdSetupTask.
		if (bannerView != null) {
            bannerView.setAdListener(null);
			bannerView.destroyDrawingCache();
			bannerView.destroy();
			bannerView = null;
		}

		if (interstitial != null) {
            interstitial.setAdListener(null);
            interstitial = null;
		}

        adRequest = null;

		super.onDestroy();
	}

	@Override
	public void showInterstitialAd(){
		runOnUiThread (new AdVisibilityTask(this));
	}

    @Override
    public void submitScore(int score) {
        // Stored before any check, so a score reached while signed out is sent again by
        // onSignInSucceeded() once signed in.
        this.score = score;

        if(getResources().getBoolean(R.bool.connect_games)) {
            if (gameHelper.getApiClient().isConnected()) {
                Games.Leaderboards.submitScore(gameHelper.getApiClient(), getString(R.string.leaderboard), score);
            }
        }
    }

    @Override
    public void signIn() {
        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.beginUserInitiatedSignIn();
        }
    }

    @Override
    public void showLeaderboard() {
        if(getResources().getBoolean(R.bool.connect_games)) {
            // Set before any sign-in attempt, so onSignInSucceeded() opens the leaderboard once
            // sign-in completes. onSignInFailed() clears it.
            leaderboardRequested = true;
            if (gameHelper.getApiClient().isConnected()) {
                onSignInSucceeded();
            } else {
                gameHelper.beginUserInitiatedSignIn();
            }
        }
    }

    @Override
    public void signOut() {
        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.signOut();
            // Calls onSignInFailed() directly, so the game sees the signed-out state and any
            // pending leaderboard request is dropped.
            onSignInFailed();
        }
    }

    @Override
    public void onSignInFailed() {
        // Posted to the libGDX render thread rather than run on the calling thread.
        Gdx.app.postRunnable(new SoundOffTask(this));
        leaderboardRequested = false;
    }

    @Override
    public void onSignInSucceeded() {
        Gdx.app.postRunnable(new SoundOnTask(this));

        // Submit score if it's from a previous game
        if(score > 0) {
            // Only positive scores are sent again, because zero is the starting value.
            submitScore(score);
        }

        // If leaderboard was requested by user before sign in
        if(leaderboardRequested) {
            // 9999 is the request code. Its result comes back through onActivityResult to
            // gameHelper.
            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(),
                            getString(R.string.leaderboard)),
                    9999);
        }

        // Cleared in every case, so one request opens the leaderboard at most once.
        leaderboardRequested = false;

        // Asynchronously preload Leaderboard stats for current player
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(gameHelper.getApiClient(),
                getString(R.string.leaderboard),
                LeaderboardVariant.TIME_SPAN_ALL_TIME,
                LeaderboardVariant.COLLECTION_PUBLIC)
        .setResultCallback(new ScoreResultCallback(this));
    }

    /**
     * consentForm is set only by ConsentStatusListener for an UNKNOWN status, so before that this
     * only logs.
     */
    void showConsentForm() {
        if (consentForm == null) {
            Log.d(logTag, "Consent form is null");
        }

        if (consentForm != null) {
            Log.d(logTag, "Showing consent form");
            consentForm.show();
        } else {
            Log.d(logTag, "Not Showing consent form");
        }
    }
}
