/*
 * Holds the audio output side of one MediaCodecAudioRenderer: an AudioTrack driven from its own
 * HandlerThread, and a state code shared with that renderer. reportError sets this wrapper to
 * state 3. Unless the renderer is already in state 5 or 6, it then sets the renderer to 5 and
 * forwards the error to the player, so one failure leads to a single report.
 */
package app.audio.codec;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;

import errors.MediaSource;

public final class AudioTrackWrapper {
    public static final NoOpPlaybackListener NO_OP_LISTENER = new NoOpPlaybackListener();
    public AudioTrack audioTrack;
    public Handler handler;
    public final MediaCodecAudioRenderer renderer;
    public HandlerThread thread;

    /**
     * Stays 1 until MediaCodecAudioRenderer.start creates the thread and handler and sets 2;
     * AudioTrackWriteTask writes only in state 2.
     */
    public int state = 1;
    /**
     * Used as the HandlerThread name; the identity hash usually keeps thread names of separate
     * wrappers apart.
     */
    public final String name = AudioTrackWrapper.class.getName() + System.identityHashCode(this);

    public AudioTrackWrapper(MediaCodecAudioRenderer mediaCodecAudioRenderer) {
        this.renderer = mediaCodecAudioRenderer;
    }

    public static void reportError(AudioTrackWrapper audioTrackWrapper, MediaSource mediaSource) {
        int i = audioTrackWrapper.state;
        // In states 3 or 4 the error is dropped, so repeated write failures are reported once.
        if (i == 3 || i == 4) {
            return;
        }
        audioTrackWrapper.state = 3;
        MediaCodecAudioRenderer mediaCodecAudioRenderer = audioTrackWrapper.renderer;
        int i2 = mediaCodecAudioRenderer.state;
        if (i2 == 5 || i2 == 6) {
            return;
        }
        mediaCodecAudioRenderer.state = 5;
        mediaCodecAudioRenderer.listener.owner.reportError(mediaSource);
    }
}
