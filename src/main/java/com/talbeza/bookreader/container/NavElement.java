package com.talbeza.bookreader.container;

/**
 * A resource of a publication with its identifier and path.
 */
public interface NavElement {

    /** Returns the resource path, relative to the publication. */
    String getHref();

    /**
     * Returns the resource id in the publication.
     */
    String getId();

    /**
     * Returns an optional value attached to the resource.
     */
    Object getPayload();
}
