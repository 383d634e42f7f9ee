// Stand-in for the maio ad SDK's event tracker (app.ads3.Tracker), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the fields
// app.ads3.AdManager resets: its state (h), its sent events (g) and two strings (j, k).
package app.ads3;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    public enum TrackerState {
        None
    }

    public TrackerState h = TrackerState.None;
    public final List<String> g = new ArrayList<>();
    public String j = "";
    public String k = "";
}
