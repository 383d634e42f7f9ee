/*
 * Shows a fixed-layout book through two RecyclerView-based PageViews that share one OmfParser,
 * PageCache and PageState. load starts parsing and creates the cache. onCreateView then builds the
 * main and secondary views with their adapters and layout managers, applies the spread preference
 * for the current orientation, seeks to the locator held from load, and reports readiness. Parser
 * callbacks (onPageChanged, onClickableMapsReady, onError) refresh item counts and inform the
 * viewer listener, while scroll callbacks keep pageState.splitIndex, the viewport and loaded pages
 * in step with the centred item. load must come before onCreateView: without a parser and cache,
 * onCreateView returns the base view and builds nothing.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.PageViewer;
import jp.velvaro.mdbooks.viewer.fragment.PageViewerFragment;
import jp.velvaro.mdbooks.viewer.model.BasePageLocator;
import jp.velvaro.mdbooks.viewer.model.Bookmark;
import jp.velvaro.mdbooks.viewer.model.PageLocator;
import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;
import jp.velvaro.mdbooks.viewer.parser.OmfPage;
import jp.velvaro.mdbooks.viewer.parser.OmfParser;
import jp.velvaro.mdbooks.viewer.parser.Parser;

public class PageFragment extends PageViewerFragment implements PageState.Listener, Parser.Listener, OmfParser.Listener {
    public static final int INITIAL_PAGE;

    @Nullable
    public OmfParser parser;

    public PageViewer.Listener viewerListener;
    public PageState pageState;
    @Nullable
    public PageCache pageCache;
    public PageView mainView;
    /**
     * Set when scrolling stops, to whether the secondary view was the one that stopped; moveToPage
     * passes it to seekTo to choose the view to scroll in portrait single-page mode.
     */
    public boolean scrolledOnSecondary;
    public PageAdapter adapter;
    public PageLayoutManager layoutManager;
    public PageAdapter secondaryAdapter;
    /**
     * Shared by both adapters, so taps, link clicks and in-page scrolls from either view update
     * the same state and history.
     */
    public final PageAdapter.Listener adapterListener = new PageAdapter.Listener() {
        @Override
        public final void onRectClick(PageClickableMapRectView mapRectView) {
            PageClickableMapRect rect = mapRectView.rect;
            // A null id or one without "http" counts as an in-book link and pushes the current
            // page so goBack can return to it; other links are still reported but leave no history
            // entry.
            if (rect.id == null || rect.id.indexOf("http") == -1) {
                history.add(getPageIndex());
            }

            viewerListener.onLinkClick(rect.page, rect.id);
        }

        @Override
        public final void onTouch(MotionEvent event) {
            viewerListener.onTap(event.getX());
        }

        @Override
        public final void onScroll(PageImageView imageView) {
            // The viewport follows the pages visible in the image view, but splitIndex and
            // onPageSelected change only when the centred page really differs, so small scrolls do
            // not resend page changes.
            pageState.setViewport(imageView.getPageIndexes());
            int pageIndex = imageView.getPageIndex();
            if (pageState.splitIndex != pageIndex) {
                pageState.splitIndex = pageIndex;
                pageState.listener.onPageSelected(pageIndex);
            }
        }
    };
    public PageView secondaryView;
    /**
     * Set when new pages are parsed while the main view is scrolling; the next idle state does the
     * deferred item-count update.
     */
    public boolean pendingRefresh;
    /**
     * Attached to both views. State 0 is handled as idle, state 1 reports a drag, and every state
     * except 2 clears pageState.loaded.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (mainView != null) {
                if (secondaryView != null) {
                    boolean idle = newState == 0;
                    if (newState != 2) {
                        pageState.loaded = false;
                    }

                    if (idle) {
                        PageLayoutManager manager = (PageLayoutManager) recyclerView.getLayoutManager();
                        // With no centred child there is nothing to sync, so the idle work stops
                        // here.
                        ViewGroup holder = (ViewGroup) manager.findCenterView();
                        if (holder == null) {
                            return;
                        }

                        PageImageView imageView = (PageImageView) holder.findViewWithTag("imageView");
                        int pos = imageView.getPageIndex();
                        // Checked before splitIndex changes, so checkEndPage only acts when the
                        // page that stopped in the centre was already the current page.
                        checkEndPage(pos);
                        if (pageState.splitIndex != pos) {
                            pageState.splitIndex = pos;
                            pageState.listener.onPageSelected(pos);
                        }
                        int[] pageIndexes = imageView.getPageIndexes();
                        pageState.setViewport(pageIndexes);
                        // In portrait left-spread mode the secondary view leads and the main view
                        // follows with an animated scroll to the same page.
                        if (pageState.portraitLeftSpread && recyclerView == secondaryView) {
                            mainView.scrollToPageAnimated(pos);
                        }
                        // Every held main-adapter holder reloads its pages and is reattached only
                        // once scrolling is idle, which keeps page loading out of the scroll
                        // itself.
                        Iterator iter = adapter.holders.iterator();

                        while (iter.hasNext()) {
                            PageAdapter.ViewHolder itemViewHolder = (PageAdapter.ViewHolder) iter.next();
                            itemViewHolder.loadPages(false);
                            adapter.attachPageView(itemViewHolder);
                        }

                        if (pageState.portraitLeftSpread) {
                            iter = secondaryAdapter.holders.iterator();

                            while (iter.hasNext()) {
                                PageAdapter.ViewHolder itemViewHolder = (PageAdapter.ViewHolder) iter.next();
                                itemViewHolder.loadPages(false);
                                secondaryAdapter.attachPageView(itemViewHolder);
                            }
                        }

                        if (pendingRefresh) {
                            pendingRefresh = false;
                            adapter.updateItemCount();
                            secondaryAdapter.updateItemCount();
                        }

                        scrolledOnSecondary = recyclerView == secondaryView;
                    }

                    if (newState == 1) {
                        viewerListener.onPageDrag();
                    }

                }
            }
        }
    };
    /**
     * Lets only the first out-of-range seek start a preload from the clamped page.
     */
    public boolean firstLoad = true;
    /**
     * Held from load so onCreateView can seek again once the adapter and views exist.
     */
    @Nullable
    public PageLocator pendingLocator;
    public final PageView.Listener viewListener = new PageView.Listener() {
        @Override
        public final void onOverScrolled() {
            checkLastPage();
        }

        @Override
        public final void onLayoutChanged() {
            // In landscape spread mode the viewport covers every page of the current spread:
            // offsetY is the page's spread index in parser.spreads and offsetX each page's index,
            // so page 5 in a spread holding pages 4 and 5 gives {4, 5}, and a one-page spread
            // gives {5}.
            int pageIndex = pageState.splitIndex;
            if (pageState.pageSpread && !pageState.portrait) {
                OmfPage page = parser.getPage(pageIndex);
                int[] indexes;
                if (parser.spreads.get(page.offsetY).size() == 2) {
                    OmfPage p1 = parser.spreads.get(page.offsetY).get(0);
                    OmfPage p2 = parser.spreads.get(page.offsetY).get(1);
                    indexes = new int[]{p1.offsetX, p2.offsetX};
                } else {
                    indexes = new int[]{pageIndex};
                }
                pageState.setViewport(indexes);
            } else {
                pageState.setViewport(new int[]{pageIndex});
            }
        }
    };
    /**
     * Page indexes to go back to, newest last; only link clicks and clearHistory add to it.
     */
    public final ArrayList<Long> history = new ArrayList<>();

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * Called by the parser once clickable maps exist; the work is posted to the main looper so
     * views are touched on the UI thread.
     */
    @Override
    public final void onClickableMapsReady() {
        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            @Override
            public final void run() {
                if (mainView != null) {
                    View viewHolder = layoutManager.findCenterView();
                    if (viewHolder != null) {

                        PageAdapter.ViewHolder viewHolder1 = (PageAdapter.ViewHolder) mainView.getChildViewHolder(viewHolder);
                        // Only the centred holder is rebuilt here; other holders pick up their
                        // regions when notifyDataSetChanged rebinds them.
                        viewHolder1.mapView.rebuildRects();
                        adapter.notifyDataSetChanged();
                        // With spreads, the item count is the spread index of the last parsed page plus one
                        OmfParser adapterParser = adapter.parser;
                        // For example, with 10 parsed pages in spread mode where page 9 has
                        // offsetY 5, the count is 6 spreads; without spreads it stays 10, and 0
                        // stays 0.
                        int itemCount = adapterParser.parsedCount;
                        if (adapter.isSpreadMode() && itemCount != 0) {
                            itemCount--;
                            itemCount = adapterParser.getPage(itemCount).offsetY + 1;
                        }
                        adapter.itemCount = itemCount;
                        adapter.updateItemCount();
                        secondaryAdapter.notifyDataSetChanged();
                        OmfParser secondaryParser = secondaryAdapter.parser;
                        int secondaryItemCount = secondaryParser.parsedCount;
                        if (secondaryAdapter.isSpreadMode() && secondaryItemCount != 0) {
                            secondaryItemCount--;
                            secondaryItemCount = secondaryParser.getPage(secondaryItemCount).offsetY + 1;
                        }
                        secondaryAdapter.itemCount = secondaryItemCount;
                        secondaryAdapter.updateItemCount();
                        updateLayout();
                    }
                }
            }
        });
    }

    @Override
    public final void clearHistory() {
        // Older entries are dropped; the page being left stays, since the caller enables Back and
        // then seeks.
        history.clear();
        history.add(getPageIndex());
    }

    @Override
    public final void goBack() {
        // Moves to the newest entry through moveToPage with anim true, which goes through seekTo
        // and its clamping to loaded pages, then removes the entry; an index moveToPage rejects is
        // still removed.
        if (history != null) {
            if (history.size() > 0) {
                moveToPage(history.get(history.size() - 1), true);
                history.remove(history.size() - 1);
            }
        }
    }

    @Override
    public final long getBackStackSize() {
        return history.size();
    }

    @Override
    public final boolean isReady() {
        // True only once onCreateView has finished and locked the spread state.
        return pageState != null && pageState.spreadLocked;
    }

    @Override
    public final void seekTo(PageLocator locator) {
        if (locator != null) {
            if (locator.getPageIndex() != null) {
                moveToPage((long) locator.getPageIndex(), false);
            }
        }
    }

    @Override
    public final boolean loadBookmarkThumbnail(final ImageView imageView, Bookmark bookmark) {
        if (pageCache == null) {
            return false;
        } else {
            // Returns true at once; the bitmap arrives later through the callback, and false is
            // passed as the preload flag.
            pageCache.loadPage(bookmark.getPageIndex().intValue(), false, new PageCache.LoadListener() {
                @Override
                public final void onLoaded(Bitmap bitmap, int offsetX, int offsetY) {
                    imageView.setImageBitmap(bitmap);
                }
            });
            return true;
        }
    }

    @Override
    public final PageLocator getCurrentLocator() {
        BasePageLocator.BasePageLocatorBuilder builder = BasePageLocator.builder();
        builder.pageIndex(getPageIndex());
        return builder.build();
    }

    @Override
    public final boolean isRightToLeft() {
        return parser != null && parser.epubParser.leftToRight;
    }

    @Override
    public final void load(ContentReader contentReader, PageLocator locator) {
        // Success is reported right after parsing starts, before any page is parsed; a failure
        // during parsing arrives later through onError. The immediate seek does nothing until an
        // adapter exists, which is why the locator is also kept.
        if (parser == null) {
            viewerListener.onParsed(PageViewer.ParseResult.CANCELED, new RuntimeException("Cancelled"));
        } else {
            parser.start2(contentReader, this);
            pendingLocator = locator;
            seekTo(pendingLocator);
            if (pageCache == null) {
                pageCache = new PageCache(parser);
            }

            if (adapter != null) {
                // When views already exist, the new cache reports loaded pages to the main
                // adapter.
                pageCache.listener = adapter;
            }

            viewerListener.onParsed(PageViewer.ParseResult.SUCCEEDED, null);
        }
    }

    @Override
    public final long getPageIndex() {
        // splitIndex holds a page index even in spread mode; adapter positions are converted where
        // needed.
        return pageState != null ? (long) pageState.splitIndex : 0L;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the parser is saved; onCreate reads it back, while the page cache is rebuilt by
        // load.
        outState.putSerializable("OmfParser", parser);
    }

    @Override
    public final void seekTo(long pageIndex, boolean scrolledOnSecondary) {
        if (pageCache != null) {
            if (parser != null) {
                long page = pageIndex;
                boolean outside = false;
                // The target is clamped to the cache's loaded range; for example pageIndex 50 with
                // maxLoaded 30 goes to page 30 and counts as outside.
                if (pageIndex < pageCache.minLoaded) {
                    page = pageCache.minLoaded;
                    outside = true;
                } else if (pageCache.maxLoaded < pageIndex) {
                    page = pageCache.maxLoaded;
                    outside = true;
                }

                if (outside && firstLoad) {
                    firstLoad = false;
                    int parsedCount = parser.parsedCount;
                    if (pageCache.maxLoaded < parsedCount) {
                        pageCache.preload((int) page, parsedCount, true);
                    }
                }

                viewerListener.onPageChanged(page);
                // A jump of more than two pages from the current page sets pageState.loaded before
                // scrolling; the comparison uses splitIndex before the move.
                if (Math.abs(page - getPageIndex()) > 2L) {
                    pageState.loaded = true;
                }
                int pos = (int) page;
                // In spread mode adapter positions are spread indexes, so the page index is
                // changed to its spread through offsetY.
                if (pageState.pageSpread) {
                    pos = parser.getPage(pos).offsetY;
                }

                // Only portrait single-page mode can scroll the secondary view; every other mode
                // scrolls the main view.
                if (scrolledOnSecondary && !pageState.pageSpread && pageState.portrait) {
                    secondaryView.scrollToPage(pos);
                } else {
                    mainView.scrollToPage(pos);
                }

            }
        }
    }

    @Override
    public final PageViewer.ParsedContentType getParsedContentType() {
        return PageViewer.ParsedContentType.FIXED;
    }

    @Override
    public final long getPageCount() {
        return parser != null ? parser.parsedCount : 0L;
    }

    /**
     * Acts only when pageIndex is the current page. With 20 pages, single-page mode reports the
     * end at page 19, and spread mode at page 18 or 19, since the last spread may start one page
     * earlier.
     */
    public final void checkEndPage(int pageIndex) {
        if (parser != null) {
            if (pageState.splitIndex == pageIndex) {
                boolean spreadMode = pageState.pageSpread;
                long totalPageCount = getTotalPageCount();
                if (spreadMode && totalPageCount - 1L <= pageIndex + 1 || totalPageCount - 1L <= pageIndex) {
                    viewerListener.onOverEndPage(true);
                }
            }

        }
    }

    @Override
    public final void setListener(PageViewer.Listener listener) {
        viewerListener = listener;
    }

    public final void checkLastPage() {
        if (parser != null) {
            int currentPage = (int) getPageIndex();
            // With spreads and leftFirst off, the current page is replaced by the last page of its
            // spread before comparing; in a spread of pages 18 and 19 out of 20, page 18 becomes
            // 19 and onReachEnd fires.
            if (pageState.pageSpread && !pageState.leftFirst) {
                OmfPage page = parser.getPage(currentPage);
                currentPage = parser.spreads.get(page.offsetY).get(parser.spreads.get(page.offsetY).size() - 1).offsetX;
            }

            if ((long) currentPage == getTotalPageCount() - 1L) {
                viewerListener.onReachEnd();
            }

        }
    }

    @Override
    public final long getTotalPageCount() {
        // Counts every page in the parser's list, while getPageCount counts only the parsed ones,
        // so the two differ while parsing goes on.
        return parser != null ? (long) parser.pages.size() : 0L;
    }

    @Override
    public final void onPageViewportChange(int[] viewport) {
        viewerListener.onPageViewportChange(viewport);
    }

    @Override
    public final void setUiVisible(boolean uiVisible) {
        // Delegates to setPageSpread, which is the same flag isUiVisible returns.
        pageState.setPageSpread(uiVisible);
    }

    @Override
    public final void onPageSelected(int pageIndex) {
        viewerListener.onPageChanged(pageIndex);
        checkLastPage();
    }

    @Override
    public final boolean isUiVisible() {
        return this.pageState.pageSpread;
    }

    @Override
    public final void turnPage(int x) {
        if (mainView != null) {
            if (secondaryView != null) {
                if (x == 0) {
                    return;
                }

                View centerView = layoutManager.findCenterView();
                if (centerView == null) {
                    return;
                }

                PageAdapter.ViewHolder holder = (PageAdapter.ViewHolder) mainView.getChildViewHolder(centerView);
                if (layoutManager.orientation == 1) {
                    if (holder.imageView.scrollByPages(0, x)) {
                        return;
                    }
                } else {
                    if (holder.imageView.scrollByPages(x, 0)) {
                        return;
                    }
                }

                if (pageCache == null) {
                    return;
                }

                int page = pageState.splitIndex + x;
                // For example, splitIndex 10, x of 1 and maxLoaded 10 give 10 again, so the end is
                // checked and nothing scrolls.
                int newPage = Math.min(Math.max(page, pageCache.minLoaded), pageCache.maxLoaded);
                checkEndPage(newPage);
                if (newPage == pageState.splitIndex) {
                    return;
                }

                // The step is applied to the centred adapter position, which is a spread in spread
                // mode, so x counts items rather than pages; it is floored at 0 but not capped.
                int nextPage = RecyclerView.LayoutManager.getPosition(centerView) + x;
                if (nextPage < 0) {
                    nextPage = 0;
                }
                mainView.scrollToPage(nextPage);
            }
        }
    }

    @Override
    public final void onPageChanged(int parsedCount) {
        // The parser reports a new parsed count here; without both views nothing happens, not even
        // the viewer notice.
        if (mainView != null && secondaryView != null) {
            // Item counts change at once only while the main view is idle; otherwise
            // pendingRefresh defers them to the next idle state, and preloading starts from the
            // current page either way.
            if (mainView.getScrollState() == 0) {
                adapter.updateItemCount();
                secondaryAdapter.updateItemCount();
            } else {
                pendingRefresh = true;
            }
            viewerListener.onPageCountChanged(parsedCount);
            if (pageCache != null) {
                pageCache.preload((int) getPageIndex(), parsedCount, false);
            }
        }
    }

    @Override
    public final ArrayList<PageLocator> getHistory() {
        return parser != null ? parser.getPageLocators() : new ArrayList<>();
    }

    @Override
    public final void onPageSpreadChanged(boolean pageSpread) {
        // The main adapter's count is recomputed as a spread count, then the current page is
        // applied again without animation so its position matches the new index scheme before the
        // layout flags are updated.
        adapter.notifyDataSetChanged();
        OmfParser adapterParser = adapter.parser;
        int itemCount = adapterParser.parsedCount;
        if (adapter.isSpreadMode() && itemCount != 0) {
            itemCount--;
            itemCount = adapterParser.getPage(itemCount).offsetY + 1;
        }
        adapter.itemCount = itemCount;
        moveToPage(getPageIndex(), false);
        updateLayout();
        viewerListener.onSpreadModeChanged(pageSpread);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        boolean portrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        // Only a real orientation change rereads the spread preference; portrait defaults to off
        // and landscape to on.
        if (portrait != pageState.portrait) {
            pageState.portrait = portrait;
            SharedPreferences preferences = pageState.preferences;
            pageState.setPageSpread(portrait ? preferences.getBoolean("PortraitPageSpread", false) : preferences.getBoolean("LandscapePageSpread", true));
            pageState.updateDerivedFlags();
            updateLayout();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the parser is restored; pageCache stays null until load runs again.
            parser = (OmfParser) savedInstanceState.getSerializable("OmfParser");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Without a parser or a pageCache, no page views are built and the base view is returned.
        if (parser == null || pageCache == null) {
            return rootView;
        }
        FragmentActivity activity = getActivity();
        if (activity != null && pageCache != null) {
            pageState = new PageState();
            pageState.preferences = activity.getSharedPreferences("MDBViewerOMF", 0);
            pageState.listener = this;
            mainView = new PageView(activity);
            mainView.listener = viewListener;
            // Both adapters share the parser, state and cache, and the cache reports to the main
            // adapter; both views share the scroll and view listeners.
            adapter = new PageAdapter(parser, pageState, pageCache, false);
            adapter.listener = adapterListener;
            mainView.setAdapter(adapter);
            pageCache.listener = adapter;
            layoutManager = new PageLayoutManager(activity);
            mainView.setPageLayoutManager(layoutManager);
            mainView.setOnScrollListener(scrollListener);
            secondaryView = new PageView(activity);
            secondaryView.listener = viewListener;
            secondaryView.setBackgroundColor(Color.WHITE);
            secondaryAdapter = new PageAdapter(parser, pageState, pageCache, true);
            secondaryAdapter.listener = adapterListener;
            secondaryView.setAdapter(secondaryAdapter);
            PageLayoutManager secondaryLayoutManager = new PageLayoutManager(activity);
            secondaryView.setPageLayoutManager(secondaryLayoutManager);
            secondaryView.setOnScrollListener(scrollListener);
            adapter.pageView = secondaryView;
        }
        if (parser != null) {
            // coverFirst takes the parser's leftToRight flag.
            pageState.coverFirst = parser.epubParser.leftToRight;
            boolean portrait = true;

            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                portrait = false;
            }

            pageState.portrait = portrait;
            SharedPreferences preferences = pageState.preferences;
            // The same preference rule as onConfigurationChanged sets the spread mode for the
            // starting orientation before the item count and layout are first set.
            pageState.setPageSpread(portrait ? preferences.getBoolean("PortraitPageSpread", false) : preferences.getBoolean("LandscapePageSpread", true));
            pageState.updateDerivedFlags();
            adapter.updateItemCount();
            updateLayout();
        }
        // The locator held from load is applied now that the adapter exists.
        seekTo(pendingLocator);
        parser.listener2 = this;
        viewerListener.onPageCountChanged(this.parser.parsedCount);
        // pageState is new on each onCreateView, so onReady is sent once for each built view.
        if (!pageState.spreadLocked) {
            pageState.spreadLocked = true;
            viewerListener.onReady();
        }
        return mainView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (parser != null) {
            // The parser stops and pending cache tasks are cancelled without interrupting them;
            // since parser and cache become null, load must run again before onCreateView can
            // build views.
            parser.stop();
            parser = null;
        }

        if (pageCache != null) {
            if (pageCache.tasks != null) {
                Iterator iter = pageCache.tasks.iterator();

                while (iter.hasNext()) {
                    AsyncTask t = (AsyncTask) iter.next();
                    t.cancel(false);
                }
            }

            pageCache = null;
        }

        mainView = null;
        secondaryView = null;
    }

    @Override
    public final void moveToPage(long pageIndex, boolean anim) {
        // The field is copied before the checks, so the view chosen for an animated seek matches
        // the last idle scroll.
        boolean scrolledOnSecondary = this.scrolledOnSecondary;
        if (adapter != null) {
            if (parser != null) {
                // Indexes outside 0 to pages.size() minus 1 are ignored.
                if (pageIndex >= 0L) {
                    if (parser.pages.size() > pageIndex) {
                        // anim true goes through seekTo with clamping and end handling; anim false
                        // sets splitIndex, reports the change only if it differs, and scrolls the
                        // main view with animation.
                        if(anim) {
                            seekTo(pageIndex, scrolledOnSecondary);
                        } else {
                            int index = (int) pageIndex;
                            int pos = index;
                            if (pageState.pageSpread) {
                                pos = parser.getPage(index).offsetY;
                            }

                            if (pageState.splitIndex != index) {
                                pageState.splitIndex = index;
                                pageState.listener.onPageSelected(index);
                            }

                            mainView.scrollToPageAnimated(pos);
                        }
                    }
                }
            }
        }
    }

    public final void updateLayout() {
        // dualPage selects orientation 0, and any other mode uses 1, the value turnPage treats as
        // vertical scrolling.
        layoutManager.setOrientation(!pageState.dualPage ? 1 : 0);
        PageLayoutManager manager = layoutManager;
        boolean reversed = pageState.reversedFlow;
        if (manager.pendingSavedState == null) {
            RecyclerView recyclerView = manager.recyclerView;
            if (recyclerView != null) {
                recyclerView.assertNotInLayoutOrScroll(null);
            }
        }
        // Layout is requested only when the reverse flag really changes, so repeated calls stay
        // cheap.
        if (reversed != manager.reverseLayout) {
            manager.reverseLayout = reversed;
            manager.requestLayout();
        }
    }

    @Override
    public final void onError(Exception e) {
        // The parser ends each run here, with null when it succeeded. A failure reaches the
        // viewer, which load already told of success.
        if (e != null) {
            // Checked exceptions are wrapped so the viewer always receives a RuntimeException.
            viewerListener.onParsed(PageViewer.ParseResult.FAILED, e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e));
        }
    }

    @Override
    public final void release() {
    }
}
