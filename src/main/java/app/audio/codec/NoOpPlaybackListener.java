/*
 * An AudioTrack position listener whose marker and periodic callbacks do nothing;
 * AudioTrackWrapper exposes one shared instance as NO_OP_LISTENER.
 */
package app.audio.codec;

import android.media.AudioTrack;

public final class NoOpPlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    @Override // android.media.AudioTrack.OnPlaybackPositionUpdateListener
    public final void onMarkerReached(AudioTrack track) {
    }

    @Override // android.media.AudioTrack.OnPlaybackPositionUpdateListener
    public final void onPeriodicNotification(AudioTrack track) {
    }
}
