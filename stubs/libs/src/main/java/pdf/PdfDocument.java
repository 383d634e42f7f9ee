// Stand-in for the PDF library's document (pdf.PdfDocument over jp.welvimex.android.pdfium, not served by any
// registry here), written from its callers (imagedecode.PdfDocumentLoader, epub.resource.PdfPageRenderer): only the
// members they call. There is no PDF engine, so opening a document reports it broken.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Size2;

import jp.welvimex.android.pdfium.BrokenDocumentException;
import jp.welvimex.android.pdfium.BrokenPageException;
import jp.welvimex.android.pdfium.DocumentLoader;
import jp.welvimex.android.pdfium.InvalidPasswordException;

public class PdfDocument {

    /** The library's handle of the document's bytes. */
    public static final class Handle {
        @NonNull public final DocumentLoader loader;

        Handle(@NonNull DocumentLoader loader) {
            this.loader = loader;
        }

        public void open() throws BrokenDocumentException, InvalidPasswordException {
            throw new BrokenDocumentException("no PDF engine");
        }
    }

    @NonNull public final Handle pdf;
    public int pageCount;

    public PdfDocument(@NonNull DocumentLoader loader) {
        this.pdf = new Handle(loader);
    }

    /** The first page's size. */
    @Nullable
    public Size2 getSize() throws BrokenPageException {
        throw new BrokenPageException("no PDF engine");
    }

    /** Draws the page into the bitmap, laid over the given area. */
    public void render(@NonNull Bitmap bitmap, @NonNull Rect area) throws BrokenPageException {
        throw new BrokenPageException("no PDF engine");
    }
}
