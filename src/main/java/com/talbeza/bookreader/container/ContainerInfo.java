/*
 * Read-only view of a container: pagination, rendition options, root file, page count and
 * metadata.
 */
package com.talbeza.bookreader.container;

import com.talbeza.bookreader.container.ItemProperties;

public interface ContainerInfo {
    boolean isPaginated();

    ItemKind getRenditionOptions();

    NavElement getRootFile();

    int getPageCount();

    ItemProperties getMetadata();
}
