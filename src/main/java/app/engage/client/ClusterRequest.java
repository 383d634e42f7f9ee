/*
 * Builds a request that holds a fixed list of clusters. Callers add to the Builder's FixedList
 * builder, and the ClusterRequest constructor calls build to turn the collected items into an
 * ArrayFixedList. EngageClient.publishClusters later reads that list.
 */
package app.engage.client;

import app.collect.ArrayFixedList;
import app.collect.FixedList;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ClusterRequest {

    public final ArrayFixedList clusters;

    @KeepForSdk
    public static final class Builder {
        public final FixedList.Builder clusters;

        public Builder() {
            // unused read; only touches FixedList
            FixedList.Cursor cursor = FixedList.EMPTY_CURSOR;
            clusters = new FixedList.Builder();
        }
    }

    public ClusterRequest(Builder builder) {
        clusters = builder.clusters.build();
    }
}
