/*
 * An event that carries a target and an int value whose meaning depends on kind. Kind 0 reads
 * playWhenReady from a PlaybackSnapshot and passes value as the second argument; any other kind
 * passes a MediaEntry and value to onMediaItemTransition.
 */
package app.player.listener;

import listeners.ListenerNotifier;
import media.MediaEntry;
import media.MediaEvents;
import mediaevents.EventQueue;

public final class PlayerEventAdapter implements ListenerNotifier.Event, EventQueue.Event {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The parameter order is (target, value, kind); swapping the two ints still compiles but
     * changes which branch invoke takes.
     */
    public PlayerEventAdapter(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEvents.Listener) obj).onPlayWhenReadyChanged(((PlaybackSnapshot) this.target).playWhenReady, this.value);
                break;
            default:
                ((MediaEvents.Listener) obj).onMediaItemTransition((MediaEntry) this.target, this.value);
                break;
        }
    }
}
