package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.example.games.basegameutils.GameHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play Games leaderboards: no server, the player's best score is kept per board
 * id on this device.
 */
public final class Leaderboards {

    public final Map<String, Long> scores = new HashMap<>();
    /** Status code of a score load; 0 is success. */
    public int statusCode;

    public void submitScore(GameHelper.ApiClient client, String id, long score) {
        scores.merge(id, score, Math::max);
    }

    public Intent getLeaderboardIntent(GameHelper.ApiClient client, String id) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", id);
    }

    /** Loads the player's score on the board; span and collection are not kept apart here. */
    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(
            GameHelper.ApiClient client, String id, int span, int collection) {
        Status status = new Status(statusCode);
        Long rawScore = scores.get(id);
        LeaderboardScore score = rawScore == null ? null : () -> rawScore;
        return PendingResults.immediatePendingResult(new LoadPlayerScoreResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public LeaderboardScore getScore() {
                return score;
            }
        });
    }

    /** A loaded player score: the player's score on the board, null when there is none. */
    public interface LoadPlayerScoreResult extends Result {

        LeaderboardScore getScore();
    }
}
