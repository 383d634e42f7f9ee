// Stand-in for the maio ad SDK's application-context holder (app.context.AppContextHolder), one of
// the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the field app.ads3.AdManager reads and sets.
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static Context a;
}
