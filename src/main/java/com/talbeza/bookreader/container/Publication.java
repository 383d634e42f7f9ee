package com.talbeza.bookreader.container;

/**
 * Marker type for a publication.
 */
public interface Publication {
}
