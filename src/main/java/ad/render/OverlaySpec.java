/*
 * Immutable overlay id and integer size; ids built by DispatchTask take the form page index,
 * colon, rect index.
 */
package ad.render;

import androidx.annotation.NonNull;

public final class OverlaySpec {
    public final String id;
    public final int width;
    public final int height;

    public OverlaySpec(@NonNull String id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }
}
