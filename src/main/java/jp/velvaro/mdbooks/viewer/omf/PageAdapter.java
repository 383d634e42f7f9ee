/*
 * Feeds parsed OMF pages to a recycler list. Each item is one page, or in spread mode one entry of
 * the parser's spread list, and it is shown by a PageImageView with a PageClickableMapView stacked
 * above it. Binding a holder asks PageCache for the pages' bitmaps and hands each result to the
 * image view as a tile. Completions for the whole cache arrive through onPageLoaded, which
 * searches the bound holders. The item count follows the parser only when updateItemCount is
 * called. Taps, scrolls and rect clicks go to one Listener, and a shared pageView is moved into
 * the holder that shows the split page.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import jp.velvaro.mdbooks.viewer.omf.subscaleview.SubsamplingScaleImageView;
import jp.velvaro.mdbooks.viewer.omf.widget.RecyclerView;
import jp.velvaro.mdbooks.viewer.parser.OmfPage;
import jp.velvaro.mdbooks.viewer.parser.OmfParser;

class PageAdapter extends RecyclerView.Adapter<PageAdapter.ViewHolder> implements PageCache.CacheListener {

    /**
     * Holders currently bound, added on bind and dropped on recycle, so onPageLoaded can reach the
     * views that show a page.
     */
    public final ArrayList<ViewHolder> holders = new ArrayList<>();

    public final OmfParser parser;
    public final PageState state;
    public final PageCache cache;
    /**
     * When true, spread mode is off whatever the state says, and the spread-shift bit is left out
     * of item ids.
     */
    public final boolean singlePage;

    public Listener listener;
    public PageView pageView;
    /**
     * Returned by getItemCount and changed only by the constructor and updateItemCount.
     */
    public int itemCount;

    public PageAdapter(OmfParser parser, PageState state, PageCache cache, boolean singlePage) {
        this.parser = parser;
        this.state = state;
        this.cache = cache;
        this.singlePage = singlePage;

        int parsed = parser.parsedCount;
        int count = parsed;
        // In spread mode the count is the last parsed page's offsetY plus one, so offsetY 4 gives
        // 5 items; with nothing parsed it stays 0.
        if (isSpreadMode() && parsed != 0) {
            count = parser.getPage(parsed - 1).offsetY + 1;
        }
        itemCount = count;

        f();
    }

    @Override
    public void onPageLoaded(final int page, final Bitmap bitmap, final int indexX, final int indexY) {
        // Width and height are zero when the task returned early or reused a cached bitmap without
        // a bounds pass; the page's stored values are then kept.
        if ((indexX * indexY) != 0) {
            OmfPage p = parser.getPage(page);
            p.indexX = indexX;
            p.indexY = indexY;
        }

        // Only the first holder showing this page receives the tile, because the return ends the
        // search.
        for (ViewHolder viewHolder : holders) {
            if (viewHolder.pageList == null) continue;
            for (OmfPage omfPage : viewHolder.pageList) {
                if (omfPage.offsetX == page) {
                    // 4 is the sample size the cached bitmaps are decoded with
                    viewHolder.imageView.onTileLoaded(bitmap, 4, page);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        // Bit 32 marks spread mode and bit 33 the spread shift, so one position gets a distinct id
        // per layout. For example, position 3 in spread mode without shift gives 4294967299.
        return position | (isSpreadMode() ? 4294967296L : 0) |
                (state.spreadShift && !singlePage ? 8589934592L : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent) {
        final PageImageView imageView = new PageImageView(parent.getContext());
        imageView.setPageState(state);

        PageClickableMapView mapView = new PageClickableMapView(parent.getContext());
        mapView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // The listener field must be set before any tap, scroll or rect click arrives, because
        // these callbacks call it unchecked.
        imageView.setListener(new PageImageView.Listener() {
            @Override
            public void onImageTap(PageImageView view, MotionEvent event) {
                listener.onTouch(event);
            }
        });
        imageView.setOnScrollListener(new SubsamplingScaleImageView.OnScrollListener() {
            @Override
            public void a() {
                listener.onScroll(imageView);
            }
        });
        mapView.setListener(new PageClickableMapView.Listener() {
            @Override
            public void onRectClicked(PageClickableMapRectView rectView) {
                listener.onRectClick(rectView);
            }
        });
        imageView.setTag("imageView");

        // The map view is added last, so it is drawn above the image view; clipping is off so
        // children may draw past the container.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setClipChildren(false);
        container.addView(imageView);
        container.addView(mapView);

        imageView.setLinkedClickableMapView(mapView);

        return new ViewHolder(container, imageView, mapView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holders.add(holder);

        List<OmfPage> pageList;
        boolean spreadMode = isSpreadMode();
        if (spreadMode) {
            // The position indexes the spread list directly; outside spread mode it is the page
            // index, and the list holds that single page.
            pageList = parser.spreads.get(position);
        } else {
            pageList = new ArrayList<>(1);
            pageList.add(parser.getPage(position));
        }

        holder.bind(pageList);
        attachPageView(holder);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        holders.remove(holder);
        holder.bind(null);
        // Takes the shared pageView out in case this holder carried it.
        holder.container.removeView(pageView);
    }

    public void attachPageView(ViewHolder holder) {
        // pageView is only attached in portrait left-spread mode, and only to the holder whose
        // first page's offsetX equals state.splitIndex.
        if (!state.portraitLeftSpread) return;
        // pageView insert
        if (pageView == null) return;
        // check page
        if (holder.pageList == null) return;
        int left = holder.pageList.get(0).offsetX;
        if (left != state.splitIndex) return;
        // 既存のparentから切り離し
        ViewGroup parent = (ViewGroup) pageView.getParent();
        if (parent != null) {
            try {
                parent.removeView(pageView);
            } catch (Exception e) {
                return;
            }
        }
        // 新しいholderに張り付け
        try {
            holder.container.addView(pageView);
            pageView.scrollToPageAnimated(left);
        } catch (Exception ignored) {}
    }

    public boolean isSpreadMode() {
        return state.pageSpread && !singlePage;
    }

    /**
     * Recomputes the count as the constructor does and passes the old count and the difference, so
     * growing from 10 to 14 items passes 10 and 4.
     */
    public void updateItemCount() {
        int oldCount = this.itemCount;
        int newCount = parser.parsedCount;
        if (isSpreadMode() && newCount != 0) {
            newCount = parser.getPage(newCount - 1).offsetY + 1;
        }
        this.itemCount = newCount;
        d(oldCount, newCount - oldCount);
    }

    public interface Listener {
        void onRectClick(PageClickableMapRectView rectView);
        void onTouch(MotionEvent touchEvent);
        void onScroll(PageImageView imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final Context context;
        public final PageImageView imageView;
        public final PageClickableMapView mapView;
        public final FrameLayout container;
        /**
         * Set once a sample-1 load has been issued for the current binding, and cleared on every
         * bind.
         */
        public boolean loading;

        public List<OmfPage> pageList;

        public ViewHolder(FrameLayout container, PageImageView imageView, PageClickableMapView mapView, Context context) {
            super(container);

            this.container = container;
            this.imageView = imageView;
            this.mapView = mapView;
            this.context = context;
        }

        /**
         * A null list clears both views and loads nothing. Otherwise the sample-4 load is always
         * requested, plus the sample-1 load while state.loaded is false.
         */
        public void bind(List<OmfPage> pageList) {
            this.pageList = pageList;

            boolean spreadMode = isSpreadMode();
            boolean singlePageRightToLeft = state.portrait;

            // binding imageView
            imageView.setPages(pageList, spreadMode, singlePageRightToLeft);
            // binding map
            mapView.setPages(pageList, spreadMode, singlePageRightToLeft, imageView);
            // load
            loading = false;
            if (pageList == null) return;
            loadPages(true);
            if (!state.loaded) loadPages(false);
        }

        /**
         * fullSize true asks for a sample-size-4 decode and false for sample size 1. Repeat
         * sample-1 requests are ignored until the next bind, but sample-4 requests never are.
         */
        public void loadPages(final boolean fullSize) {
            if (pageList == null) return;
            if (!fullSize) {
                if (loading) return;
                loading = true;
            }
            for (final OmfPage page : pageList) {
                cache.loadPage(page.offsetX, fullSize, new PageCache.LoadListener() {
                    @Override
                    public void onLoaded(Bitmap bitmap, int indexX, int indexY) {
                        // A cache hit calls back synchronously with zeros, leaving the stored page
                        // size alone. The bitmap may be null after a failed or rejected load; it
                        // is still passed on, and the rects are rebuilt either way.
                        if ((indexX * indexY) != 0) {
                            page.indexX = indexX;
                            page.indexY = indexY;
                        }
                        // matches the sample size the bitmap was decoded with
                        imageView.onTileLoaded(
                                bitmap,
                                fullSize ? 4 : 1,
                                page.offsetX
                        );
                        mapView.rebuildRects();
                    }
                });
            }
        }
    }
}
