package com.calnorio.boylight;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;

/**
 * Receives the leaderboard load started in AndroidLauncher.b(). It forwards a score only when
 * b().f() is 0 and c() is non-null.
 */
final class ScoreResultCallback implements q {
    final AndroidLauncher launcher;

    ScoreResultCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(p result) {
        // The cast expects a c.g result. Any other type throws ClassCastException.
        com.google.android.gms.games.c.g playerScore = (com.google.android.gms.games.c.g) result;
        int scoreStatus = playerScore.b().f();

        if (scoreStatus == 0) {
            if (playerScore != null) {
                if (playerScore.c() != null) {
                    Gdx.app.postRunnable(new ScoreUpdateTask(this, playerScore));
                }
            }
        }
    }
}
