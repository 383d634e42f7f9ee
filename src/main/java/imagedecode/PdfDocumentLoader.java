/*
 * Opens PDF documents by reading a named entry fully into memory and wrapping the bytes in a
 * PdfDocument backed by ByteArrayDocumentLoader. getDocument serializes work per name and reuses
 * entries from documentCache when one is present. getPageSize wraps it and turns its checked
 * failures into PdfLoadException codes.
 */
package imagedecode;

import app.playback.DecoderParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.exception.ImageLoadException;
import error.PdfLoadException;

import app.log.Size2;

import pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import jp.welvimex.android.pdfium.BrokenDocumentException;
import jp.welvimex.android.pdfium.BrokenPageException;
import jp.welvimex.android.pdfium.DocumentLoader;
import jp.welvimex.android.pdfium.InvalidPasswordException;

public abstract class PdfDocumentLoader {
    public final Object lock = new Object();
    /**
     * Reset at the start of each read and reused; it keeps any grown capacity between calls.
     */
    public final ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream(512 * 1024);
    public final byte[] copyBuffer = new byte[4096];
    public final TypedCache<PdfDocument> documentCache;

    public static final class ByteArrayDocumentLoader implements DocumentLoader {
        public final byte[] data;

        public ByteArrayDocumentLoader(@NonNull byte[] data) {
            this.data = data;
        }

        /**
         * Copies size bytes from position and reports size as the count read; a range past the
         * array's end makes System.arraycopy throw.
         */
        @Override
        public final int getBlock(byte[] buffer, long position, int size) {
            System.arraycopy(data, (int) position, buffer, 0, size);
            return size;
        }

        @Override
        public final long getFileLength() {
            return data.length;
        }

        @Override
        public final void close() {
        }
    }

    /**
     * Subclasses provide access to the PDF entry bytes.
     *
     * @param name PDF entry identifier
     * @return input stream for the document, or {@code null} when unavailable
     * @throws IOException if the stream cannot be opened
     */
    protected abstract @Nullable InputStream openStream(@NonNull String name) throws IOException;


    /**
     * Creates a loader with the document cache from the given params.
     *
     * @param params decode configuration with cache references
     */
    public PdfDocumentLoader(@NonNull DecoderParams params) {
        // May be null, in which case each getDocument call reads and opens the document again.
        documentCache = params.cache;
    }

    /**
     * The stream is opened outside lock, but copying runs inside it because outputBuffer and
     * copyBuffer are shared by all calls. A null stream becomes FileNotFoundException, which
     * getPageSize reports as code 5001.
     */
    public final @NonNull byte[] readBytes(@NonNull String name) throws IOException {
        try (InputStream is = openStream(name)) {
            if (is == null) {
                throw new FileNotFoundException();
            }
            synchronized (lock) {
                ByteArrayOutputStream buffer = outputBuffer;
                byte[] tmp = copyBuffer;
                buffer.reset();
                int len;
                if (tmp.length == 0) {
                    throw new IllegalArgumentException("buffer size is 0.");
                }
                while ((len = is.read(tmp)) != -1) {
                    buffer.write(tmp, 0, len);
                }
                // toByteArray returns a new array, so the result stays valid after the next call
                // resets the buffer.
                return buffer.toByteArray();
            }
        }
    }

    public final @NonNull PdfDocument getDocument(@NonNull String name)
            throws IOException, BrokenDocumentException, InvalidPasswordException,
            BrokenPageException {
        // LockRegistry is shared with ImageRegionLoader, so an image and a PDF with the same name
        // also wait for each other; with a cache, a second caller finds the loaded document
        // instead of reading again.
        synchronized (LockRegistry.getLock(name)) {
            PdfDocument document = null;
            if (documentCache != null) {
                Object entry = documentCache.inner.get(name);
                Class<PdfDocument> type = documentCache.valueType;
                // An entry of another type in the shared LruCache counts as a miss and is
                // overwritten below.
                document = type.isInstance(entry) ? type.cast(entry) : null;
            }
            if (document == null) {
                byte[] bytes = readBytes(name);
                document = new PdfDocument(new ByteArrayDocumentLoader(bytes));

                // Opening comes before caching, so a document whose open throws is not cached.
                document.pdf.open();

                if (documentCache != null) {
                    documentCache.inner.put(name, document);
                }
            }
            return document;
        }
    }

    /**
     * Returns the page size for the requested PDF entry.
     *
     * @param name PDF entry identifier
     * @return size of the page/document
     * @throws ImageLoadException when loading or parsing fails
     */
    public final @NonNull Size2 getPageSize(@NonNull String name) throws ImageLoadException {
        // A null size maps to 1010, IOException to 5001, a broken document or page to 5002, and a
        // wrong password to 5004.
        try {
            Size2 size = getDocument(name).getSize();
            if (size == null) {
                throw new PdfLoadException(1010, name, null);
            }
            return size;
        } catch (IOException e) {
            throw new PdfLoadException(5001, name, e);
        } catch (BrokenDocumentException | BrokenPageException e) {
            throw new PdfLoadException(5002, name, e);
        } catch (InvalidPasswordException e) {
            throw new PdfLoadException(5004, name, e);
        }
    }
}
