// Stand-in for a maio ad SDK start-up step (app.ads3.ComposeRememberHelper), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the
// call app.ads3.AdManager makes, which does nothing here.
package app.ads3;

public final class ComposeRememberHelper {
    public static void a() {
    }
}
