// Stand-in for the maio ad SDK's debug log (app.debug.DebugLog), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the call
// app.ads3.AdManager makes, which logs nothing here.
package app.debug;

public final class DebugLog {
    public static void b(String message) {
    }
}
