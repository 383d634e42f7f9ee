// Stand-in for the maio ad SDK's hook holder (app.ads3.ConsoleHook), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves; only the field
// app.ads3.AdManager sets.
package app.ads3;

public final class ConsoleHook {
    public static AdCloseListener a;
}
