/*
 * Collects cluster metadata integers in a FixedList builder that the parcel creator and the
 * publish path fill.
 */
package app.engage.client;

import app.collect.FixedList;

public final class ClusterMetadataBuilder {

    public final FixedList.Builder items;

    public ClusterMetadataBuilder() {
        // unused read; only touches FixedList
        FixedList.Cursor cursor = FixedList.EMPTY_CURSOR;
        this.items = new FixedList.Builder();
    }
}
