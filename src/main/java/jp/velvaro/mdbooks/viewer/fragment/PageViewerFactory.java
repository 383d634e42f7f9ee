/*
 * Runs a chain of parsers over one ContentReader and gives the caller either a PageViewerFragment
 * or an error through Listener.onViewerResult. A MIME-type result leads to EPUB parsing, and the
 * EPUB result, steered by the requested content type or the book's layout flags, leads to webtoon
 * or fixed-layout parsing. A finished fixed-layout parse becomes a PageFragment. Each
 * Parser.Listener reports the end of its stage through onError, where null means success, and
 * clears the factory field that held its parser so releaseParsers stops only running ones.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.exception.NotSupportedContentException;
import jp.velvaro.mdbooks.viewer.omf.PageFragment;
import jp.velvaro.mdbooks.viewer.parser.EpubParser;
import jp.velvaro.mdbooks.viewer.parser.MimetypeParser;
import jp.velvaro.mdbooks.viewer.parser.OmfParser;
import jp.velvaro.mdbooks.viewer.parser.Parser;
import jp.velvaro.mdbooks.viewer.parser.WebtoonParser;

import org.apache.commons.lang3.StringUtils;

class PageViewerFactory {
    
    /**
     * WEBTOON and FIXED force a particular parser, and any other value lets the EPUB flags decide.
     */
    public Viewer.ContentType contentType;
    /**
     * The same reader is handed to every parser in the chain.
     */
    public ContentReader contentReader;
    public EpubParser epubParser;
    public Listener listener;
    public MimetypeParser mimetypeParser;
    public OmfParser omfParser;
    
    public interface Listener {
        /**
         * Calls made in this class pass either a fragment with a null error or a null fragment
         * with a non-null error.
         */
        void onViewerResult(PageViewerFragment pageViewerFragment, Exception error);
    }
    
    /**
     * Leaves every field null, and with a null listener all results and errors are dropped.
     */
    public PageViewerFactory() {}

    public PageViewerFactory(ContentReader contentReader, Viewer.ContentType contentType, Listener listener) {
        this.contentReader = contentReader;
        this.contentType = contentType;
        this.listener = listener;
    }

    public final void reportError(Exception error) {
        // Without a listener the error is discarded.
        if (listener != null) {
            listener.onViewerResult(null, error);
        }
    }

    /**
     * Each stored parser is stopped and its field cleared, so a second call finds nothing to stop.
     * A WebtoonParser is never stored in a field, so this method does not reach it.
     */
    public final void releaseParsers() {
        if (mimetypeParser != null) {
            mimetypeParser.stop();
            mimetypeParser = null;
        }
        if (epubParser != null) {
            epubParser.stop();
            epubParser = null;
        }
        if (omfParser != null) {
            omfParser.stop();
            omfParser = null;
        }
    }

    static class MimetypeParserListener implements Parser.Listener {
        public final PageViewerFactory factory;

        public MimetypeParserListener(PageViewerFactory pageViewerFactory) {
            this.factory = pageViewerFactory;
        }

        @Override
        public final void onError(Exception exception) {
            final PageViewerFactory factory = this.factory;
            // The MIME type is checked before the exception, so an application/epub+zip result
            // starts EPUB parsing even when an exception was passed. StringUtils.equals treats a
            // null type as no match.
            if (StringUtils.equals(factory.mimetypeParser.mimeType, "application/epub+zip")) {
                factory.epubParser = new EpubParser();
                factory.epubParser.start2(factory.contentReader, new EpubParserListener(factory));
            } else {
                // A non-EPUB type with no exception is reported as UNKNOWN_MIMETYPE.
                if (exception == null) {
                    exception = new NotSupportedContentException(NotSupportedContentException.Detail.UNKNOWN_MIMETYPE);
                }
                factory.reportError(exception);
            }
            // Cleared only after the check above, because that check reads the type through this
            // field.
            this.factory.mimetypeParser = null;
        }
    }

    /**
     * Picks the parser that follows EPUB parsing. A failed EPUB parse is reported as is.
     */
    static class EpubParserListener implements Parser.Listener {
        public final PageViewerFactory factory;

        public EpubParserListener(PageViewerFactory pageViewerFactory) {
            this.factory = pageViewerFactory;
        }

        @Override
        public final void onError(Exception exception) {
            PageViewerFactory factory = this.factory;
            // Clearing the field on failure means a later releaseParsers call skips this finished
            // parser.
            if (exception != null) {
                factory.reportError(exception);
                factory.epubParser = null;
                return;
            }
            Viewer.ContentType contentType = factory.contentType;
            // An explicit WEBTOON or FIXED type overrides the EPUB's own layout flags.
            if (contentType == Viewer.ContentType.WEBTOON) {
                WebtoonParser webtoonParser = new WebtoonParser(factory.epubParser);
                webtoonParser.start2(factory.contentReader, new WebtoonParserListener(factory, webtoonParser));
            } else if (contentType == Viewer.ContentType.FIXED) {
                OmfParser parser = new OmfParser(factory.epubParser);
                parser.start2(factory.contentReader, new OmfParserListener(factory, parser));
                // Only the fixed-layout parser is kept in a field, where releaseParsers can stop
                // it.
                factory.omfParser = parser;
            } else {
                EpubParser epubParser = factory.epubParser;
                // scrolled is tested before fixedLayout, so an EPUB with both set goes to webtoon
                // parsing. For example, with type UNKNOWN, scrolled false and fixedLayout true, an
                // OmfParser is started and stored.
                if (epubParser.scrolled) {
                    WebtoonParser webtoonParser = new WebtoonParser(epubParser);
                    webtoonParser.start2(factory.contentReader, new WebtoonParserListener(factory, webtoonParser));
                } else if (epubParser.fixedLayout) {
                    OmfParser parser = new OmfParser(epubParser);
                    parser.start2(factory.contentReader, new OmfParserListener(factory, parser));
                    factory.omfParser = parser;
                } else {
                    // When neither flag is set, isCompletion() picks UNSUPPORTED_REFLOW if it
                    // returns true and UNSUPPORTED_CONTENT if it returns false.
                    factory.reportError(factory.contentReader.isCompletion()
                            ? new NotSupportedContentException(NotSupportedContentException.Detail.UNSUPPORTED_REFLOW)
                            : new NotSupportedContentException(NotSupportedContentException.Detail.UNSUPPORTED_CONTENT));
                }
            }
            // The follow-on parsers were built from epubParser above, so the factory no longer
            // needs its own reference.
            factory.epubParser = null;
        }
    }

    static class OmfParserListener implements Parser.Listener {
        public final PageViewerFactory factory;
        public final OmfParser parser;

        public OmfParserListener(PageViewerFactory pageViewerFactory, OmfParser parser) {
            this.factory = pageViewerFactory;
            this.parser = parser;
        }

        @Override
        public final void onError(Exception exception) {
            PageViewerFactory factory = this.factory;
            // Cleared before reporting, so a releaseParsers call made from the listener does not
            // stop this finished parser.
            factory.omfParser = null;
            if (exception == null) {
                PageFragment fragment = new PageFragment();
                // The fragment receives the finished parser directly, and with no listener the
                // fragment is discarded.
                fragment.parser = parser;
                PageViewerFactory.Listener listener = factory.listener;
                if (listener != null) {
                    listener.onViewerResult(fragment, null);
                }
            } else {
                factory.reportError(exception);
            }
        }
    }
}
