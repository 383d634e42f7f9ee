/*
 * Applies a play-when-ready change to a PendingStallCheck when run through MovieDataLoader.apply.
 * It records the new flag, then moves the player's videoSink state according to the code
 * StateMapper gives for its current state. Resuming can arm the player's frame scheduler and start
 * the renderer. Pausing stops the renderer and, for some codes, clears the scheduler's stalled
 * flag. Calls made while the player's state is 13, or with an unchanged flag, do nothing.
 */
package app.player;

import app.audio.codec.RendererStateHolder;
import app.cache.data.MovieDataLoader;
import app.cache.data.PendingStallCheck;
import app.cache.data.StallState;
import app.state.StateMapper;
import events.PlayerEvent;

public final class PlayWhenReadyListener implements MovieDataLoader {
    public final boolean playWhenReady;
    public final PlayerImpl player;

    public PlayWhenReadyListener(PlayerImpl playerImpl, boolean z) {
        this.player = playerImpl;
        this.playWhenReady = z;
    }

    @Override
    public final void apply(Object obj) {
        boolean z;
        int code;
        PendingStallCheck pendingStallCheck = (PendingStallCheck) obj;
        PlayerImpl playerImpl = this.player;
        // A repeated call with the same flag stops here, so the switch below runs only on an
        // actual change.
        if (playerImpl.state != 13 && pendingStallCheck.playWhenReady != (z = this.playWhenReady)) {
            pendingStallCheck.playWhenReady = z;
            RendererStateHolder rendererStateHolder = playerImpl.videoSink;
            if (z) {
                code = StateMapper.toCode(rendererStateHolder.state);
                if (code != 6) {
                    if (code == 7) {
                        rendererStateHolder.state = 5;
                        // Resuming from code 7 skips buffered video samples before the check's
                        // current time, then restarts the scheduler at the value skipSamplesBefore
                        // returns, with lastUs zeroed.
                        long skipSamplesBefore = pendingStallCheck.videoBuffer.skipSamplesBefore(pendingStallCheck.timeUs);
                        StallState stallState = rendererStateHolder.owner.frameScheduler;
                        stallState.stalled = true;
                        stallState.startUs = skipSamplesBefore;
                        stallState.lastUs = 0L;
                        stallState.armed = true;
                        pendingStallCheck.renderer.start();
                        return;
                    }
                    return;
                }
                rendererStateHolder.state = 3;
                return;
            }
            code = StateMapper.toCode(rendererStateHolder.state);
            if (code == 2) {
                rendererStateHolder.state = 7;
                return;
            }
            if (code == 3) {
                rendererStateHolder.state = 8;
                PlayerImpl playerImpl2 = rendererStateHolder.owner;
                playerImpl2.frameScheduler.stalled = false;
                pendingStallCheck.renderer.stop();
                // Only the code-3 pause posts a PlayerEvent to the playback handler. Codes 4 and 5
                // stop the renderer without an event, and code 5 also leaves the stalled flag
                // unchanged.
                PlayerEvent playerEvent = new PlayerEvent(playerImpl2);
                playerImpl2.playbackHandler.post(new PlayerEventTask(playerImpl2, playerEvent));
                return;
            }
            if (code == 4) {
                rendererStateHolder.state = 8;
                rendererStateHolder.owner.frameScheduler.stalled = false;
                pendingStallCheck.renderer.stop();
                return;
            }
            if (code != 5) {
                return;
            }
            rendererStateHolder.state = 8;
            pendingStallCheck.renderer.stop();
        }
    }
}
