/*
 * Supplies a location, a key, a renderable path source and an optional PageContent area map.
 */
package app.pdf.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RegionSource {
    @NonNull
    String getLocation();

    @NonNull
    PathSource getRenderable();

    @Nullable
    PageContent getAreaMap();

    @NonNull
    String getKey();
}
