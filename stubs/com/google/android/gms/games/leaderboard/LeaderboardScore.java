package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for a player's score on a leaderboard, with only its raw value.
 */
public interface LeaderboardScore {

    long getRawScore();
}
