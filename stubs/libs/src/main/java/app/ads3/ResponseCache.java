// Stand-in for the maio ad SDK's response cache (app.ads3.ResponseCache), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the map
// app.ads3.AdManager clears.
package app.ads3;

import java.util.HashMap;

public final class ResponseCache {
    public static final HashMap<String, Object> a = new HashMap<>();
}
