/*
 * Brings the tile requests in line with the current view. Given an offset, scale and padding, it
 * re-queues the base tile if its slot is empty, picks the one grid level that matches the zoom,
 * and walks that grid outward from the visible centre. Tiles in the visible range whose slot is
 * zero and which are not pending get a new BitmapRequest2. Every other tile is cancelled and,
 * unless deletion is deferred, its texture slot is released. It shares the manager's pending map,
 * request queues, sequence counter and state with TileInitializer and DecodeResultTask.
 */
package app.log;

import app.render.GlUtils;

import java.util.HashMap;

public final class TileFiller implements Runnable {

    public final PageRenderer2 tileManager;
    public final int padding;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    /**
     * When true, tiles that drop out are only cancelled, and their texture slots are left as they
     * are.
     */
    public final boolean deferDeletion;

    public TileFiller(PageRenderer2 tileManager, int padding, float offsetX, float offsetY, float scale, boolean deferDeletion) {
        this.tileManager = tileManager;
        this.padding = padding;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.deferDeletion = deferDeletion;
    }

    @Override
    public final void run() {
        final PageRenderer2 manager = this.tileManager;
        final Size2 size = manager.pageSize;
        // Nothing can be laid out until the page size is known.
        if (size == null) {
            return;
        }

        int[] pixelBuffer = manager.pixels;
        HashMap<BitmapKey, BitmapRequest> pending = manager.pending;
        final RequestQueues queues = manager.queues;

        final BitmapKey baseKey = manager.baseKey;
        if (baseKey != null && pixelBuffer[0] == 0 && !pending.containsKey(baseKey)) {
            final BitmapRequest baseRequest = new BitmapRequest2(this.tileManager, 1, ++manager.sequence, baseKey, pixelBuffer, 0, baseKey);
            pending.put(manager.baseKey, baseRequest);

            manager.state = PageRenderer2.TileState.PREPARING_BASE_TILE;
            // Cacheable requests go to the priority queue and others to the plain bitmap queue;
            // grid tiles below follow the same rule.
            if (baseRequest.key.cacheable) {
                queues.priorityQueue.add(baseRequest);
            } else {
                queues.bitmapQueue.add(baseRequest);
            }
        }

        // Shifting the offset by padding and widening the content by twice the padding grows the
        // visible window by padding on each side. As a result, tiles just outside the view are
        // requested too.
        final float offsetX = this.offsetX + (float) padding;
        final float offsetY = this.offsetY + (float) padding;
        int padding = this.padding * 2;

        final Size2 contentSize = new Size2(size.width + padding, size.height + padding);

        final float scale = this.scale;

        final TileGrid[] grids = manager.grids;
        final int gridCount = grids.length;
        // Pick the grid level whose sample size matches the current zoom-out factor.
        int levelIndex = 0;
        // Example: scale 0.2 gives ppx 5, then 2, then 1, so levelIndex is 2, the grid
        // TileInitializer builds with sample size 4. Any scale above 0.5 gives level 0, and the
        // count stops at the last grid.
        for (int ppx = (int) (1.0f / scale); ppx > 1 && levelIndex < gridCount - 1; ppx >>= 1) {
            ++levelIndex;
        }

        // Every non-null grid is visited, so grids of other levels get their tiles cancelled in
        // the same pass.
        for (int gridIndex = grids.length - 1; gridIndex >= 0; --gridIndex) {
            final TileGrid grid = grids[gridIndex];
            if (grid == null) {
                continue;
            }

            final BitmapKey[] tiles = grid.tiles;
            final boolean preserveOldTiles = this.deferDeletion;
            final int[] textureHandles = grid.tileFlags;
            // A grid is kept only if it is the chosen level and its scaled page area overlaps the
            // widened window.
            if (!(levelIndex == gridIndex && offsetX < contentSize.width && 0.0f < grid.size.width * scale + offsetX && offsetY < contentSize.height && 0.0f < grid.size.height * scale + offsetY)) {
                final int tileCount = textureHandles.length;
                for (int tileIndex = 0; tileIndex < tileCount; ++tileIndex) {
                    manager.cancelTile(tiles[tileIndex]);
                }
                if (!preserveOldTiles) {
                    GlUtils.deleteTextures(0, textureHandles.length, textureHandles);
                }
            } else {

                // Column and row ranges are half-open: min is the first intersecting index, and
                // max is one past the last.
                int minColumn = -1;
                int maxColumn = -1;
                for (int col = 0; col < grid.columnCount; ++col) {
                    if (grid.intersectsColumn(col , offsetX, offsetY, scale, contentSize)) {
                        minColumn = col;
                        break;
                    }
                }
                for (int col = grid.columnCount - 1; col >= 0; --col) {
                    if (grid.intersectsColumn(col , offsetX, offsetY, scale, contentSize)) {
                        maxColumn = col + 1;
                        break;
                    }
                }

                int minRow = -1;
                int maxRow = -1;
                for (int r = 0; r < grid.rowCount; ++r) {
                    if (grid.intersectsRow(r, offsetX, offsetY, scale, contentSize)) {
                        minRow = r;
                        break;
                    }
                }
                for (int j2 = grid.rowCount - 1; j2 >= 0; --j2) {
                    if (grid.intersectsRow(j2, offsetX, offsetY, scale, contentSize)) {
                        maxRow = j2 + 1;
                        break;
                    }
                }

                // If no column or row intersects, the exception carries the grid size, offsets,
                // scale and window used.
                if (minColumn == -1 || maxColumn == -1 || minRow == -1 || maxRow == -1) {
                    throw new IllegalArgumentException("TextureSize=(" + grid.size + ")" + "posX=" + offsetX + ", posY=" + offsetY + ", scale=" + scale + ", surface=(" + contentSize + ")");
                }

                // Start at the middle of the visible box; for example, minColumn 2 and maxColumn 6
                // give centre column 4.
                int centerCol = minColumn + (maxColumn - minColumn) / 2;

                int centerRow = minRow + (maxRow - minRow) / 2;

                final int tileCount2 = textureHandles.length;

                // Walk the grid in a spiral outward from the visible center: request visible tiles, drop the rest.
                int stepsUntilTurn = 1;
                int iterations = 0;
                int directionIndex = 0;

                // After the centre, the walk moves column -1, row -1, column +1 twice, row +1
                // twice, column -1 three times, and so on. This happens because stepsUntilTurn is
                // reset to directionIndex / 2 + 1 at each turn. iterations counts only cells
                // inside the grid, so the loop ends once each of the tileCount2 cells has been
                // visited, and positions outside the grid are passed over.
                while (iterations < tileCount2) {
                    final boolean inRange = minColumn < maxColumn && minRow < maxRow && centerCol >= minColumn && centerCol < maxColumn && centerRow >= minRow && centerRow < maxRow;
                    if (inRange) {
                        final int flatIndex = centerRow * grid.columnCount + centerCol;
                        final BitmapKey key = tiles[flatIndex];
                        // A non-zero slot means the tile is already filled, and a pending entry
                        // means a request is in flight; in neither case is a new request made.
                        if (textureHandles[flatIndex] == 0 && !pending.containsKey(key)) {
                            // Type 2 is used for grid tiles and 1 for the base tile; each request
                            // takes the next sequence number.
                            final BitmapRequest request = new BitmapRequest2(this.tileManager, 2, ++manager.sequence, tiles[flatIndex], textureHandles, flatIndex, tiles[flatIndex]);
                            pending.put(key, request);
                            if (request.key.cacheable) {
                                queues.priorityQueue.add(request);
                            } else {
                                queues.bitmapQueue.add(request);
                            }
                        }
                        ++iterations;
                    } else if (grid.columnCount > 0 && grid.rowCount > 0 && centerCol >= 0 && centerCol < grid.columnCount && centerRow >= 0 && centerRow < grid.rowCount) {
                        final int flatIndex = centerRow * grid.columnCount + centerCol;
                        final boolean canceled = manager.cancelTile(tiles[flatIndex]);
                        // Release the slot only when it holds something or a request was just
                        // cancelled, and only when deletion is not deferred.
                        if (!preserveOldTiles && (textureHandles[flatIndex] != 0 || canceled)) {
                            GlUtils.deleteTextures(flatIndex, 1, textureHandles);
                        }
                        ++iterations;
                    }

                    --stepsUntilTurn;

                    if (stepsUntilTurn <= 0) {
                        stepsUntilTurn = directionIndex / 2 + 1;
                        ++directionIndex;
                    }

                    switch (directionIndex % 4) {
                        case 0:
                            ++centerRow;
                            break;
                        case 1:
                            --centerCol;
                            break;
                        case 2:
                            --centerRow;
                            break;
                        case 3:
                            ++centerCol;
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            }
        }
    }
}
