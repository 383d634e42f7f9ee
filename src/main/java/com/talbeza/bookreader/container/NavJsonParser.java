package com.talbeza.bookreader.container;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interprets the "nav-lists" array of a JSON document as a list of navigation lists.
 */
public final class NavJsonParser {

    /**
     * Appends to navLists, so results from a second call on the same instance would include the
     * first call's lists. The buffer is reused for each list.
     */
    public final ArrayList<OpfContainer.TocGroup> parseNavLists(JSONArray nav_lists) {
        ArrayList<OpfContainer.TocGroup> result = this.navLists;
        NavListBuffer buf = this.buffer;
        try {
            for (int i = 0, count = nav_lists.length(); i < count; ++i) {
                // Resets the shared buffer so that nothing from the previous list carries over.
                buf.text.setLength(0);
                buf.items.clear();
                buf.types = null;
                JSONObject navList = nav_lists.getJSONObject(i);
                JSONArray elements = navList.getJSONArray("items");
                for (int j = 0, size = elements.length(); j < size; ++j) {
                    JSONObject element = elements.getJSONObject(j);
                    OpfContainer.TocEntry entry = parseEntry(element);
                    buf.items.add(entry);
                }
                String[] types = parseTypes(navList);
                buf.types = Arrays.asList(types);
                StringBuilder builder = buf.text;
                if (builder.length() != 0) {
                    builder.toString();
                }
                // TocGroup copies buf.items, which makes clearing the buffer for the next list
                // safe.
                result.add(new OpfContainer.TocGroup(buf.items, buf.types));
            }
        } catch (JSONException ex) {
            // A malformed list ends the parsing; the lists read so far are returned.
        }
        return result;
    }

    /**
     * @param entry the JSONObject describing a nav-list entry
     * @return a navigation entry
     * @throws IllegalArgumentException if the entry's "nest" value is negative
     */
    public final OpfContainer.TocEntry parseEntry(JSONObject entry) {
        String href = null;
        try {
            // Missing fields fall back to defaults: href null, label null, nest 0. The hidden flag
            // is read but not applied.
            href = entry.getString("href");
        } catch (JSONException e) {
            // missing href
        }
        String label = null;
        try {
            label = entry.getString("label");
        } catch (JSONException e) {
            // missing label
        }
        int depth = 0;
        try {
            depth = entry.getInt("nest");
        } catch (JSONException e) {
            // missing nest
        }
        String[] types = parseTypes(entry);
        Boolean isHidden = null;
        try {
            isHidden = entry.getBoolean("hidden");
        } catch (JSONException e) {
            // missing hidden flag
        }

        NavEntryBuilder builder = this.entryBuilder;
        {
            builder.text.setLength(0);
            builder.href = null;
            builder.depth = 0;
            builder.types = null;
            if (href != null) {
                // URI.create throws IllegalArgumentException for a malformed href. It is not a
                // JSONException, so it escapes parseNavLists.
                builder.href = URI.create(href);
            }
            if (label != null) {
                builder.text.append(label);
            }
            int nest = depth;
            // A negative nest throws IllegalArgumentException, which also escapes parseNavLists.
            if (nest < 0) {
                throw new IllegalArgumentException();
            }
            builder.depth = nest;
            builder.types = Arrays.asList(types);
        }
        // The builder is shared between entries; build creates a new entry each time.
        return builder.build();
    }

    /**
     * A missing "types" array gives an empty array. On a malformed element the values read before
     * it are kept.
     */
    public static String[] parseTypes(JSONObject entry) {
        ArrayList<String> items = new ArrayList<String>();
        try {
            JSONArray itemArray = entry.getJSONArray("types");
            for (int i = 0; i < itemArray.length(); i++) {
                items.add(itemArray.getString(i));
            }
        } catch (JSONException e) {
            // types stop at the first malformed value
        }
        String[] types = new String[items.size()];
        items.toArray(types);
        return types;
    }

    public NavJsonParser() {
        // Holds mutable buffers that are reset during parsing, so each instance serves a single
        // parse.
        this.buffer = new NavListBuffer();
        this.entryBuilder = new NavEntryBuilder();
        this.navLists = new ArrayList<OpfContainer.TocGroup>();
    }

    // Parsing result

    /** Holds the values of the navigation list under construction. */
    public final NavListBuffer buffer;

    /** Holds the values of the entry under construction. */
    public final NavEntryBuilder entryBuilder;

    /** The navigation lists read so far. */
    public final ArrayList<OpfContainer.TocGroup> navLists;

}
