package com.calnorio.boylight;

import com.google.android.gms.games.leaderboard.Leaderboards;

final class ScoreUpdateTask implements Runnable {
    private ScoreResultCallback callback;
    private Leaderboards.LoadPlayerScoreResult scoreResult;

    ScoreUpdateTask(ScoreResultCallback callback, Leaderboards.LoadPlayerScoreResult scoreResult){
        this.callback = callback;
        this.scoreResult = scoreResult;
    }

    @Override
    public void run() {
        // The (int) cast narrows the long raw score. submitScore then stores the value and may
        // send it again.
        callback.launcher.submitScore((int)scoreResult.getScore().getRawScore());
    }
}
