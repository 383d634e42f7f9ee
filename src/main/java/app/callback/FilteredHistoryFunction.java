/*
 * Removes every entry whose id is in a known-id set from a HistoryList, writes the result to proto
 * storage and, once the write completes, caches it in the HistoryCache. The two fields change
 * meaning with each interface. For apply they are the HistoryCache and a HashSet of ids, for
 * invoke they are playback event info and load data, and for a they are handed to a static helper.
 */
package app.callback;

import com.google.protobuf.Internal;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import functions.Function;
import historyproto.HistoryEntry;
import historyproto.HistoryList;
import listeners.ListenerGroup;
import medialoading.LoadData;
import playbackanalytics.PlaybackListener;

import java.util.HashSet;

public final class FilteredHistoryFunction implements Function, com.applovin.impl.p0_2.c_2, ListenerGroup.Event {

    public final Object cache;

    public final Object knownIds;

    public FilteredHistoryFunction(Object cache, Object knownIds) {
        this.cache = cache;
        this.knownIds = knownIds;
    }

    @Override
    public void a(com.applovin.impl.p0_2.b_2 state) {
        com.applovin.impl.p0_2.d((com.applovin.impl.p0_2) cache, (com.applovin.impl.p0_2.c_2) knownIds, state);
    }

    @Override
    public Object apply(Object o) {
        HistoryList result = (HistoryList) o;
        HistoryCache historyCache = (HistoryCache) cache;
        result.toString();
        DebugLog.log();
        // Keeps only the entries whose id is not in the known set, then stores the filtered list.
        HistoryList.Builder builder = HistoryList.newBuilder();
        for (HistoryEntry entry : (Internal.ProtobufList<HistoryEntry>) result.getEntriesList()) {
            String id = entry.getId();
            // Entries keep their original order, and ids are compared with string equality; an
            // empty set copies every entry.
            if (!((HashSet) knownIds).contains(id)) {
                builder.addEntries(entry);
            }
        }
        HistoryList filtered = builder.build();
        filtered.toString();
        DebugLog.log();
        ProtoStorage storage = historyCache.client;
        ProtoWriteTask writeTask = new ProtoWriteTask(storage, filtered);
        // CompletableFromCallable runs the write only on subscription, and the cache is updated
        // only if the write completes, so a failed write leaves the previous cached value
        // untouched.
        return new CompletableFromCallable(writeTask).doOnComplete(new CacheSnapshotSetter(historyCache, filtered));
    }

    @Override
    public void invoke(Object o) {
        ((PlaybackListener) o).onEvent((PlaybackListener.EventInfo) cache, (LoadData) knownIds);
    }
}
