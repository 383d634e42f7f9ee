/*
 * A listener event that forwards a Track and its flags value, unchanged, to
 * PlaybackEvents.Listener.onTrackEvent on each listener it is invoked with.
 */
package app.player.listener;

import listeners.ListenerNotifier;

public final class TrackEvent implements ListenerNotifier.Event {
    public final Track track;
    public final int flags;

    public TrackEvent(Track track, int flags) {
        this.track = track;
        this.flags = flags;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEvents.Listener) obj).onTrackEvent(this.track, this.flags);
    }
}
