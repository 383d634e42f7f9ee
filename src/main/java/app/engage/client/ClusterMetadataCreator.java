/*
 * Rebuilds a ClusterMetadata from a Parcel by reading an int count and then that many ints into a
 * ClusterMetadataBuilder. Parcel reads are positional, so this order must match the order the
 * values were written in.
 */
package app.engage.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.engage.service.ClusterMetadata;

public final class ClusterMetadataCreator implements Parcelable.Creator {
    public ClusterMetadataCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClusterMetadataBuilder builder = new ClusterMetadataBuilder();

        int i = parcel.readInt();
        // A count of zero or less yields metadata with no items.
        if (i > 0) {
            for(int j = 0; j < i; ++j) {
                builder.items.add(parcel.readInt());
            }
        }

        return new ClusterMetadata(builder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClusterMetadata[i];
    }
}
