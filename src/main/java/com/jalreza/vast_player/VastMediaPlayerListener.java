package com.jalreza.vast_player;

/**
 * Told the player's position (ms) while the video plays.
 */
public interface VastMediaPlayerListener {
    void updateCurrentPosition(int position);
}
