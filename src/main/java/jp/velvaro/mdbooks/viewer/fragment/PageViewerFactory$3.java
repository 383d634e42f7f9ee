package jp.velvaro.mdbooks.viewer.fragment;

import jp.velvaro.mdbooks.viewer.omf.PageFragment;
import jp.velvaro.mdbooks.viewer.parser.OmfParser;
import jp.velvaro.mdbooks.viewer.parser.Parser;

class PageViewerFactory$3 implements Parser.Listener {
    public final PageViewerFactory factory;
    public final OmfParser parser;

    public PageViewerFactory$3(PageViewerFactory pageViewerFactory, OmfParser parser) {
        this.factory = pageViewerFactory;
        this.parser = parser;
    }

    @Override
    public final void onError(Exception exception) {
        PageViewerFactory factory = this.factory;
        // Cleared before the result is delivered, so releaseParsers called from the listener has
        // no OMF parser left to stop.
        factory.omfParser = null;
        // A null exception means success: a PageFragment is built around the finished parser. With
        // no listener, that fragment is discarded.
        if (exception == null) {
            PageFragment fragment = new PageFragment();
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
