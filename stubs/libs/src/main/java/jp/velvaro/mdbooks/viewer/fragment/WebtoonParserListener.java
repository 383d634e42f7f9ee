// Stand-in for the absent MDBooks viewer engine's webtoon hand-off (jp.velvaro.mdbooks.viewer.fragment
// .WebtoonParserListener): the listener PageViewerFactory.EpubParserListener gives the webtoon parser, which in the engine builds the
// webtoon page viewer around the finished parser. Written from its caller PageViewerFactory.EpubParserListener. The stand-in engine
// has no webtoon viewer (see webtoon.PageFragment): a parse error is reported to the factory, a finished parse
// builds nothing.
package jp.velvaro.mdbooks.viewer.fragment;

import jp.velvaro.mdbooks.viewer.parser.Parser;
import jp.velvaro.mdbooks.viewer.parser.WebtoonParser;

class WebtoonParserListener implements Parser.Listener {
    final PageViewerFactory factory;
    final WebtoonParser parser;

    WebtoonParserListener(PageViewerFactory factory, WebtoonParser parser) {
        this.factory = factory;
        this.parser = parser;
    }

    @Override
    public void onError(Exception exception) {
        if (exception != null) {
            factory.reportError(exception);
        }
    }
}
