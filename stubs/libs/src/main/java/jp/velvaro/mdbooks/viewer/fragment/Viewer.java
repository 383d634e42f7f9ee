// Stand-in for the absent MDBooks viewer engine's viewer contract (jp.velvaro.mdbooks.viewer.fragment.Viewer),
// written from its implementer ViewerFragment and the callers of its ContentType (BaseBook,
// PageViewerFactory): the members ViewerFragment overrides.
package jp.velvaro.mdbooks.viewer.fragment;

public interface Viewer {
    boolean isReady();

    boolean isUiVisible();

    void setUiVisible(boolean visible);

    void setPageIndex(long index);

    ContentType getContentType();

    long getPageIndex();

    long getTotalPageCount();

    long getPageCount();

    void setListener(ViewerListener listener);

    ViewerListener getListener();

    enum ContentType { UNKNOWN, FIXED, REFLOW, WEBTOON }
}
