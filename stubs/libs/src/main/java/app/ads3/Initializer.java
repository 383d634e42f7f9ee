// Stand-in for the maio ad SDK's start-up step (app.ads3.Initializer), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the call
// app.ads3.AdManager makes with the application context, which does nothing here.
package app.ads3;

import android.content.Context;

public final class Initializer {
    public static void a(Context context) {
    }
}
