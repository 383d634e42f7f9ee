/*
 * Collects clusters in a Builder, and the PublishRequest constructor builds them into an
 * ArrayFixedList. emptyResult is set to the shared NoValue instance on every construction, so it
 * never holds a value.
 */
package app.engage.client;

import app.base.NoValue;
import app.collect.ArrayFixedList;
import app.collect.FixedList;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class PublishRequest {

    public final ArrayFixedList clusters;
    public final NoValue emptyResult;
    
    @KeepForSdk
    public static final class Builder {
        public final FixedList.Builder clusters;
        
        public Builder() {
            // unused read; only touches FixedList
            FixedList.Cursor cursor = FixedList.EMPTY_CURSOR;
            clusters = new FixedList.Builder();
        }
    }
    
    public PublishRequest(Builder builder) {
     	// build is called once here, so items added to the Builder afterwards do not reach this
     	// request.
     	clusters = builder.clusters.build();
        emptyResult = NoValue.INSTANCE;
    }
}
