package com.google.android.gms.games;

import android.content.Intent;

import com.google.a.a.a.a;
import com.google.android.gms.common.api.q;
import com.google.android.gms.games.c.g;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Games, with only its leaderboards, e: no server, the player's best score is
 * kept per board id on this device.
 */
public final class c_2 {

    public static final Leaderboards e = new Leaderboards();

    public static final class Leaderboards {

        public final Map<String, Long> scores = new HashMap<>();
        /** Status code of a score load; 0 is success. */
        public int statusCode;

        public void a(a.Client client, String id, long score) {
            scores.merge(id, score, Math::max);
        }

        public Intent a(a.Client client, String id) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", id);
        }

        /** Loads the player's score on the board; span and collection are not kept apart here. */
        public PendingScore a(a.Client client, String id, int span, int collection) {
            return new PendingScore(new g(statusCode, scores.get(id)));
        }
    }

    public static final class PendingScore {
        private final g result;

        PendingScore(g result) {
            this.result = result;
        }

        public void a(q callback) {
            callback.a(result);
        }
    }
}
