/*
 * A listener event that passes its stored reason and playWhenReady flag to
 * PlaybackEvents.Listener.onPlayWhenReadyChangedReason, with the reason as the first argument.
 */
package app.player.listener;

import listeners.ListenerNotifier;

public final class PlayWhenReadyChangedEvent implements ListenerNotifier.Event {
    public final int reason;
    public final boolean playWhenReady;

    public PlayWhenReadyChangedEvent(int reason, boolean playWhenReady) {
        this.reason = reason;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEvents.Listener) obj).onPlayWhenReadyChangedReason(this.reason, this.playWhenReady);
    }
}
