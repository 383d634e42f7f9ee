/*
 * Holds one SubtitleParams value, copied from the Builder's public field when the Cluster is
 * constructed.
 */
package app.engage.client;

import app.params.SubtitleParams;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class Cluster {

    public final SubtitleParams metadata;

    public Cluster(Builder builder) {
        this.metadata = builder.metadata;
    }

    @KeepForSdk
    public static final class Builder {
        public SubtitleParams metadata;
    }
}
