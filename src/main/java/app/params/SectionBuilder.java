package app.params;

import D8.v_2;

/**
 * Holds one builder, which FrozenSection reads.
 */
public final class SectionBuilder {
    public final v_2.a_2 entries;

    public SectionBuilder() {
        v_2.a_2 builder;
        builder = new v_2.a_2<>();
        this.entries = builder;
    }
}
