package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

/**
 * Stand-in for Play Games, with only its leaderboards.
 */
public final class Games {

    public static final Leaderboards Leaderboards = new Leaderboards();
}
