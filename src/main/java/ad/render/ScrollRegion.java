/*
 * Pairs a rect with a direction from its shape: wider than tall gives TOP_TO_BOTTOM, square or
 * taller gives LEFT_TO_RIGHT; the rect itself is kept, not copied.
 */
package ad.render;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public final class ScrollRegion {
    @NonNull
    public final ScrollDirection direction;
    @NonNull
    public final RectF bounds;

    public ScrollRegion( @NonNull RectF rect ) {
        this.direction = (rect.width() > rect.height()) ? ScrollDirection.TOP_TO_BOTTOM : ScrollDirection.LEFT_TO_RIGHT;
        this.bounds = rect;
    }
}
