/*
 * Splits a page of the given size into a grid of overlapping tiles for one sample size and
 * precomputes a BitmapKey for each. Each key holds the source rectangle in page pixels, the target
 * rectangle after downsampling, and inner rectangles with the overlap trimmed. tileFlags holds one
 * int per tile in the same row-major order as tiles, and TileFiller reads zero there as a tile
 * still to load. The intersect methods let TileFiller find the first and last columns and rows
 * inside its window.
 */
package app.log;

import format.FormatHelper;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class TileGrid {
    public final Size2 size;
    public final int columnCount;
    public final int rowCount;
    public final int[] tileFlags;
    public final BitmapKey[] tiles;

    public TileGrid(@NonNull String path, @NonNull Size2 size, int tileSize, int sampleSize) {
        if (sampleSize < 1 || (sampleSize - 1 & sampleSize) != 0) {
            throw new IllegalArgumentException("sampleSize is not a power of 2");
        }

        this.size = size;

        // Each tile covers tileSize * sampleSize page pixels, and neighbours overlap by 2 *
        // sampleSize, so the step between tile starts is the difference.
        final int effectiveTileSize = tileSize * sampleSize;
        final int overlap = sampleSize * 2;

        int cols = 1;
        // Example: tileSize 256, sampleSize 2 and width 1200 give size 512 and step 508. i goes
        // 512, 1020, 1528, which yields 3 columns starting at 0, 508 and 1016.
        for (int i = effectiveTileSize; i < size.width; i += effectiveTileSize - overlap) {
            ++cols;
        }
        this.columnCount = cols;

        int rows = 1;
        for (int i = effectiveTileSize; i < size.height; i += effectiveTileSize - overlap) {
            ++rows;
        }
        this.rowCount = rows;

        final int total = this.columnCount * this.rowCount;
        this.tileFlags = new int[total];
        this.tiles = new BitmapKey[total];

        for (int index = 0; index < total; ++index) {
            final int col = index % this.columnCount;
            final int row = index / this.columnCount;
            final int xBase = (effectiveTileSize - overlap) * col;
            final int yBase = (effectiveTileSize - overlap) * row;

            int left = xBase;
            int top = yBase;
            int right = left + effectiveTileSize;
            int bottom = top + effectiveTileSize;

            // The last column and row end at the page edge, so the third tile in the example spans
            // 1016..1200.
            if (col == this.columnCount - 1) right = size.width;
            if (row == this.rowCount - 1) bottom = size.height;

            Rect sourceRect = new Rect(left, top, right, bottom);

            // Target size is the source size divided by sampleSize, rounded and at least 1; for
            // example, 184 pixels at sample size 2 become 92.
            int targetW = Math.max(Math.round(sourceRect.width() / (float) sampleSize), 1);
            int targetH = Math.max(Math.round(sourceRect.height() / (float) sampleSize), 1);
            Rect targetRect = new Rect(0, 0, targetW, targetH);

            // The source trims sampleSize and the target trims 1 on each side that touches a
            // neighbour, so the inner rectangles of adjacent tiles meet exactly: 512 - 2 = 510 and
            // 508 + 2 = 510.
            Rect innerSrc = innerBounds(sourceRect, index, this.columnCount, this.rowCount, sampleSize);
            Rect innerTgt = innerBounds(targetRect, index, this.columnCount, this.rowCount, 1);

            this.tiles[index] = new BitmapKey(path, tileSize, sourceRect, targetRect, innerSrc, innerTgt, false);
        }
    }

    @NonNull
    public static Rect innerBounds(@NonNull Rect bounds, int index, int columns, int rows, int inset) {
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;

        if (index % columns != 0) left += inset;

        if (index % columns != columns - 1) right -= inset;

        if (index / columns != 0) top += inset;

        if (index / columns != rows - 1) bottom -= inset;

        return new Rect(left, top, right, bottom);
    }

    public final boolean intersectsColumn(int columnIndex, float x, float y, float factor, @NonNull Size2 contentSize) {
        int count = this.columnCount;
        if (columnIndex < 0 || columnIndex >= count) {
            throw new IllegalArgumentException(FormatHelper.formatPair(count, columnIndex, "columnCount=", ", columnIndex="));
        }

        // Row 0 holds the first tile of each column, so its index equals columnIndex; its source
        // edges are scaled by factor and shifted by x and y.
        final BitmapKey tile = this.tiles[columnIndex];
        final Rect sourceRect = tile.sourceRect;
        return BoundsUtils.isWithinBounds(contentSize, x + sourceRect.left * factor, y, x + sourceRect.right * factor, y + sourceRect.bottom * this.rowCount * factor);

    }

    public final boolean intersectsRow(int rowIndex, float x, float y, float factor, @NonNull Size2 contentSize) {
        final int count = this.rowCount;
        if (rowIndex < 0 || rowIndex >= count) {
            throw new IllegalArgumentException(FormatHelper.formatPair(count, rowIndex, "rowCount=", ", rowIndex="));
        }

        // The first tile of the row sits at rowIndex * columnCount.
        final BitmapKey tile = this.tiles[rowIndex * this.columnCount];
        final Rect sourceRect = tile.sourceRect;

        return BoundsUtils.isWithinBounds(contentSize, x, y + sourceRect.top * factor, x + sourceRect.right * this.columnCount * factor, y + sourceRect.bottom * factor);
    }
}
