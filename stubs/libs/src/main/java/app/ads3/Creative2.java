// Stand-in for the maio ad SDK's creative (app.ads3.Creative2), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only its trackers (e),
// which app.ads3.AdManager resets.
package app.ads3;

import java.util.ArrayList;
import java.util.List;

public final class Creative2 {
    public final List<Tracker> e = new ArrayList<>();
}
