/*
 * Viewer contract for text content covering page stepping, reload, page-index resolution,
 * highlights, and showing text or a title by path.
 */
package jp.velvaro.mdbooks.viewer;

import java.util.List;

import jp.velvaro.mdbooks.viewer.model.Highlight;

public interface TextViewer extends PageViewer {
    interface GetPageIndexCallback {
    }

    interface Listener extends PageViewer.Listener {
    }

    void clearHighlights();

    boolean isLoaded();

    void nextPage();

    void previousPage();

    void reloadContent();

    void resolvePageIndex();

    void showHighlights(final List<? extends Highlight> list);

    void showText(String path);

    void showTitle(String path);
}
