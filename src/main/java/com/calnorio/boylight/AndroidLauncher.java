package com.calnorio.boylight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.c_2;
import com.calnorio.GameCore;
import com.calnorio.GameServicesListener;

/**
 * Hosts the libGDX game view and the AdMob banner and interstitial, and answers
 * GameServicesListener calls. Every game-services call does nothing unless the connect_games
 * resource is true.
 */
public class AndroidLauncher extends AndroidApplication implements com.google.a.a.a.c, GameServicesListener{

	AdView bannerView;
	InterstitialAd interstitial;
    AdRequest adRequest;
	GameCore soundHelper;
	ConsentForm consentForm;
	String logTag;
    private com.google.a.a.a.a gameHelper;
	private boolean leaderboardRequested;
	/**
	 * Last score given to submitScore, kept so b() can send it again after sign-in. Zero means no
	 * score is recorded.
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
		soundHelper = new GameCore(this);
        runOnUiThread(new ViewInitTask(this));

        // Default ad request
        adRequest = new AdRequest.Builder()
                    .build();


        // Initialize Google Play Games
        if(getResources().getBoolean(R.bool.connect_games)) {
            // Created only when connect_games is true. Every other use of gameHelper repeats that
            // check, since it stays null otherwise.
            gameHelper = new com.google.a.a.a.a(this, 1);
            gameHelper.a(false);
            gameHelper.a((com.google.a.a.a.c) this);
            gameHelper.b(0);
        }

        runOnUiThread(new AdSetupTask(this));
	}

    @Override
    protected void onStart() {
        super.onStart();

        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.a((Activity) this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.b();
        }
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);

        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.a(request, response);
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
        // Stored before any check, so a score reached while signed out is sent again by b() once
        // signed in.
        this.score = score;

        if(getResources().getBoolean(R.bool.connect_games)) {
            if (gameHelper.a().d()) {
                c_2.e.a(gameHelper.a(), getString(R.string.leaderboard), score);
            }
        }
    }

    @Override
    public void signIn() {
        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.d();
        }
    }

    @Override
    public void showLeaderboard() {
        if(getResources().getBoolean(R.bool.connect_games)) {
            // Set before any sign-in attempt, so b() opens the leaderboard once sign-in completes.
            // a() clears it.
            leaderboardRequested = true;
            if (gameHelper.a().d()) {
                b();
            } else {
                gameHelper.d();
            }
        }
    }

    @Override
    public void signOut() {
        if(getResources().getBoolean(R.bool.connect_games)) {
            gameHelper.c();
            // Calls a() directly, so the game sees the signed-out state and any pending
            // leaderboard request is dropped.
            a();
        }
    }

    @Override
    public void a() {
        // Posted to the libGDX render thread rather than run on the calling thread.
        Gdx.app.postRunnable(new SoundOffTask(this));
        leaderboardRequested = false;
    }

    @Override
    public void b() {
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
            startActivityForResult(c_2.e.a(gameHelper.a(),
                            getString(R.string.leaderboard)),
                    9999);
        }

        // Cleared in every case, so one request opens the leaderboard at most once.
        leaderboardRequested = false;

        // Asynchronously preload Leaderboard stats for current player
        c_2.e.a(gameHelper.a(),
                getString(R.string.leaderboard),
                2,
                0)
        .a(new ScoreResultCallback(this));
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
            consentForm.b();
        } else {
            Log.d(logTag, "Not Showing consent form");
        }
    }
}
