package com.talbeza.bookreader.container;

import androidx.annotation.Nullable;

import java.io.Closeable;

/**
 * Closeable source of a publication.
 */
public interface PublicationSource extends Closeable {
    /**
     * The result may be null, for example when loading fails.
     */
    @Nullable Publication getPublication();
}
