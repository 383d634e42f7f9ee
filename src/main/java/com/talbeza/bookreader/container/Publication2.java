package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Publication with its spine, resources and reading direction.
 */
public interface Publication2 extends Publication {
    /**
     * PublicationContainer treats a null result as an UNDEFINED binding.
     */
    BookContainer getPageProgression();

    @Nullable CoverInfo getNavigation();

    @NonNull UriResourceSource[] getUriResources();
    @NonNull SpineItem[] getResources();
    @NonNull ContainerInfo[] getSpine();

    /**
     * A null value is never treated as right-to-left.
     */
    @Nullable PageList getReadingDirection();

    /** Entries of the EPUB 3 navigation document; the viewer's table of contents. */
    @NonNull default java.util.List<NavPoint> getNavigationItems() {
        // The navigation document's "toc" list (getUriResources).
        java.util.List<NavPoint> items = new java.util.ArrayList<>();
        for (UriResourceSource source : getUriResources()) items.add(new NavPoint(source.getLabel(), source.getUri()));
        return items;
    }

    /** Entries of the NCX, used when there is no navigation document. */
    @NonNull default java.util.List<NavPoint> getNavPoints() {
        // The NCX entries in play order (getResources).
        java.util.List<NavPoint> points = new java.util.ArrayList<>();
        for (SpineItem item : getResources()) points.add(new NavPoint(item.getLabel(), item.getUri()));
        return points;
    }
}
