/*
 * Collects JSON objects in entries and serializes them, in insertion order, as a JSON array
 * string.
 */
package ad.render;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayBuilder {
    public final ArrayList entries = new ArrayList();

    @Override
    @NonNull
    public final String toString() {
        JSONArray array = new JSONArray();
        // Each call builds a fresh array; an empty list gives "[]" and a non-JSONObject entry
        // throws ClassCastException.
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            array.put((JSONObject) it.next());
        }
        return array.toString();
    }
}
