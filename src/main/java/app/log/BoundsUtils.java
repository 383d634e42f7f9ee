/*
 * Requires both scales to be positive and the point to lie before the far width and height edges;
 * negative coordinates still pass.
 */
package app.log;

import androidx.annotation.NonNull;

public final class BoundsUtils {

    public static boolean isWithinBounds(
            @NonNull final Size2 size,
            final float x,
            final float y,
            final float xScale,
            final float yScale) {
        return 0.0F < xScale && x < (float) size.width
                && 0.0F < yScale && y < (float) size.height;
    }
}
