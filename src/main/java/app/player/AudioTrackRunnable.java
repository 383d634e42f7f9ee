/*
 * Runs one of two jobs chosen by kind. Kind 0 treats target as a PlaybackTarget and passes its
 * current time to the engine's onAudioPosition. Any other kind treats target as an
 * AudioTrackWrapper and tears it down: it updates the wrapper's state, stops and releases the
 * track, then quits the thread, nulling each reference so a repeat run skips parts already gone.
 */
package app.player;

import android.media.AudioTrack;
import android.os.HandlerThread;

import app.audio.codec.AudioTrackWrapper;
import app.audio.codec.MediaCodecAudioRenderer;

import playback.MediaSource;
import playback.MovieDataErrorCode;

public final class AudioTrackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AudioTrackRunnable(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlaybackTarget target = (PlaybackTarget) this.target;
                target.engine.onAudioPosition(target.currentTimeUs());
                break;
            }
            default: {
                AudioTrackWrapper holder = (AudioTrackWrapper) target;
                int newState = enums.EnumOrdinal.of(holder.state);
                // Values 0 and 3 from EnumOrdinal.of skip the teardown entirely. Value 1 stores
                // state 1 and value 2 stores state 4. Any other value tears down without changing
                // state.
                if (newState == 0 || newState == 3) {
                    break;
                }
                if (newState == 1) {
                    holder.state = 1;
                } else if (newState == 2) {
                    holder.state = 4;
                }

                AudioTrack audioTrack = holder.audioTrack;
                if (audioTrack != null) {
                    try {
                        audioTrack.stop();
                    } catch (Exception error) {
                        // A failed stop is reported, but release below still runs. Setting the
                        // renderer to state 5 makes the check false on any later failure, so a
                        // renderer already in state 5 or 6 gets no further report.
                        MovieDataErrorCode code = MovieDataErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_STOP_FAILED;
                        MediaSource exception = new MediaSource(code, null, error, null);
                        MediaCodecAudioRenderer renderer = holder.renderer;
                        int state = renderer.state;
                        if (state != 5 && state != 6) {
                            renderer.state = 5;
                            renderer.listener.owner.reportError(exception);
                        }
                    }
                    holder.audioTrack.release();
                    holder.audioTrack = null;
                }

                HandlerThread thread = holder.thread;
                if (thread != null) {
                    thread.quit();
                    holder.thread = null;
                    holder.handler = null;
                }
                break;
            }
        }
    }
}
