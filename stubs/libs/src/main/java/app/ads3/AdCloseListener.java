// Stand-in for the maio ad SDK's hook bound to the manager (app.ads3.AdCloseListener), one of the maio ad SDK's internals behind app.ads3, which the tree lacks and no registry serves;
// app.ads3.AdManager only builds it on itself and hands it to ConsoleHook.
package app.ads3;

public final class AdCloseListener {
    public final AdManager manager;

    public AdCloseListener(AdManager manager) {
        this.manager = manager;
    }
}
