// Stand-in for the absent reader engine's EPUB page source (epub.EpubBook), written from its callers
// (EpubBookContainer, EpubBookImpl): it lays out no pages, as there is no renderer.
package epub;

import androidx.annotation.NonNull;

import app.pdf.layout.PageBuilder;
import app.pdf.layout.PageSpec;
import app.pdf.layout.RegionDecoder;

import epub.resource.PdfPageRenderer;

import error.ResourceException;

import java.util.Collections;
import java.util.List;

public abstract class EpubBook extends PageBuilder {

    public enum SpineItemMode { HIDDEN, SHOWN_AS_NORMAL_PAGES }

    @NonNull protected final PdfPageRenderer loader;
    @NonNull protected final BookOptions options;

    public EpubBook(@NonNull PdfPageRenderer loader, @NonNull BookOptions options) throws ResourceException {
        this.loader = loader;
        this.options = options;
    }

    @Override
    public List<PageSpec> getPages() {
        return Collections.emptyList();
    }

    @Override
    public RegionDecoder getDecoder() {
        return null;
    }

    @Override
    public int getPageCount() {
        return 0;
    }
}
