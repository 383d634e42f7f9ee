// Stand-in for the absent reader engine's content container
// (com.talbeza.bookreader.container.ContentContainer), written from its caller
// (app.pdf.layout.CachingRegionDecoder): only its region decoder, which opens the page files
// through the container that owns it.
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;

import app.pdf.layout.CachingRegionDecoder;

public final class ContentContainer {
    private ContentContainer() {
    }

    /** A caching region decoder that reads its files through owner. */
    public abstract static class ContainerDecoder extends CachingRegionDecoder {
        @NonNull public final ContentOpener owner;

        protected ContainerDecoder(@NonNull ContentOpener owner) {
            this.owner = owner;
        }
    }
}
