/*
 * A listener event that delivers one captured shuffle-mode flag to
 * PlaybackEvents.Listener.onShuffleModeEnabledChanged; the flag is fixed at construction, so every
 * listener gets the same value.
 */
package app.player.listener;

import listeners.ListenerNotifier;

public final class ShuffleModeEnabledEvent implements ListenerNotifier.Event {
    public final boolean shuffleModeEnabled;

    public ShuffleModeEnabledEvent(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEvents.Listener) obj).onShuffleModeEnabledChanged(this.shuffleModeEnabled);
    }
}
