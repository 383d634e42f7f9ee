/*
 * Polls for a stall timeout on the player's playback handler. While pendingCallback is set, each
 * run reports a stall-timeout error once uptime passes the millisecond deadline held in
 * positionUs. Before that, it reposts a fresh instance 500 ms later under the same token. Clearing
 * pendingCallback makes the next run do nothing, and no run reposts after reporting.
 */
package app.player;

import android.os.SystemClock;

import errors.MediaSource;
import errors.MovieDataErrorCode;

public final class StallWatchdog implements Runnable {
    public final PlayerImpl owner;

    public StallWatchdog(PlayerImpl playerImpl) {
        this.owner = playerImpl;
    }

    @Override
    public final void run() {
        PlayerImpl playerImpl = this.owner;
        if (playerImpl.pendingCallback != null) {
            if (SystemClock.uptimeMillis() > playerImpl.positionUs) {
                playerImpl.reportError(new MediaSource(MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_STALL_TIMEOUT, null, null, null));
            } else {
                playerImpl.playbackHandler.postAtTime(new StallWatchdog(playerImpl), playerImpl.pendingCallback, SystemClock.uptimeMillis() + 500);
            }
        }
    }
}
