package jp.velvaro.mdbooks.viewer.fragment;

import jp.velvaro.mdbooks.viewer.exception.NotSupportedContentException;
import jp.velvaro.mdbooks.viewer.parser.EpubParser;
import jp.velvaro.mdbooks.viewer.parser.Parser;

import org.apache.commons.lang3.StringUtils;

/**
 * Listener for the mimetype parser. The exception it receives may be null.
 */
class PageViewerFactory$1 implements Parser.Listener {
    public final PageViewerFactory factory;

    public PageViewerFactory$1(PageViewerFactory pageViewerFactory) {
        this.factory = pageViewerFactory;
    }

    @Override
    public final void onError(Exception exception) {
        final PageViewerFactory factory = this.factory;
        // An EPUB mimetype moves on to EPUB parsing even when an exception was passed.
        // StringUtils.equals accepts a null mimeType, but mimetypeParser itself must be set.
        if (StringUtils.equals(factory.mimetypeParser.mimeType, "application/epub+zip")) {
            factory.epubParser = new EpubParser();
            factory.epubParser.start2(factory.contentReader, new PageViewerFactory$2(factory));
        } else {
            if (exception == null) {
                // A non-EPUB type with no exception becomes UNKNOWN_MIMETYPE, so the error
                // reported is never null.
                exception = new NotSupportedContentException(NotSupportedContentException.Detail.UNKNOWN_MIMETYPE);
            }
            factory.reportError(exception);
        }
        // Cleared only after the EPUB parser has started.
        this.factory.mimetypeParser = null;
    }
}
