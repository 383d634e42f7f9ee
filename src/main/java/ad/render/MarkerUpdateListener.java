/*
 * Applies per-marker position results to a page view. Each result with a non-null CFI produces a
 * copy of the marker at the same index that carries that CFI, keeping its id, style and payload.
 * Only those copies pass through BookPageView.c to the page view's T.setMarkers, so markers whose
 * result is null are left out of that list. The results, pageSources and markers arrays are
 * matched by index.
 */
package ad.render;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbeza.bookreader.BookPageView;

import java.util.ArrayList;
import java.util.Arrays;

public final class MarkerUpdateListener implements com.talbeza.bookreader.i_2.a_2 {
    @NonNull public final BookPageView pageView;
    @NonNull public final com.talbeza.bookreader.i_2.d_2[] pageSources;
    @NonNull public final ResourceKey[] markers;

    public MarkerUpdateListener(@NonNull final BookPageView pageView, @NonNull final com.talbeza.bookreader.i_2.d_2[] pageSources, @NonNull final ResourceKey[] markers) {
        this.pageView = pageView;
        this.pageSources = pageSources;
        this.markers = markers;
    }

    @Override
    public final void b(@Nullable final com.talbeza.bookreader.i_2.f_2[] markerUpdateResults) {
        final BookPageView pageView = this.pageView;
        // Nothing happens when the page view has no T or no results arrived.
        if (pageView.T == null || markerUpdateResults == null) {
            return;
        }
        int validUpdateCount = 0;
        for (final com.talbeza.bookreader.i_2.f_2 updateResult : markerUpdateResults) {
            if (updateResult.a != null) {
                validUpdateCount++;
            }
        }
        // Returning here leaves T's markers untouched rather than setting an empty list.
        if (validUpdateCount == 0) {
            // No marker got a new position.
            return;
        }
        final ResourceKey[] updatedMarkers = new ResourceKey[validUpdateCount];
        int updatedMarkerXum = 0;
        // The loop runs over pageSources.length, so the results and markers arrays must be at
        // least that long. For example, results [x, null, y] yield two markers built from
        // markers[0] and markers[2].
        for (int i = 0; i < pageSources.length; i++) {
            final String updatedCfi = markerUpdateResults[i].a;
            if (updatedCfi != null) {
                updatedMarkers[updatedMarkerXum] =
                        new ResourceKey(
                                markers[i].id,
                                updatedCfi,
                                markers[i].style,
                                markers[i].payload);
                updatedMarkerXum++;
            }
        }
        final ArrayList updatedMarkerList = BookPageView.c(Arrays.asList(updatedMarkers));
        pageView.T.setMarkers(updatedMarkerList);
    }

}
