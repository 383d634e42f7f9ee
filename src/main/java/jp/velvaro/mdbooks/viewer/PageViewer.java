package jp.velvaro.mdbooks.viewer;

import android.widget.ImageView;

import java.util.ArrayList;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.model.Bookmark;
import jp.velvaro.mdbooks.viewer.model.PageLocator;

/**
 * Contract for a page-based content viewer. Page indexes, counts and positions are longs.
 * Readiness is reported by isReady and by Listener.onReady.
 */
public interface PageViewer {
    boolean isReady();

    void loadContent(ContentReader contentReader, PageLocator pageLocator);

    void setReadingDirection(int direction);

    void showPage(PageLocator pageLocator);

    void getCacheData();

    long getPageOffset();

    void moveToPage(long pageIndex, boolean animated);

    ParsedContentType getContentType();

    long getPageCount();

    long getPageIndex();

    void seekToPosition(long position, boolean animated);

    ArrayList<PageLocator> getPageLocators();

    long getTotalPageCount();

    void invalidateView();

    void release();

    PageLocator getCurrentLocator();

    boolean isNavigating();

    boolean showBookmarkIcon(ImageView imageView, Bookmark bookmark);

    /**
     * Layout kind the loaded content was parsed as: fixed, reflowable or webtoon.
     */
    public enum ParsedContentType {
        FIXED,
        REFLOW,
        WEBTOON
    }

    /**
     * Callbacks from the viewer to its host.
     */
    public interface Listener {
        void onFullscreenChanged(boolean fullscreen);

        void onLoadStarted();

        void onOverEndPage(boolean next);

        void onPageChanged(long pageIndex);

        void onPageDrag();

        void onPageSelected(long pageIndex);

        void onPageViewportChange(int[] viewport);

        void onParseFinished(ParseResult parseResult, RuntimeException runtimeException);

        void onReady();

        void onSearchResult(int index, String text);

        void onZoomChanged(float zoom);
    }

    /**
     * Outcome reported through Listener.onParseFinished, together with the runtime exception
     * argument.
     */
    public enum ParseResult {
        SUCCEEDED,
        FAILED,
        CANCELED,
        REFLOW
    }
}
