package com.talbeza.bookreader.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the parsing context for {@link NavJsonParser#parseNavLists(org.json.JSONArray)}.
 */
public final class NavListBuffer {

    /** Text of the list under construction. */
    public final StringBuilder text;

    /** The types of the list under construction. */
    public List<String> types;

    /** The entries of the list under construction. */
    public final ArrayList<OpfContainer.TocEntry> items;

    /**
     * Reused for every list in parseNavLists, which resets all three fields before each one.
     */
    public NavListBuffer() {
        this.text = new StringBuilder();
        this.items = new ArrayList<OpfContainer.TocEntry>();
        this.types = null;
    }
}
