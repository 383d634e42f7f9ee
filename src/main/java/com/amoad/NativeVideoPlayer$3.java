package com.amoad;

import android.media.MediaPlayer;

/**
 * Error listener; compares player state with idleState, which is 0.
 */
class NativeVideoPlayer$3 implements MediaPlayer.OnErrorListener {
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {

        int state = NativeVideoPlayer.idleState;
        throw null;
    }
}
