/*
 * A Runnable posted to the audio thread's handler that writes one chunk of decoded PCM bytes to
 * the wrapper's AudioTrack. A negative write result becomes an error report through
 * AudioTrackWrapper.reportError. The chunk is written only while the wrapper is in state 2 and has
 * a track; otherwise run returns without writing.
 */
package app.audio.codec;

import android.media.AudioTrack;

import errors.MediaSource;
import errors.MovieDataErrorCode;

public final class AudioTrackWriteTask implements Runnable {
    /**
     * A copy taken by the renderer from the codec's output buffer, so the codec buffer has already
     * been released when this task runs.
     */
    public final byte[] data;
    public final AudioTrackWrapper wrapper;

    public AudioTrackWriteTask(AudioTrackWrapper audioTrackWrapper, byte[] data) {
        this.wrapper = audioTrackWrapper;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioTrackWrapper wrapper = this.wrapper;
        if (wrapper.state == 2) {
            AudioTrack audioTrack = wrapper.audioTrack;
            if (audioTrack != null) {
                byte[] data = this.data;
                // Any non-negative count, even one below data.length, takes the default branch and
                // returns without a report.
                int write = audioTrack.write(data, 0, data.length);
                MediaSource error;
                // Negative results are AudioTrack error codes.
                switch (write) {
                    // These are AudioTrack.ERROR_DEAD_OBJECT (-6), ERROR_INVALID_OPERATION (-3),
                    // ERROR_BAD_VALUE (-2) and ERROR (-1), each mapped to its own error code.
                    case -6:
                        error = new MediaSource(MovieDataErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR_DEAD_OBJECT, null, null, null);
                        break;
                    case -3:
                        error = new MediaSource(MovieDataErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR_INVALID_OPERATION, null, null, null);
                        break;
                    case -2:
                        error = new MediaSource(MovieDataErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR_BAD_VALUE, null, null, null);
                        break;
                    case -1:
                        error = new MediaSource(MovieDataErrorCode.AUDIO_TRACK_WRAPPER_SYNC_AUDIO_TRACK_WRITE_ERROR, null, null, null);
                        break;
                    default:
                        return;
                }
                AudioTrackWrapper.reportError(wrapper, error);
            }
        }
    }
}
