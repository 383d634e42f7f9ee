/*
 * An event that holds a position jump, with its reason code and the positions before and after,
 * and reports it to each PlaybackEvents.Listener it is invoked on.
 */
package app.player.listener;

import listeners.ListenerNotifier;

public final class PositionDiscontinuityEvent implements ListenerNotifier.Event {
    public final int reason;
    public final PlaybackEvents.Position oldPosition;
    public final PlaybackEvents.Position newPosition;

    public PositionDiscontinuityEvent(int reason, PlaybackEvents.Position oldPosition, PlaybackEvents.Position newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackEvents.Listener listener = (PlaybackEvents.Listener) obj;
        // getClass() throws NullPointerException here if the listener is null, before any field is
        // read or passed.
        listener.getClass();
        PlaybackEvents.Position oldPosition = this.oldPosition;
        PlaybackEvents.Position newPosition = this.newPosition;
        listener.onPositionDiscontinuity(this.reason, oldPosition, newPosition);
    }
}
