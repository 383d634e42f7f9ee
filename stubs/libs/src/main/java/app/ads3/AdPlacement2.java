// Stand-in for the maio ad SDK's placement (app.ads3.AdPlacement2), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the
// members app.ads3.AdManager uses: its key (b), the creative it can show now (g(); the stand-in holds none)
// and its creatives (h()).
package app.ads3;

import java.util.ArrayList;
import java.util.List;

public final class AdPlacement2 {
    public String b;
    public final List<Creative2> creatives = new ArrayList<>();

    public Creative2 g() {
        return null;
    }

    public List<Creative2> h() {
        return creatives;
    }
}
