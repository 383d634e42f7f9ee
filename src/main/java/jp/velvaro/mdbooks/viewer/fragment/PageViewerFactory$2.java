package jp.velvaro.mdbooks.viewer.fragment;

import jp.velvaro.mdbooks.viewer.exception.NotSupportedContentException;
import jp.velvaro.mdbooks.viewer.parser.EpubParser;
import jp.velvaro.mdbooks.viewer.parser.OmfParser;
import jp.velvaro.mdbooks.viewer.parser.Parser;
import jp.velvaro.mdbooks.viewer.parser.WebtoonParser;

/**
 * Picks the parser that follows EPUB parsing. A failed EPUB parse is reported as is.
 */
class PageViewerFactory$2 implements Parser.Listener {
    public final PageViewerFactory factory;

    public PageViewerFactory$2(PageViewerFactory pageViewerFactory) {
        this.factory = pageViewerFactory;
    }

    @Override
    public final void onError(Exception exception) {
        PageViewerFactory factory = this.factory;
        if (exception != null) {
            factory.reportError(exception);
            factory.epubParser = null;
            return;
        }
        Viewer.ContentType contentType = factory.contentType;
        // A preset WEBTOON or FIXED content type is decided before the EPUB's own flags are looked
        // at.
        if (contentType == Viewer.ContentType.WEBTOON) {
            // The webtoon parser is not stored on the factory, so releaseParsers cannot stop it.
            WebtoonParser webtoonParser = new WebtoonParser(factory.epubParser);
            webtoonParser.start2(factory.contentReader, new WebtoonParserListener(factory, webtoonParser));
        } else if (contentType == Viewer.ContentType.FIXED) {
            OmfParser parser = new OmfParser(factory.epubParser);
            parser.start2(factory.contentReader, new PageViewerFactory$3(factory, parser));
            factory.omfParser = parser;
        } else {
            EpubParser epubParser = factory.epubParser;
            // scrolled is checked before fixedLayout, so an EPUB with both flags goes to the
            // webtoon parser.
            if (epubParser.scrolled) {
                WebtoonParser webtoonParser = new WebtoonParser(epubParser);
                webtoonParser.start2(factory.contentReader, new WebtoonParserListener(factory, webtoonParser));
            } else if (epubParser.fixedLayout) {
                OmfParser parser = new OmfParser(epubParser);
                parser.start2(factory.contentReader, new PageViewerFactory$3(factory, parser));
                factory.omfParser = parser;
            } else {
                // Reflowable content is not handled. The error is UNSUPPORTED_REFLOW when the
                // reader reports completion and UNSUPPORTED_CONTENT otherwise.
                factory.reportError(factory.contentReader.isCompletion()
                        ? new NotSupportedContentException(NotSupportedContentException.Detail.UNSUPPORTED_REFLOW)
                        : new NotSupportedContentException(NotSupportedContentException.Detail.UNSUPPORTED_CONTENT));
            }
        }
        // The next parser already holds its own reference, so clearing the field here does not
        // affect it.
        factory.epubParser = null;
    }
}
