/*
 * Runs one of two jobs chosen by kind. Kind 0 casts the payload to MediaSource and passes it to
 * the engine's reportError. Any other kind runs the payload as a DecodeStepAction against the
 * holder's callbacks.
 */
package app.player;

import app.audio.codec.DecodeStepAction;
import app.audio.codec.RendererStateHolder;
import app.overlay.PlayerEngine;

import playback.MediaSource;
import playback.MovieDataErrorCode;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SwitchRunnable(int type, Object owner, Object payload) {
        this.kind = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) owner;
                PlayerEngine engine = target.engine;
                long currentTimeUs = target.currentTimeUs();
                MediaSource error = (MediaSource) payload;
                engine.reportError(error);
                break;
            }
            default: {
                RendererStateHolder holder = (RendererStateHolder) owner;

                // Any Throwable is wrapped with the uncaught-exception code and reported to the
                // holder's owner instead of escaping run. This includes a ClassCastException from
                // the payload cast, which sits inside the try; the holder cast does not.
                try {
                    DecodeStepAction command = (DecodeStepAction) payload;
                    command.onStateEvent(holder.callbacks);
                } catch (Throwable error) {
                    MovieDataErrorCode code = MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_ERROR_AUDIO_PLAYER_UNCAUGHT_EXCEPTION;
                    MediaSource exception = new MediaSource(code, null, error, null);
                    holder.owner.reportError(exception);
                }

                break;
            }
        }
    }
}
