/*
 * Passes the owner's current time to the engine's onBufferUpdate, reading the time when the task
 * runs rather than when it was created.
 */
package app.player;

import app.overlay.PlayerEngine;

public final class BufferUpdateRunnable implements Runnable {
    public final PlaybackTarget owner;

    public BufferUpdateRunnable(PlaybackTarget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlaybackTarget player = owner;
        PlayerEngine engine = player.engine;
        long currentTimeUs = player.currentTimeUs();
        engine.onBufferUpdate(currentTimeUs);
    }
}
