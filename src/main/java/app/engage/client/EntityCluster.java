/*
 * Holds one ThumbnailParams entity, copied from the Builder's public field when the EntityCluster
 * is constructed.
 */
package app.engage.client;

import app.params.ThumbnailParams;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class EntityCluster {

    public final ThumbnailParams entity;

    public EntityCluster(Builder builder) {
        this.entity = builder.entity;
    }

    @KeepForSdk
    public static final class Builder {
        public ThumbnailParams entity;
    }
}
