/*
 * Sets up tile rendering once a page's size is known, unless the size request was cancelled. It
 * may build and queue a single base tile covering the whole page. It then fills each slot of the
 * manager's grids array with a TileGrid of sample size 1, 2, 4 and so on, and posts a
 * PageReadyRunnable to the manager's handler. The state is left as PREPARING_BASE_TILE when a base
 * tile was queued, and RUNNING otherwise.
 */
package app.log;

import android.graphics.Rect;

import listener.PageReadyRunnable;

import sizing.TileMath;

public final class TileInitializer implements Runnable {

    public final SizeRequest owner;
    public final int baseLevel;
    public final String path;
    public final Size2 size;
    public final int gridLevel;

    public TileInitializer(SizeRequest owner, int baseLevel, String path, Size2 size, int gridLevel) {
        this.owner = owner;
        this.baseLevel = baseLevel;
        this.path = path;
        this.size = size;
        this.gridLevel = gridLevel;
    }

    @Override
    public final void run() {
        // A cancelled size request leaves the manager untouched and posts nothing.
        if (owner.cancelled) {
            return;
        }

        final Size2 size = this.size;

        final int baseLevel = this.baseLevel;
        final String path = this.path;
        final PageRenderer2 manager = owner.tileManager;

        if (baseLevel != 0) {
            final int width = size.width;
            final int height = size.height;
            final Rect fullSourceBounds = new Rect(0, 0, width, height);

            int baseTileSize = TileMath.tileSizeFor(baseLevel);

            final Rect targetBounds;
            // A page that fits inside the base tile keeps its own size; a larger one goes to
            // AspectRatio.fitSize with baseTileSize as both limits.
            if (width <= baseTileSize && height <= baseTileSize) {
                targetBounds = new Rect(0, 0, width, height);
            } else {
                targetBounds = AspectRatio.fitSize(width, height, baseTileSize, baseTileSize);
            }

            // Source and inner bounds are both the full page, so the base tile has no trimmed
            // overlap; its last argument is true, whereas TileGrid passes false.
            final BitmapKey baseKey = new BitmapKey(path, baseTileSize, fullSourceBounds, targetBounds, fullSourceBounds, targetBounds, true);
            manager.baseKey = baseKey;

            // The result goes to slot 0 of manager.pixels, the slot TileFiller checks before
            // re-queuing the base tile.
            final BitmapRequest baseRequest = new BitmapRequest2(manager, 1, ++manager.sequence, baseKey, manager.pixels, 0, baseKey);
            manager.pending.put(manager.baseKey, baseRequest);

            manager.state = PageRenderer2.TileState.PREPARING_BASE_TILE;
            final RequestQueues queues = manager.queues;
            if (baseRequest.key.cacheable) {
                queues.priorityQueue.add(baseRequest);
            } else {
                queues.bitmapQueue.add(baseRequest);
            }
        } else {
            manager.state = PageRenderer2.TileState.RUNNING;
        }

        final int gridLevel = this.gridLevel;
        // A zero gridLevel leaves the grids as they are. Otherwise slot i gets sample size 2^i, so
        // slots 0..2 get 1, 2 and 4, matching the levelIndex TileFiller derives from the scale.
        if (gridLevel != 0) {
            for (int i = 0; i < manager.grids.length; ++i) {
                final int sampleSize2 = (int) Math.pow(2.0, i);
                final int gridTileSize = TileMath.tileSizeFor(gridLevel);
                manager.grids[i] = new TileGrid(path, size, gridTileSize, sampleSize2);
            }
        }

        manager.handler.post(new PageReadyRunnable(owner, path, size , 3));
    }
}
