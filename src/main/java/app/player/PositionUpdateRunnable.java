/*
 * Passes the owner's current time, read when the task runs, to the engine's onPositionUpdate.
 */
package app.player;

import app.overlay.PlayerEngine;

public final class PositionUpdateRunnable implements Runnable {
    public final PlaybackTarget owner;

    public PositionUpdateRunnable(PlaybackTarget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlaybackTarget player = owner;
        PlayerEngine engine = player.engine;
        long currentTimeUs = player.currentTimeUs();
        engine.onPositionUpdate(currentTimeUs);
    }
}
