/*
 * Builds the two builders of a SectionPair into immutable lists and writes them into a Bundle.
 * toBundle always writes "A" as false. It then writes key "C" with one bundle per pending
 * BaseParams entry, in list order, and key "D" with one empty bundle per ready entry. Either list
 * key is left out when its list is empty, so no empty list is stored.
 */
package app.params;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;

import android.os.Bundle;

import java.util.ArrayList;

public final class SectionBundler {
    public final ImmutableList pendingEntries;
    public final ImmutableList readyEntries;

    public SectionBundler(SectionPair sectionPair) {
        ImmutableList.Builder builder;
        ImmutableList.Builder builder2;
        ImmutableList build;
        builder = sectionPair.pendingEntries;
        // Building both lists here fixes their contents; anything added to the SectionPair
        // afterwards is not serialized.
        this.pendingEntries = builder.build();
        builder2 = sectionPair.readyEntries;
        build = builder2.build();
        this.readyEntries = build;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("A", false);
        if (!this.pendingEntries.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            UnmodifiableListIterator listIterator = this.pendingEntries.listIterator(0);
            while (listIterator.hasNext()) {
                // Each pending entry must be a BaseParams or the cast throws ClassCastException;
                // subclasses that override toBundle contribute their own keys.
                arrayList.add(((BaseParams) listIterator.next()).toBundle());
            }
            bundle.putParcelableArrayList("C", arrayList);
        }
        if (!this.readyEntries.isEmpty()) {
            // One empty bundle per entry
            ArrayList arrayList2 = new ArrayList();
            int i = 0;
            while (i < this.readyEntries.size()) {
                PlaceholderParams placeholderParams = (PlaceholderParams) this.readyEntries.get(i);
                Bundle bundle2 = new Bundle();
                i++;
                arrayList2.add(bundle2);
            }
            bundle.putParcelableArrayList("D", arrayList2);
        }
        return bundle;
    }
}
