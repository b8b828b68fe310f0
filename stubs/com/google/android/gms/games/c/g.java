package com.google.android.gms.games.c;

import com.google.android.gms.common.api.p;

/**
 * Stand-in for a loaded player score: b().f() the status code (0 is success), c() the player's
 * score on the board, null when there is none, and c().d() its raw value.
 */
public final class g implements p {

    private final Status status;
    private final Score score;

    public g(int statusCode, Long rawScore) {
        status = new Status(statusCode);
        score = rawScore == null ? null : new Score(rawScore);
    }

    public Status b() {
        return status;
    }

    public Score c() {
        return score;
    }

    public static final class Status {
        private final int code;

        Status(int code) {
            this.code = code;
        }

        public int f() {
            return code;
        }
    }

    public static final class Score {
        private final long raw;

        Score(long raw) {
            this.raw = raw;
        }

        public long d() {
            return raw;
        }
    }
}
