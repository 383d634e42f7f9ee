/*
 * Reports a failed tile to the manager's listener with the tile's key and the error.
 */
package app.log;

public final class ErrorNotifier implements Runnable {

    public final BitmapRequest2 task;
    public final BitmapKey tile;
    public final Throwable error;

    public ErrorNotifier(BitmapRequest2 task, BitmapKey tile, Throwable error) {
        this.task = task;
        this.tile = tile;
        this.error = error;
    }

    @Override
    public final void run() {
        task.tileManager.listener.onError(tile.key, error);
    }
}
