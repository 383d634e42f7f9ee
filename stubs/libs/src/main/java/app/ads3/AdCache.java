// Stand-in for the maio ad SDK's loaded zone data (app.ads3.AdCache), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the
// fields app.ads3.AdManager reads: its placements by key, its settings' refresh period in seconds (a.f) and
// its maximum interval (d).
package app.ads3;

import java.util.HashMap;

public final class AdCache {
    public static final class Settings {
        public int f;
    }

    public final Settings a = new Settings();
    public int d;
    public final HashMap<String, AdPlacement2> e = new HashMap<>();
}
