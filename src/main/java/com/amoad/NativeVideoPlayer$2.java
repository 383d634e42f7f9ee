package com.amoad;

import android.media.MediaPlayer;

/**
 * Completion listener; compares player state with idleState, which is 0.
 */
class NativeVideoPlayer$2 implements MediaPlayer.OnCompletionListener {
    public final void onCompletion(final MediaPlayer mp) {

        int state = NativeVideoPlayer.idleState;
        throw null;
    }
}
