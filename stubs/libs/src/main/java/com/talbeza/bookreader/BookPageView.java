// Stand-in for the absent reader engine's page view (com.talbeza.bookreader), written from the
// callers in com.bridevel.viewer.BrideVel: only the members the app calls. It renders nothing: a
// book opens to an empty page; the page count comes from the container's publication (the EPUB
// spine) where it has one. Navigation only moves the current page index.
package com.talbeza.bookreader;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.pdf.layout.GlRendererHost;

import com.talbeza.bookreader.container.BookHolder;

public class BookPageView extends FrameLayout {

    public enum PageAnimationType { SLIDE, CURL, SCROLL }

    /** The stand-in has no page controller; callers fall back to rendererHost. */
    @Nullable public Controller viewerController;
    /** The stand-in has no GL renderer; callers skip their renderer branch. */
    public GlRendererHost rendererHost;
    public ReaderConfiguration config = new ReaderConfiguration();
    public int pendingPageIndex = -1;

    @Nullable private BookHolder container;
    private int totalPageCount;
    private int currentPage;
    private PageAnimationType pageAnimationType = PageAnimationType.SLIDE;
    @Nullable private Object analysisListener;
    @Nullable private Object pageChangeListener;
    @Nullable private Object endOfBookListener;
    @Nullable private PageGestureListener tapEventListener;
    private float scale = 1.0f;

    public BookPageView(Context context) {
        super(context);
    }

    public BookPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderConfiguration getConfiguration() {
        return config;
    }

    public void applyConfiguration(boolean redraw) {
        if (redraw) invalidate();
    }

    /** Counts the spine pages of the container's publication, or 0 when it has none. */
    public void open(BookHolder container, @Nullable Uri uri) {
        this.container = container;
        totalPageCount = 0;
        try {
            com.talbeza.bookreader.container.Publication publication = container.getPublication();
            if (publication instanceof com.talbeza.bookreader.container.Publication2) {
                totalPageCount = ((com.talbeza.bookreader.container.Publication2) publication).getSpine().length;
            }
        } catch (RuntimeException ignored) {
            // An unreadable container opens as an empty book.
        }
        currentPage = 0;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void moveToPage(int page) {
        if (page >= 0 && page < Math.max(totalPageCount, 1)) currentPage = page;
    }

    public void moveToUri(@Nullable Uri uri) {
        // No page is resolved from a link without a renderer; the current page stays.
    }

    /** Follows a link inside the book; without a renderer no page is resolved, so it stays. */
    public void jumpTo(@Nullable Uri uri) {
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPageAnimationType(PageAnimationType type) {
        pageAnimationType = type;
    }

    public void setAnalysisListener(@Nullable Object listener) {
        analysisListener = listener;
    }

    public void setPageChangeListener(@Nullable Object listener) {
        pageChangeListener = listener;
    }

    public void setEndOfBookListener(@Nullable Object listener) {
        endOfBookListener = listener;
    }

    public void setTapEventListener(@Nullable PageGestureListener listener) {
        tapEventListener = listener;
    }

    public void redraw() {
        invalidate();
    }

    /** Draws the current pages' statuses over the page; the stand-in draws nothing. */
    public final StatusOverlay statusOverlay = new StatusOverlay();

    public static final class StatusOverlay {
        public void clear() {
        }

        public void update(@Nullable Object statuses, @Nullable Object viewport) {
        }
    }

    /** The controller's pages; callbacks queue until it is ready. */
    public static final class PageCursor {
        public final java.util.List<Object> pages = new java.util.ArrayList<>();
        public int currentIndex;
        public final ReadyQueue readyQueue = new ReadyQueue();

        public boolean isReady() {
            return currentIndex < pages.size();
        }
    }

    public static final class ReadyQueue {
        public final java.util.List<Object> callbacks = new java.util.ArrayList<>();
    }

    /** The same controller as viewerController (app.viewer.ContentPathNavigator reads it so). */
    @Nullable
    public Controller getController() {
        return viewerController;
    }

    /** A laid-out page: what it shows (location and key). */
    public static final class Page {
        public final app.pdf.layout.RegionSource content;

        public Page(app.pdf.layout.RegionSource content) {
            this.content = content;
        }
    }

    /** The controller's page layout. */
    public abstract static class Layout {
        public abstract boolean isLoaded();

        @Nullable
        public abstract Page pageAt(int index);
    }

    /** The page controller of the engine; the stand-in never creates one. */
    public abstract static class Controller {
        public final PageCursor pageCursor = new PageCursor();
        @Nullable public Layout layout;
        /** Indexes of the pages that are connected (laid out); null before layout. */
        @Nullable public int[] connectedPageIndexes;
        @Nullable public Object book;

        /** Moves to the page showing the given content path; null re-requests the current one. */
        public abstract void moveToContent(@Nullable String contentPath);

        public abstract void showNextPage(@Nullable Object callback);
        public abstract void showPreviousPage(@Nullable Object callback);
        public abstract void loadPageBitmap(int pageIndex, Object callback);
        public abstract void jumpTo(int pageIndex);
    }
}
