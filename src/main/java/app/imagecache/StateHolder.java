/*
 * Keeps the current StateSnapshot and replaces it through StateTransformers, holding a weak
 * reference to every snapshot it has held. Transforming, replacing and gathering its own listeners
 * happen under one lock. Notification comes afterwards, outside the lock, and only when the source
 * changes, at which point the executor holder's listeners receive the new snapshot.
 */
package app.imagecache;

import ad.render.AdConfigFileStore;

import app.executors.ExecutorHolder;
import app.executors.Listener;
import app.source.SourceType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the current StateSnapshot and notifies listeners when its source changes.
 */
public final class StateHolder {
    public final Object lock = new Object();
    public StateSnapshot state;                   // current immutable State
    /**
     * Receives one weak reference per snapshot: the initial one and each one produced by update.
     */
    public final AdConfigFileStore weakStates;
    public final AdConfigFileStore listeners;
    public final ExecutorHolder provider;

    public StateHolder(StateSnapshot state, ExecutorHolder executorHolder) {
        this.state = state;
        this.weakStates = new AdConfigFileStore(3);
        ((ArrayList) weakStates.backing).add(new WeakReference(state));
        this.listeners = new AdConfigFileStore(3);
        this.provider = executorHolder;
    }

    // Replaces the state with the transformed one and notifies listeners if the source changed.
    public void update(StateTransformer inputState) {
        StateSnapshot currState;
        StateSnapshot updatedState;
        ArrayList notifyList; // = Alive listeners

        synchronized (this.lock) {
            currState = this.state;
            // The transformer runs while the lock is held, so concurrent updates apply one after
            // another, each to the result of the previous one.
            updatedState = inputState.transform(currState);
            this.state = updatedState;
            ((ArrayList) this.weakStates.backing).add(new WeakReference(updatedState));
            AdConfigFileStore weakList = this.listeners;
            notifyList = new ArrayList();
            weakList.collectLiveReferences(notifyList);
        }

        SourceType previousSource = currState.source;
        SourceType newSource = updatedState.source;
        // Sources are compared by reference, and a change to null notifies nobody; for example, X
        // to Y notifies, while X to X or X to null does not.
        if (previousSource != newSource && newSource != null) {
            Iterator it = notifyList.iterator();
            if (it.hasNext()) {
                // A live entry here cannot be cast to the expected listener type.
                it.next();
                throw new ClassCastException();
            }

            // Each Listener in the executor holder's request queue receives the new snapshot on
            // the calling thread.
            ArrayList arrayList = (ArrayList) provider.requestQueue.snapshot();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Listener listener = (Listener) it2.next();
                listener.onEvent(updatedState);
            }
        }
    }
}
