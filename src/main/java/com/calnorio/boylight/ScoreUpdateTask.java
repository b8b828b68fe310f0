package com.calnorio.boylight;

final class ScoreUpdateTask implements Runnable {
    private ScoreResultCallback callback;
    private com.google.android.gms.games.c.g scoreResult;

    ScoreUpdateTask(ScoreResultCallback callback, com.google.android.gms.games.c.g scoreResult){
        this.callback = callback;
        this.scoreResult = scoreResult;
    }

    @Override
    public void run() {
        // The (int) cast narrows whatever d() returns. submitScore then stores the value and may
        // send it again.
        callback.launcher.submitScore((int)scoreResult.c().d());
    }
}
