/*
 * Groups a StateHolder, a listener store, a ListenerSet and a Clock, together with a lock and a
 * last-time field.
 */
package app.imagecache;

import ad.render.AdConfigFileStore;

import app.time.Clock;

public final class ImageSession {
    public final Object lock = new Object();
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public long lastTime = 0;
    public final StateHolder state;
    public final AdConfigFileStore listeners;
    public final ListenerSet callbacks;
    public final Clock clock;

    static {
        ImageSession.class.toString();
    }

    public ImageSession(StateHolder state, AdConfigFileStore listeners, ListenerSet callbacks, Clock clock) {
        this.state = state;
        this.listeners = listeners;
        this.callbacks = callbacks;
        this.clock = clock;
    }
}
