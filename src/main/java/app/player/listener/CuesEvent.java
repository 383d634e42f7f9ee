/*
 * An event that delivers one list of cues to a listener. Kind 0 calls
 * PlaybackEvents.Listener.onCues and any other kind calls MediaEvents.Listener.onCues, so the kind
 * must match the type of listener being notified.
 */
package app.player.listener;

import java.util.List;

import listeners.ListenerNotifier;
import media.MediaEvents;
import mediaevents.EventQueue;

public final class CuesEvent implements ListenerNotifier.Event, EventQueue.Event {
    public final int kind;
    public final List cues;

    public CuesEvent(List list, int i) {
        this.kind = i;
        this.cues = list;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackEvents.Listener) obj).onCues(this.cues);
                break;
            default:
                ((MediaEvents.Listener) obj).onCues(this.cues);
                break;
        }
    }
}
