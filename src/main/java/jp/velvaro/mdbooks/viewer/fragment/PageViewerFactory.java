package jp.velvaro.mdbooks.viewer.fragment;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.parser.EpubParser;
import jp.velvaro.mdbooks.viewer.parser.MimetypeParser;
import jp.velvaro.mdbooks.viewer.parser.OmfParser;

/**
 * Holds the state shared by the parser chain: mimetype, then EPUB, then webtoon or OMF. Each
 * step's listener clears the field of the parser that finished.
 */
class PageViewerFactory {
    
    public Viewer.ContentType contentType;
    public ContentReader contentReader;
    public EpubParser epubParser;
    public Listener listener;
    public MimetypeParser mimetypeParser;
    public OmfParser omfParser;
    
    public interface Listener {
        void onViewerResult(PageViewerFragment pageViewerFragment, Exception error);
    }
    
    public PageViewerFactory() {}

    public PageViewerFactory(ContentReader contentReader, Viewer.ContentType contentType, Listener listener) {
        this.contentReader = contentReader;
        this.contentType = contentType;
        this.listener = listener;
    }

    /**
     * With no listener, the error is dropped. On failure the viewer argument is always null.
     */
    public final void reportError(Exception error) {
        if (listener != null) {
            listener.onViewerResult(null, error);
        }
    }

    /**
     * Stops and clears whichever parsers are still set. Calling it again does nothing more.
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
}
