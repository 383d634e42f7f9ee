/*
 * A surface callback for a SurfaceController: creation only sets its ready flag, while destruction
 * sends message 2 to the controller's handler, so that work runs on the handler's thread.
 */
package app.player.listener;

public final class SurfaceEvent implements SurfaceWatcher.Callback {
    public final SurfaceController owner;

    public SurfaceEvent(SurfaceController surfaceController) {
        this.owner = surfaceController;
    }

    @Override
    public final void onSurfaceCreated() {
        this.owner.ready = true;
    }

    @Override
    public final void onSurfaceDestroyed() {
        this.owner.handler.sendEmptyMessage(2);
    }
}
