/*
 * Packs one to sixteen bitmaps into one square ARGB_8888 atlas and later draws a single packed
 * bitmap through a TexturePainter. createAtlasBitmap sizes the atlas before the superclass
 * constructor runs. The constructor then paints each bitmap into its cell and records in cells
 * where it landed. drawCell draws the entry chosen by cellIndex.
 */
package app.pdf.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.render.TexturePainter;

public final class AtlasTexture extends BitmapBuffer {
    public int cellIndex;

    public final int columns;
    public final Rect[] cells;

    public AtlasTexture(final @NonNull Bitmap[] data) {
        super(createAtlasBitmap(data));
        this.columns = 3;
        this.cells = new Rect[data.length];
        final Bitmap dst = this.bitmap;
        int wd = dst.getWidth();
        // gh recovers the cell side chosen in createAtlasBitmap, so rows hold 1, 2 or 4 cells; six
        // bitmaps of at most 100 pixels give a 512 atlas and gh 128, and bitmap 5 lands at (128,
        // 128).
        int gh = data.length >= 5 ? wd / 4 : (data.length >= 2 ? wd / 2 : wd);
        Canvas canvas = new Canvas(dst);
        Paint paint = new Paint();
        // lays the bitmaps out row by row in cells of gh pixels
        for (int i = 0, x, y = 0; i < data.length; y += gh) {
            for (x = 0; i < data.length && x < wd; i++, x += gh) {
                int iw = data[i].getWidth(), ih = data[i].getHeight();
                Rect s = new Rect(0, 0, iw, ih);
                // The destination keeps the bitmap's own size, so a recorded cell can be smaller
                // than gh.
                Rect d = new Rect(x, y, x + iw, y + ih);
                canvas.drawBitmap(data[i], s, d, paint);
                this.cells[i] = d;
            }
        }
    }

    private static Bitmap createAtlasBitmap(Bitmap[] bitmaps) {
        if (bitmaps.length < 1 || bitmaps.length > 16) {
            throw new IllegalArgumentException("bitmaps.length=" + bitmaps.length);
        }
        int max = 64;
        for (Bitmap b : bitmaps) {
            if (b == null) throw new IllegalArgumentException("bitmap=null");
            max = Math.max(b.getWidth(), b.getHeight()) > max
                ? Math.max(b.getWidth(), b.getHeight()) : max;
        }
        // The largest side rounds up to a cell side of 64, 128 or 256, and anything above 256 is
        // rejected.
        int size = max > 64 ? (max > 128 ? (max > 256 ? -1 : 256) : 128) : 64;
        if (size == -1) throw new IllegalArgumentException();
        if (bitmaps.length < 2) {
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        } else if (bitmaps.length < 5) {
            return Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        } else {
            return Bitmap.createBitmap(size * 4, size * 4, Bitmap.Config.ARGB_8888);
        }
    }

    public boolean drawCell(final @NonNull TexturePainter painter,
                     final float dx, final float dy, final float dw, final float dh) {
        // Nothing is drawn and false is returned while the first pixelBuffer entry is 0.
        if (this.pixelBuffer[0] == 0) return false;
        // cellIndex must be a valid index into cells.
        int index = this.cellIndex;
        final Rect cell = this.cells[index];
        // The cell is centred at its native size in the target box: a 40-wide cell in a box at x 0
        // of width 100 starts at 30.
        final float ox = dx + dw / 2.0f - cell.width() / 2.0f;
        final float oy = dy + dh / 2.0f - cell.height() / 2.0f;
        final Bitmap dst = this.bitmap;
        final int dst_w = dst.getWidth(), dst_h = dst.getHeight();
        painter.setFillColor(0);
        return painter.drawTextureRegion(this.pixelBuffer[0],
                dst_w, dst_h, cell.left, cell.top, cell.right, cell.bottom,
                ox, oy, ox + cell.width() * 1.0f, oy + cell.height() * 1.0f);
    }
}
