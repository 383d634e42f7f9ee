/*
 * Serves a book's content files from an EpubContainer to the reader's FileProvider interface. Each
 * request opens the path through the container's content opener. When the container has been
 * flagged as made by a legacy converter, XHTML files are rewritten on the fly so that an alternate
 * stylesheet link acts as a plain one. The provider also reports the container's total size and
 * says which paths count as scrambled images.
 */
package com.talbeza.bookreader.container;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import jp.welvimex.android.mars.core.FileProvider;

/**
 * {@link FileProvider} reading from an {@link EpubContainer}.
 */
public final class ContainerFileProvider implements FileProvider {
    /**
     * Shared with the container's owner. The provider reads the container's contentOpener and
     * legacyConverter flag on every request.
     */
    public final EpubContainer container;

    public ContainerFileProvider(final @NonNull EpubContainer container) {
        this.container = container;
    }

    /**
     * The path is ignored. Every path reports the size of the whole container as given by
     * computeSize.
     */
    @Override
    public long getContentSize(@NonNull String path) {
        return container.computeSize();
    }

    /**
     * Returns the raw stream from the content opener, or a rebuilt UTF-8 stream for legacy XHTML.
     * Returns null when the opener throws FileNotFoundException. Any other IOException reaches the
     * caller.
     */
    @Nullable
    @Override
    public InputStream getInputStream(@NonNull String path) throws IOException {
        EpubContainer source = container;
        try {
            InputStream raw = source.contentOpener.openContent(path);
            // Only paths ending in "xhtml" are rewritten, and only when parseContainer has set
            // legacyConverter. Call parseContainer first, or the flag is still false and nothing
            // is rewritten.
            if (source.legacyConverter && path.endsWith("xhtml")) {
                // No charset is given, so the bytes are decoded with the platform default charset
                // and later re-encoded as UTF-8.
                BufferedReader readerZ = new BufferedReader(new InputStreamReader(raw));
                StringBuilder bufferZ = new StringBuilder();
                try {
                    for (String head; (head = readerZ.readLine()) != null; ) {
                        // readLine drops line terminators, so CRLF and CR endings become "\n", and
                        // the text always ends with "\n".
                        bufferZ.append(head).append("\n");
                    }
                } finally {
                    try {
                        readerZ.close();
                    } catch (IOException ignored) {
                    }
                }
                String html = bufferZ.toString();
                // Only the first alternate link is changed, and only when no plain stylesheet link
                // exists. A file that already has a plain stylesheet keeps its alternate ones.
                if (!EpubContainer.STYLESHEET_LINK_PATTERN.matcher(html).find()
                        && EpubContainer.ALTERNATE_STYLESHEET_PATTERN.matcher(html).find()) {
                    // After replacing the "alternate stylesheet" line to "stylesheet" line
                    // it is treated as usual stylesheet.
                    html = html.replaceFirst("<link\\s+rel\\s*=\\s*\\\"\\s*(alternate)\\s+stylesheet\\s*\\\"", "<link rel=\"stylesheet\"");
                }
                // The reader has already been closed, so the caller gets only this in-memory copy.
                return new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8));
            }
            return raw;
        } catch (FileNotFoundException ignored) {
        }
        // A missing file yields null rather than an exception.
        return null;
    }

    /**
     * Lowercases the path and matches a .jpg or .jpeg suffix. For example, "img/Cover.JPEG" gives
     * true and "img/cover.png" gives false.
     */
    @SuppressWarnings("SimplifiableIfStatement") // readability
    @Override
    public boolean isScrambled(@NonNull String path) {
        {
            String href = path.toLowerCase();
            if (href.matches("^.*\\.jpe?g$")) return true;
        }
        return false;
    }
}
