package app.params;

import D8.v_2;

/**
 * SectionBundler reads pendingEntries for "C" and readyEntries for "D".
 */
public final class SectionPair {
    public final v_2.a_2 pendingEntries;
    public final v_2.a_2 readyEntries;

    public SectionPair() {
        v_2.a_2 builder;
        v_2.a_2 builder2;
        builder = new v_2.a_2<>();
        this.pendingEntries = builder;
        builder2 = new v_2.a_2<>();
        this.readyEntries = builder2;
    }
}
