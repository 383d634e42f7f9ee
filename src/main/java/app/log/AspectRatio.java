/*
 * Scales a source size to fit inside a destination size while keeping its proportions.
 */
package app.log;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class AspectRatio {

    @NonNull
    public static Rect fitSize(
        final int widthSrc,
        final int heightSrc,
        final int widthDst,
        final int heightDst
    ) {
        // The larger of the two shrink ratios wins, so both sides fit. For example, 400x200 into
        // 100x100 gives ratios 4 and 2, so the ratio is 4 and the result is 100x50; any side that
        // truncates to 0 is raised to 1.
        final double ratio = Math.max((double) widthSrc / (double) widthDst, (double) heightSrc / (double) heightDst);
        final int fixedWidth = (int) ((double) widthSrc / ratio);
        final int fixedHeight = (int) ((double) heightSrc / ratio);
        return new Rect(0, 0, fixedWidth == 0 ? fixedWidth + 1 : fixedWidth, fixedHeight == 0 ? fixedHeight + 1 : fixedHeight);
    }
}
