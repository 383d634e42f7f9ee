/*
 * Rewrites StateSnapshots and, in a second form, tracks a PlaybackState and broadcasts its
 * changes. Built with an id list, transform copies the snapshot's entries and gathers into the
 * shared scratch list those whose creative id is in that list. It then returns a new snapshot
 * without them, keeping the source and stamping the current time. Built from a StateConfig,
 * setRunning swaps in a new PlaybackState under the tmpList lock and then posts it to each
 * listener gathered from the session store. getState reads that state under the same lock.
 */
package app.imagecache;

import ad.render.AdConfigFileStore;

import app.dispatch.DispatchRunnable;
import app.playback.PlaybackHost;
import app.player.PlayerResources;
import app.state.PlaybackState;
import app.state.StateConfig;
import ad.render.StateListener;
import app.time.Clock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActiveStateTransformer implements StateTransformer {
    /**
     * Holds a List of creative ids under the first constructor and a PlaybackState under the
     * second; transform needs the list, while getState and setRunning need the PlaybackState.
     */
    public Object state;
    public final Object tmpList;
    public final Object session;

    public ActiveStateTransformer(ImageSession session, ArrayList tmpList, List state) {
        this.session = session;
        this.tmpList = tmpList;
        this.state = state;
    }

    @Override
    public StateSnapshot transform(StateSnapshot stateSnapshot) {
        List currIds = (ArrayList) stateSnapshot.entries.items;
        ArrayList cloneList = new ArrayList(currIds);
        // The scratch list is cleared and refilled on each call, so its contents reflect only the
        // latest transform.
        ArrayList targetList = (ArrayList) this.tmpList;
        targetList.clear();

        // Example: entries a(id1), b(id2) and c(id3) with state [id2] collect b, so the returned
        // snapshot holds a and c.
        Iterator it = cloneList.iterator();
        while (it.hasNext()) {
            ad.model.AdResponse cr = (ad.model.AdResponse) it.next();
            ad.model.CreativeId creativeId = cr.ccId;
            if (((List) this.state).contains(creativeId)) {
                targetList.add(cr);
            }
        }

        // Drop every entry whose id is in the given list.
        cloneList.removeAll(targetList);
        // removeAll matches by equals, so any entry equal to a collected one is dropped too; only
        // the copy is edited, so the input snapshot's list keeps all its entries.
        PlayerResources resources = new PlayerResources(cloneList);
        Clock clock = ((ImageSession) this.session).clock;
        StateSnapshot snapshot = new StateSnapshot(resources,
                stateSnapshot.source,
                System.currentTimeMillis());
        return snapshot;
    }

    public PlaybackState getState() {
        synchronized (this.tmpList) {
            PlaybackState configuredState = (PlaybackState) this.state;
            return configuredState;
        }
    }

    public void setRunning(boolean isRunning) {
        PlaybackState currentState;
        ArrayList liveListeners;

        synchronized (this.tmpList) {
            PlaybackState currState = (PlaybackState) this.state;
            int status;
            // The status becomes 2 when running and 3 otherwise, while mode, option and config
            // carry over from the current state.
            if (isRunning) {
                status = 2;
            } else {
                status = 3;
            }
            PlaybackState newState = new PlaybackState(currState.mode, status, currState.option, (StateConfig) currState.config);
            currentState = newState;
            this.state = currentState;
            AdConfigFileStore listenerStore = (AdConfigFileStore) this.session;
            liveListeners = new ArrayList();
            listenerStore.collectLiveReferences(liveListeners);
        }

        // Posting happens after the lock is released, and every listener's handler receives the
        // same new state.
        Iterator iterator = liveListeners.iterator();
        while (iterator.hasNext()) {
            StateListener listener = (StateListener) iterator.next();
            PlaybackHost host = (PlaybackHost) listener;
            DispatchRunnable task = new DispatchRunnable(7, host, currentState);
            host.handler.post(task);
        }
    }

    // In this form tmpList serves as the lock and session holds the state listeners.
    public ActiveStateTransformer(StateConfig config) {
        this.tmpList = new Object();
        this.state = new PlaybackState(1, 1, 1, config);
        this.session = new AdConfigFileStore(3);
    }
}
