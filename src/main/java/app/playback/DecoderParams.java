package app.playback;

import imagedecode.TypedCache;

import pdf.PdfDocument;

/**
 * Settings of a PdfDocumentLoader: the cache its opened documents are kept in, or null for none.
 */
public final class DecoderParams {
    public TypedCache<PdfDocument> cache;
}
