/*
 * A listener event that delivers one captured skip-silence flag to
 * PlaybackEvents.Listener.onSkipSilenceEnabledChanged; the flag is fixed at construction, so every
 * listener gets the same value.
 */
package app.player.listener;

import listeners.ListenerNotifier;

public final class SkipSilenceEvent implements ListenerNotifier.Event {
    public final boolean skipSilenceEnabled;

    public SkipSilenceEvent(boolean skipSilenceEnabled) {
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEvents.Listener) obj).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
    }
}
