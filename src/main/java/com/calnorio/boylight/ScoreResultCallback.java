package com.calnorio.boylight;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.Leaderboards;

/**
 * Receives the leaderboard load started in AndroidLauncher.onSignInSucceeded(). It forwards a
 * score only when the load succeeded and the player has a score on the board.
 */
final class ScoreResultCallback implements ResultCallback<Leaderboards.LoadPlayerScoreResult> {
    final AndroidLauncher launcher;

    ScoreResultCallback(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(Leaderboards.LoadPlayerScoreResult playerScore) {
        if (playerScore.getStatus().getStatusCode() == CommonStatusCodes.SUCCESS) {
            if (playerScore != null) {
                if (playerScore.getScore() != null) {
                    Gdx.app.postRunnable(new ScoreUpdateTask(this, playerScore));
                }
            }
        }
    }
}
