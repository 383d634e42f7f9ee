/*
 * Makes a new Compositor for the core and stores it even when no ready callback is set. When a
 * callback is set, the compositor is passed to it first and onViewerReady is called afterwards.
 */
package jp.welvimex.android.mars.core;

import java.io.DataInputStream;

public final class ViewerReadyHandler implements ViewerCore.MessageHandler {
    public final ViewerCore core;

    public ViewerReadyHandler(ViewerCore core) {
        this.core = core;
    }

    @Override
    public final boolean handle(DataInputStream data) {
        final ViewerCore.Compositor compositor = core.new Compositor();
        core.compositor = compositor;
        final ViewerController.ReadyCallback callback = core.readyCallback;
        if (callback != null) {
            callback.accept(compositor);
            core.onViewerReady();
        }

        return true;
    }
}
