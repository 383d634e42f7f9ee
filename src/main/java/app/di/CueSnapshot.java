/*
 * Wraps one untyped object and reads it as whatever each caller needs: a PlayerImpl when buffering
 * state changes arrive, a cue list for timed text, and an Application elsewhere. As a timed-text
 * source it exposes a single event at time 0. As a loader callback it advances the player's state
 * and posts work to the player's handlers.
 */
package app.di;

import app.cache.data.BufferEvent;
import app.cache.data.MovieDataLoader;

import app.player.PlayerImpl;
import app.player.PlayerTask;
import app.player.StallWatchdog;

import android.os.Handler;
import android.os.SystemClock;

import app.text.TimedTextSource;

import app.util.Assertions;

import java.util.Collections;
import java.util.List;

import app.media.MediaSource;
import app.media.MovieDataErrorCode;

public final class CueSnapshot implements TimedTextSource, MovieDataLoader {
    public final Object cues;

    public CueSnapshot(Object obj) {
        this.cues = obj;
    }

    @Override
    public void handleState(Object obj) {
        BufferEvent bufferEvent = (BufferEvent) obj;
        PlayerImpl playerImpl = (PlayerImpl) this.cues;
        int i = playerImpl.state;
        final Handler handler = playerImpl.mainHandler;
        // Only states 12 and 5 are acted on; in any other state nothing changes and nothing is
        // posted.
        if (i == 12) {
            playerImpl.state = 11;
            if (playerImpl.config != null) {
                Long l = (Long) playerImpl.config.first;
                boolean z = playerImpl.pendingCallback == null;
                // Schedule a stall check unless one is already pending.
                if (l != null && z) {
                    playerImpl.pendingCallback = new Object();
                    // positionUs becomes an uptime deadline in milliseconds, for example 1000 now
                    // plus a 3000 delay gives 4000.
                    playerImpl.positionUs = SystemClock.uptimeMillis() + l.longValue();
                    if (playerImpl.pendingCallback != null) {
                        // The deadline is already past only when the configured delay is negative;
                        // the stall error is then reported at once instead of scheduling the
                        // watchdog.
                        if (SystemClock.uptimeMillis() > playerImpl.positionUs) {
                            playerImpl.reportError(new MediaSource(MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_STALL_TIMEOUT, null, null, null));
                        } else {
                            // The watchdog is posted 500 ms ahead with pendingCallback as its
                            // token, so the handler can drop it by that token.
                            playerImpl.playbackHandler.postAtTime(new StallWatchdog(playerImpl), playerImpl.pendingCallback, SystemClock.uptimeMillis() + 500);
                        }
                    }
                }
            }
            handler.post(new PlayerTask(playerImpl));
        } else if (i == 5) {
            playerImpl.state = 6;
            playerImpl.surfaceHolder.prepare();
            handler.post(new PlayerTask(playerImpl));
        }
    }

    @Override
    public List getCues(long j) {
        return j >= 0 ? (List) this.cues : Collections.EMPTY_LIST;
    }

    @Override
    public long getEventTime(int i) {
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        // With the one event at time 0, a negative time points to index 0, and any time at or
        // after 0 has no next event, giving -1.
        return j < 0 ? 0 : -1;
    }
}
