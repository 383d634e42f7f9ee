/*
 * Contract for a page viewer that loads content from a ContentReader at a PageLocator and then
 * navigates by page turns, seeks and index moves, keeping a back stack of visited locators.
 * Listener reports parse outcomes, readiness, page and page-count changes, viewport updates,
 * spread mode, link clicks and taps. ParsedContentType records whether the loaded content was
 * treated as fixed, reflow or webtoon.
 */
package jp.velvaro.mdbooks.viewer;

import android.widget.ImageView;

import java.util.ArrayList;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.model.Bookmark;
import jp.velvaro.mdbooks.viewer.model.PageLocator;

public interface PageViewer {
    boolean isReady();

    void load(ContentReader contentReader, PageLocator pageLocator);

    void turnPage(int pages);

    void seekTo(PageLocator pageLocator);

    void goBack();

    long getBackStackSize();

    void moveToPage(long pageIndex, boolean animated);

    ParsedContentType getParsedContentType();

    long getPageCount();

    long getPageIndex();

    /**
     * Overload of seekTo that takes a numeric position and an orientation flag instead of a
     * locator.
     */
    void seekTo(long position, boolean vertical);

    ArrayList<PageLocator> getHistory();

    long getTotalPageCount();

    void clearHistory();

    void release();

    PageLocator getCurrentLocator();

    boolean isRightToLeft();

    boolean loadBookmarkThumbnail(ImageView imageView, Bookmark bookmark);

    public enum ParsedContentType {
        FIXED,
        REFLOW,
        WEBTOON
    }

    public interface Listener {
        void onSpreadModeChanged(boolean spread);

        void onReachEnd();

        void onOverEndPage(boolean next);

        void onPageChanged(long pageIndex);

        void onPageDrag();

        void onPageCountChanged(long totalPages);

        void onPageViewportChange(int[] viewport);

        void onParsed(ParseResult parseResult, RuntimeException runtimeException);

        void onReady();

        void onLinkClick(int returnIndex, String link);

        void onTap(float positionInView);
    }

    /**
     * Outcome reported through Listener.onParsed, together with the runtime exception
     * argument.
     */
    public enum ParseResult {
        SUCCEEDED,
        FAILED,
        CANCELED,
        REFLOW
    }
}
