/*
 * Concrete EpubBook that hands its loader and options straight to the base constructor, which may
 * throw ResourceException.
 */
package com.talbeza.bookreader.container;

import epub.BookOptions;
import epub.EpubBook;
import epub.resource.PdfPageRenderer;
import error.ResourceException;

public final class EpubBookImpl extends EpubBook {
    public EpubBookImpl(PdfPageRenderer loader, BookOptions options) throws ResourceException {
        super(loader, options);
    }
}
