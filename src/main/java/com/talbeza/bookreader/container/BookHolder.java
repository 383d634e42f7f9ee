package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;

import app.pdf.layout.PageBuilder;
import error.ResourceException;

/**
 * Creates the book on first use and keeps it until it is cleared.
 */
public abstract class BookHolder implements PublicationSource {
    /**
     * EpubBookContainer uses this as the size of its image cache.
     */
    static final int DEFAULT_BASE_IMAGE_CACHE_SIZE = 20480;
    private PageBuilder mBook;

    /**
     * The next getBook call builds a fresh book through onCreateBook.
     */
    public void clearBook() {
        mBook = null;
    }

    @NonNull
    public final PageBuilder getBook() throws ResourceException {
        if (mBook == null) {
            mBook = onCreateBook();
        }
        return mBook;
    }

    @NonNull
    public abstract PageBuilder onCreateBook() throws ResourceException;
}
