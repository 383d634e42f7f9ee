/*
 * Arranges a list of page specs into sheets and keeps a fixed ring of nine SheetSlot objects bound
 * to the sheet under the viewport and its neighbours, in paged or continuous mode, horizontal or
 * vertical, with one or two pages per sheet. Page specs come from the PageBuilder through
 * rebuildSheets, per-page sizes arrive asynchronously in PageSizeCache, and setPageSize supplies
 * the viewport. isReady stays false until the viewport is known, the state has left LAYOUT and, in
 * continuous mode, the size cache is filled. Scroll input flows through updateCurrentIndex or
 * scrollToPage into scrollTo, which stores the absolute scroll, rotates the slot array by the
 * sheet delta, updates currentIndex and calls layoutSlots. layoutSlots places each slot through
 * placeSlot and bindSlot, which post render work to the tiles, while the static LOCK guards the
 * scroll fields together with slot zoom, offsets and positions.
 */
package app.pdf.layout;

import ad.render.CallbackAdapter2;
import ad.render.DispatchRunnable;
import ad.render.DispatchTask;

import ads.dispatch.ConfigTask;

import app.callback2.SizesLoadedCallback;
import app.errors.ImageLoadException;
import app.listeners.SizeCacheListener;
import app.log.RequestQueues;
import app.log.Size2;
import app.log.SizeF2;
import app.net.UriResolver;
import app.tasks.TaskRunner;
import app.util.BinaryUtils;

import textinput.TextInputTask;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Slot roles are positional: index SLOT_CENTER holds the current sheet, and lower and higher
 * indices hold neighbours at growing distance on either side, so reordering the array changes
 * which sheet each slot stands for.
 */
public final class SheetLayout {

    /**
     * Static, so one monitor is shared by every SheetLayout instance. updateSlot, scrollToPage,
     * scrollTo, applyScrollBounds and setScale hold it while changing scroll values or slot zoom
     * and offsets; scrollToPage calls setScale and scrollTo while already holding it, which works
     * because Java monitors are reentrant.
     */
    public static final Object LOCK = new Object();

    /**
     * Host view that supplies the mode flags read throughout (vertical, isContinuous,
     * isDoublePage, syncZoom), the page gap, the default scale type, the listeners and the
     * handlers used for notifications.
     */
    public final GlRendererHost view;
    /**
     * Supplies the page specs read by rebuildSheets, the flag that sets isReversed, and the
     * decoder whose handlers drive size loading and rendering.
     */
    public final PageBuilder source;

    /**
     * Computes page sizes on its own handler. sizesReady is cleared whenever the pages or the
     * viewport change, and getCachedSize, getSheetSpan, getSheetLength and continuous bindSlot
     * throw IllegalStateException while it is false.
     */
    public final PageSizeCache sizeCache;
    /**
     * One set of request queues built on the decoder's render handler and shared by all nine
     * slots.
     */
    public final RequestQueues renderer;

    /**
     * Always SLOT_COUNT entries. scrollTo permutes the array itself, so a slot keeps its bound
     * pages while its index, and with it its role, changes.
     */
    public final SheetSlot[] slots;
    public final CopyOnWriteArrayList listeners;

    /**
     * Copy of the view's blank page shapes, or null when the view supplies none or an empty array,
     * so a non-null value always has at least one element and no null entries.
     */
    public final Shape[] blankPages;

    /**
     * One entry per page; in double-page mode the entries of one spread are adjacent and carry the
     * same pageIndex. Positions in this list are the page indices held by currentIndex, while
     * sheet indices count spreads.
     */
    public List<PageSpec> sheets;

    /**
     * Taken from source.isLeftToRight(). When true, sheet 0 sits at horizontal position 0 and
     * later sheets further along; otherwise the order is mirrored so the last sheet sits at 0. It
     * also flips which side neighbours and overflowing sheets align to.
     */
    public boolean isReversed;

    /**
     * pageIndex of the first entry. Subtracting it turns a spec's pageIndex into a zero-based
     * sheet index, e.g. entries numbered 3,4,4,5 give sheets 0,1,1,2.
     */
    public int firstSheetPage;

    /**
     * Viewport size in pixels. It stays null until setPageSize runs, which keeps isReady false and
     * makes scrollToPage return false.
     */
    public Size2 pageSize;

    /**
     * Index into sheets of the current page; setCurrentPage writes it even before the layout is
     * ready.
     */
    public int currentIndex;

    /**
     * -1 until the first page change is reported while ready, which lets setCurrentPage detect
     * that first change and record previousSheetIndex.
     */
    public int previousPageIndex = -1;
    /**
     * Sheet that was current before the last reported change. layoutSlots compares it with the
     * current sheet to detect a single step backwards, which changes the edge the center slot
     * aligns to.
     */
    public int previousSheetIndex;

    /**
     * Extra pixels before and after the viewport within which outer slots still count as visible
     * in continuous mode; placeSlot swaps the two for reversed horizontal layouts.
     */
    public int paddingStart;
    public int paddingEnd;

    /**
     * Absolute scroll in layout space. scrollX is kept between getMinOffsetX and getMaxOffsetX and
     * scrollY between getMinOffsetY and 0, since sheets stack at non-positive y. getScrollX and
     * getScrollY give the same values relative to the current sheet.
     */
    public float scrollX;
    public float scrollY;
    public boolean layoutPending;

    /**
     * Current LayoutState. Only setState writes it, so every change is also posted to the main
     * handler.
     */
    public GlRendererHost.LayoutState state;

    /**
     * Order matters here: the size cache must exist before setState and rebuildSheets, blankPages
     * must be set before rebuildSheets reads it, and the slots are created last, so nothing called
     * earlier in the constructor may touch slots.
     */
    public SheetLayout(@NonNull GlRendererHost view, @NonNull PageBuilder source,
            @NonNull CallbackAdapter2 callback) {
        this.view = view;
        this.source = source;

        sizeCache = new PageSizeCache(source.getDecoder(), view.getLoadExecutor());
        // Wires the size cache's callback and listener before rebuildSheets posts the first size
        // task below.
        sizeCache.callback = new SizesLoadedCallback(this, 7);
        sizeCache.listener = new SizeCacheListener();
        listeners = new CopyOnWriteArrayList<>();
        // Starts in LAYOUT, so isReady is false until a later call moves the state on; because
        // state was still null, this also posts a ConfigTask.
        setState(GlRendererHost.LayoutState.LAYOUT);
        Shape[] blankPages = view.getBlankPageData();
        if (blankPages != null && blankPages.length != 0) {
            // Arrays.copyOf makes a shallow copy, so later changes to the view's array do not
            // alter this layout's list, although the Shape objects themselves are shared.
            blankPages = Arrays.copyOf(blankPages, blankPages.length);
            this.blankPages = blankPages;

            // Checked after the copy; a single null entry aborts construction with
            // IllegalArgumentException.
            for (Shape blankPage : blankPages) {
                if (blankPage == null) {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            this.blankPages = null;
        }

        // Fills sheets, isReversed and firstSheetPage and queues size loading. The source must
        // return at least one spec, otherwise sheets.get(0) throws.
        rebuildSheets();
        previousSheetIndex = 0;

        // Handed to every slot to report tile failures. It converts them into ImageLoadException
        // and broadcasts them to the view's page listeners.
        Object errorHandler = new Object() {
            public final void onError(@NonNull String tag, @NonNull Throwable ex) {
                // These three kinds are rethrown wrapped in RuntimeException and never reach the
                // page listeners.
                if (ex instanceof UnsupportedOperationException || ex instanceof ClassNotFoundException
                        || ex instanceof NoClassDefFoundError) {
                    throw new RuntimeException(ex);
                }

                // tags have the form <pageIndex>_<key>
                int typel = tag.indexOf("_");
                // The split uses the first underscore, matching keys built in bindSlot as
                // pageIndex + "_" + document key, so a key that itself contains underscores stays
                // intact: "12_a_b" gives page 12 and location "a_b". A tag with no underscore
                // makes substring(0, -1) throw.
                String location = tag.substring(typel + 1);
                int pageIndex = Integer.parseInt(tag.substring(0, typel));
                // An ImageLoadException passes through unchanged. An OutOfMemoryError is wrapped
                // with code 1 and anything else with code 999999, both keeping the location and
                // the original cause.
                ImageLoadException e = ex instanceof ImageLoadException
                        ? (ImageLoadException) ex
                        : (ex instanceof OutOfMemoryError
                        ? new ImageLoadException(1, location, ex)
                        : new ImageLoadException(999999, location, ex));

                // Each registered page listener receives the same exception and page index, and
                // then a render is requested once.
                for (GlRendererHost.PageListener listener : view.pageListeners) {
                    listener.onPageError(e, pageIndex);
                }

                view.requestRender();
            }
        };
        renderer = new RequestQueues(source.getDecoder().renderHandler, new BinaryUtils());

        slots = new SheetSlot[SLOT_COUNT];
        // Every slot shares the same callback, render queues and error handler.
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new SheetSlot(callback, renderer, errorHandler);
        }
    }

    /**
     * Scroll relative to the current sheet's origin, where 0 means the viewport is aligned with
     * that sheet. E.g. paged horizontal, reversed, width 1000, gap 20, current sheet 2: getSheetX
     * gives 2040, so a scrollX of 2100 yields 60.
     */
    public final float getScrollX() {
        return scrollX - getSheetX(getCurrentSheetIndex());
    }

    public final float getScrollY() {
        return scrollY - getSheetY(getCurrentSheetIndex());
    }

    /**
     * In double-page mode the count comes from the last entry's pageIndex, e.g. entries numbered
     * 0,1,1,2,2 give 3 sheets for 5 entries. This relies on pageIndex never decreasing along the
     * list.
     */
    public final int getSheetCount() {
        if (view.isDoublePage()) {
            return sheets.get(sheets.size() - 1).pageIndex - firstSheetPage + 1;
        }
        return sheets.size();
    }

    /**
     * Maps a position in sheets to its sheet number. In double-page mode an index outside the list
     * throws IllegalStateException; in single-page mode the index is returned unchanged.
     */
    public final int toSheetIndex(int pageIndex) {
        if (view.isDoublePage()) {
            PageSpec sheet = getSheetItem(pageIndex);
            if (sheet == null) {
                throw new IllegalStateException("SheetItem not found, pageIndex=" + pageIndex);
            }

            return sheet.pageIndex - firstSheetPage;
        }
        return pageIndex;
    }

    @Nullable
    public final PageSpec getSheetItem(int sheetIndex) {
        // Despite the parameter name, this indexes the page list; out-of-range values give null
        // rather than an exception.
        return sheetIndex >= 0 && sheetIndex < sheets.size() ? sheets.get(sheetIndex) : null;
    }

    /**
     * Horizontal origin of a sheet in scroll space. Vertical layouts always return 0, and
     * horizontal ones reject indices outside [0, getSheetCount()).
     */
    public final float getSheetX(int sheetIndex) {
        if (view.vertical) {
            return 0;
        }

        int sheetCount = getSheetCount();
        if (sheetIndex < 0 || sheetIndex >= sheetCount) {
            throw new IllegalArgumentException("sheetIndex=" + sheetIndex + ", sheetCount=" + sheetCount);
        }

        float posX;
        if (view.isContinuous()) {
            // Continuous: starts from the total scaled width minus the viewport, then subtracts
            // the widths on the far side of this sheet, leaving the span from this sheet to the
            // one nearest position 0. E.g. three 800-wide sheets, viewport 1000, zoom 1, not
            // reversed, sheet 1: 2400 - 1000 - 800 = 600 before gaps.
            posX = getSheetSpan(getSheetCount() - 1, false) - pageSize.width;
            if ((isReversed && sheetIndex + 1 < sheetCount) || (!isReversed && sheetIndex > 0)) {
                int prevPageIndex = isReversed
                        ? sheetIndex + 1
                        : sheetIndex - 1;
                posX -= getSheetSpan(prevPageIndex, isReversed);
            }
        } else {
            // Paged: one viewport width per sheet, counted from sheet 0 when reversed and from the
            // last sheet otherwise. E.g. width 1000, 5 sheets, not reversed, sheet 1 lands at
            // 3000.
            posX = (isReversed
                    ? sheetIndex
                    : sheetCount - sheetIndex - 1) * pageSize.width;
        }

        // Adds one gap per sheet lying between this one and position 0; with 20-pixel gaps the
        // previous example becomes 3060.
        posX += view.getPageGap() * (isReversed
                ? sheetIndex
                : sheetCount - sheetIndex - 1);

        return posX;
    }

    /**
     * Vertical origin of a sheet; the parameter is a sheet index. Sheets stack downwards at
     * negative y, and horizontal layouts return 0. Paged example: height 1200, gap 10, sheet 3
     * gives -(3600 + 30) = -3630. Unlike getSheetX, there is no range check.
     */
    public final float getSheetY(int pageIndex) {
        if (!view.vertical) {
            return 0;
        }

        float posY = 0;
        if (view.isContinuous()) {
            if (pageIndex > 0) {
                // Continuous: the scaled heights of all earlier sheets, taken from getSheetLength.
                posY = getSheetLength(pageIndex - 1);
            }
        } else {
            posY = pageIndex * pageSize.height;
        }

        return -(posY + view.getPageGap() * pageIndex);
    }

    /**
     * Size of one sheet, taken from the list that matches the current double-page flag and scale
     * type. It throws IllegalStateException until the size cache is ready.
     */
    @NonNull
    public final SizeF2 getCachedSize(int index) {
        boolean z = view.isDoublePage();
        GlRendererHost.ScaleType scaleType = view.getScaleType();
        if (!sizeCache.sizesReady) {
            throw new IllegalStateException();
        }
        return sizeCache.getSizes(z, scaleType).get(index);
    }

    /**
     * Finds the link area under a view point. A slot is only considered when it reports a page at
     * the point and getTile returns null for that page. The point is only converted to page
     * coordinates when the slot has pendingLayout set; otherwise the search moves on to the next
     * slot.
     */
    @Nullable
    public final AreaMap.AreaBounds findHitAt(float x, float y) {
        for (SheetSlot slot : slots) {
            int pageIndex = slot.getPageAt(x, y);
            if (pageIndex != -1 && slot.getTile(pageIndex) == null) {
                PageSpec sheet = getSheetItem(pageIndex);
                if (sheet != null) {
                    AreaMap regionMap = sheet.document.getAreaMap();
                    if (regionMap != null) {

                        PointF areaPixel = null;
                        if (slot.pendingLayout) {
                            for (SlotTile pager : slot.pages) {
                                if (pager.hasPage(pageIndex)) {
                                    float scale = pager.baseScale * pager.zoom;

                                    // View coordinates become page coordinates by removing the
                                    // tile origin and dividing by the tile's total scale, e.g.
                                    // left 100, baseScale 2, zoom 1.5, x 400 gives (400 - 100) / 3
                                    // = 100.
                                    float areaX = (x - pager.getLeft()) / scale;
                                    float areaY = (y - pager.renderer.position.y) / scale;
                                    areaPixel = new PointF(areaX, areaY);
                                    break;
                                }
                            }
                        }

                        if (areaPixel != null) {
                            // topmost area wins
                            for (int i = regionMap.areas.size() - 1; i >= 0; i--) {
                                // An area matches as soon as any one of its shapes contains the
                                // point.
                                AreaMap.Area candidate = regionMap.areas.get(i);

                                AreaMap.AreaBounds link = null;
                                for (AreaMap.Shape shape : candidate.shapes) {
                                    if (shape.contains(areaPixel)) {
                                        link = new AreaMap.AreaBounds(candidate);
                                        break;
                                    }
                                }

                                if (link != null) {
                                    return link;
                                }
                            }
                            // Once a point has been mapped, a miss ends the whole search with null
                            // instead of trying the remaining slots.
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Applies the zoom reset, scale type and layout to one slot, requests a render and may notify
     * a page change. Nothing happens until isReady. A slot that is not yet laid out only gets its
     * zoom and scale type, with no render request.
     */
    public final void updateSlot(@NonNull SheetSlot slot, boolean immediate) {
        if (!isReady()) {
            return;
        }

        GlRendererHost.ScaleType scaleType;
        synchronized (LOCK) {
            if (!immediate) {
                // A non-immediate update drops any zoom back to 1 before the layout is recomputed.
                slot.setZoom(1.0f);
            }

            // A per-page fit from getScaleTypeFor overrides the view's default scale type; null
            // falls back to that default.
            scaleType = getScaleTypeFor(slot);
            slot.setScaleType(scaleType != null ? scaleType : view.getScaleType());

            if (!slot.laidOut) {
                return;
            }

            // layoutSlot runs while LOCK is still held, so offsets and positions change together
            // with the zoom.
            layoutSlot(slot, immediate);
        }

        boolean isCenter = isCenterSlot(slot);
        view.renderRequest.request();
        // Only the center slot drives page notifications, and only while no notification is
        // pending and no animation runs.
        if (isCenter) {
            GlRendererHost.PageNotifier pageNotifier = view.pageNotifier;
            if (!pageNotifier.pending && !view.isAnimating()) {
                pageNotifier.notifyChanged();
            }
        }

        // A per-page scale type is remembered by document location. It is applied to the selection
        // cache at once when the document belongs to the current page; otherwise it is put into
        // the pending map under that location, replacing any earlier entry.
        if (scaleType != null) {
            RegionSource document = slot.pages[0].document;
            if (document != null) {
                String documentLocation = document.getLocation();
                GlRendererHost.SelectionCache edgeAliases = view.selectionCache;
                SheetLayout sheetState = view.sheetLayout;
                if (sheetState != null) {
                    GlRendererHost.LocationScale edgeMap = new GlRendererHost.LocationScale(documentLocation, scaleType);
                    PageSpec item = sheetState.getSheetItem(view.getCurrentPageIndex());
                    String location = item != null ? item.document.getLocation() : null;

                    if (documentLocation.equals(location)) {
                        edgeAliases.apply(edgeMap);
                        return;
                    }

                    edgeAliases.pending.put(documentLocation, edgeMap);
                }
            }
        }
    }

    /**
     * Updates every non-center slot first and the center slot last, each followed by
     * requestAllTiles. As a result, the center's possible page notification comes after its
     * neighbours are already laid out.
     */
    public final void updateSlots(boolean immediate) {
        for (SheetSlot slot : slots) {
            if (!isCenterSlot(slot)) {
                updateSlot(slot, immediate);
                slot.requestAllTiles();
            }
        }

        SheetSlot centerSlot = slots[SLOT_CENTER];
        updateSlot(centerSlot, immediate);
        centerSlot.requestAllTiles();
    }

    /**
     * Sets a slot's offsets for the current scroll, and in continuous mode only copies the
     * relative scroll. In paged mode each neighbour is aligned so that its edge facing the center
     * shows. With immediate, the cross-axis offset is copied from the center so neighbours line up
     * with it.
     */
    public final void layoutSlot(@NonNull SheetSlot slot, boolean immediate) {
        float tileX = getScrollX();
        float tileY = getScrollY();
        slot.gapX = tileX;
        slot.gapY = tileY;
        slot.updatePagePositions();
        if (view.isContinuous()) {
            return;
        }

        boolean isVertical = view.vertical;
        float tileXPos = 0;
        float tileYPos = 0;
        boolean placed = false;
        // Slots from SLOT_PREV down to 0 lie on the previous side: vertically they are
        // bottom-aligned, and in non-reversed vertical layouts they are right-aligned via
        // getSlotLowerBound.
        for (int i = SLOT_PREV; i >= 0; i--) {
            if (slot == slots[i]) {
                if (isVertical) {
                    tileYPos = pageSize.height - Math.max(
                            slot.getScale(false) * pageSize.height, slot.getMaxHeight(false));
                }
                if (isVertical && !isReversed) {
                    tileXPos = getSlotLowerBound(slot);
                }

                if (isVertical && immediate) {
                    tileXPos = slots[SLOT_CENTER].offsetX;
                }

                if (!isVertical && immediate) {
                    tileYPos = slots[SLOT_CENTER].offsetY;
                }
                placed = true;
                break;
            }
        }
        if (!placed) {
            // Slots from SLOT_NEXT to the end lie on the other side. They are left-aligned in
            // non-reversed vertical layouts and right-aligned at the lower bound in every other
            // case, and keep a top offset of 0 unless it is copied from the center.
            for (int i = SLOT_NEXT; i < SLOTS; i++) {
                if (slot == slots[i]) {
                    tileXPos = isVertical && !isReversed ? 0 : getSlotLowerBound(slot);

                    if (isVertical && immediate) {
                        tileXPos = slots[SLOT_CENTER].offsetX;
                    }

                    if (!isVertical && immediate) {
                        tileYPos = slots[SLOT_CENTER].offsetY;
                    }
                    placed = true;
                    break;
                }
            }
        }

        // the center slot keeps its edge alignment
        if (!placed) {
            // tileX and tileY are the scroll relative to the current sheet. A negative value, or
            // exactly 0 with interacting set for y or needsRedraw set for x by layoutSlots, aligns
            // the center slot to its bottom or right edge; otherwise the offset stays 0.
            if (tileY < 0 || tileY == 0 && slot.interacting) {
                tileYPos = pageSize.height - Math.max(slot.getScale(false) * pageSize.height, slot.getMaxHeight(false));
            }
            if (tileX < 0 || tileX == 0 && slot.needsRedraw) {
                tileXPos = getSlotLowerBound(slot);
            }
        }

        // Clamps both offsets into [lower bound, 0]. When the content is narrower than the
        // viewport, the lower bound is positive and wins, e.g. width 1000, scale 0.8, content
        // width 800: the bound is 1000 - 800 = 200, so an offset of 0 becomes 200.
        tileXPos = tileXPos > 0 ? 0 : Math.max(tileXPos, getSlotLowerBound(slot));

        tileYPos = tileYPos > 0 ? 0 : Math.max(tileYPos, pageSize.height - Math.max(
                slot.getScale(false) * pageSize.height, slot.getMaxHeight(false)));
        slot.offsetX = tileXPos;
        slot.offsetY = tileYPos;
        // Positions are recomputed after the offsets change; the earlier call at the top only
        // applied the new relative scroll.
        slot.updatePagePositions();
    }

    public final boolean isBlankItem(int pageIndex) {
        PageSpec sheetItem = getSheetItem(pageIndex);
        return sheetItem != null && sheetItem instanceof BlankSheetItem;
    }

    public final boolean isCenterSlot(@NonNull SheetSlot slot) {
        return slot == slots[SLOT_CENTER];
    }

    /**
     * Ready needs a viewport size, a state other than LAYOUT (null also counts as not ready) and,
     * in continuous mode, loaded sizes.
     */
    public final boolean isReady() {
        return pageSize != null
                && state != null
                && state != GlRendererHost.LayoutState.LAYOUT
                && !isSizeCacheStale();
    }

    public final boolean isCenterReady() {
        return isReady() && slots[SLOT_CENTER].laidOut;
    }

    /**
     * Paged positions come from the viewport size alone, so only continuous mode waits for the
     * size cache.
     */
    public final boolean isSizeCacheStale() {
        return view.isContinuous() && !sizeCache.sizesReady;
    }

    /**
     * Queues a TaskRunner on the render queue of every tile of every slot, passing the tile's
     * renderer and the code 5.
     */
    public final void invalidateTiles() {
        for (SheetSlot slot : slots) {
            for (SlotTile pager : slot.pages) {
                pager.renderer.queue.enqueue(new TaskRunner(pager.renderer, 5));
            }
        }
    }

    /**
     * Calling with an unchanged size does nothing. A new size sends the layout back to LAYOUT,
     * pushes the size into every tile's renderer and restarts size computation, so isReady stays
     * false until the state moves on again. A width or height below 1 throws
     * IllegalArgumentException inside the loop.
     */
    public final void setPageSize(int width, int height) {
        if (pageSize != null && pageSize.width == width && pageSize.height == height) {
            return;
        }

        pageSize = new Size2(width, height);
        setState(GlRendererHost.LayoutState.LAYOUT);

        for (SheetSlot slot : slots) {
            for (SlotTile pager : slot.pages) {
                if (width < 1 || height < 1) {
                    throw new IllegalArgumentException("width=" + width + ", height=" + height);
                }
                pager.renderer.viewportSize = new Size2(width, height);
            }
        }

        // Cleared before the task is posted, so continuous-mode callers see isReady false from
        // here on until sizesReady is set again.
        sizeCache.sizesReady = false;
        sizeCache.handler.post(new PageChangeTask(sizeCache, width, height));
    }

    /**
     * Acts only in paged layouts with syncZoom enabled: each neighbour slot is updated
     * immediately, so it keeps its zoom instead of being reset to 1.
     */
    public final void loadPendingSlots() {
        for (SheetSlot slot : slots) {
            if (view.isContinuous()
                    || !view.syncZoom
                    || isCenterSlot(slot)) {
                continue;
            }

            updateSlot(slot, true);
        }
    }

    /**
     * Rebuilds the page list from the source and restarts size loading. When blank pages are
     * configured, the specs are copied with their pageIndex renumbered to a running sheet counter,
     * keeping adjacent entries that share a pageIndex on one sheet.
     */
    public final void rebuildSheets() {
        List<PageSpec> sheets = source.getPageSpecs();
        if (blankPages != null) {
            ArrayList<PageSpec> items
                    = new ArrayList<>(sheets.size() + blankPages.length);
            if (blankPages.length > 0) {
                Shape blankData = blankPages[0];
                throw null;
            }

            int size = sheets.size();
            int sheetIndex = 0;
            // Only pairs merge: entries numbered 0,1,1,2 become sheets 0,1,1,2, while a third
            // consecutive entry with the same number starts a new sheet.
            for (int i = 0; i < size; i++) {
                PageSpec sheet = sheets.get(i);

                items.add(new PageSpec(sheet.document, sheet.side, sheetIndex, sheet.edgeMode, sheet.edges));
                appendBlankItems(items, i, sheetIndex);

                int nextIndex = i + 1;
                if (nextIndex < size) {
                    PageSpec next = sheets.get(nextIndex);
                    if (sheet.pageIndex == next.pageIndex) {
                        // both pages of a spread share one sheet
                        i = nextIndex;
                        // The partner entry is consumed here, so the loop's i++ moves past it.
                        items.add(new PageSpec(next.document, next.side, sheetIndex, next.edgeMode, next.edges));
                        appendBlankItems(items, i, sheetIndex);
                    }
                }
                sheetIndex++;
            }

            if (blankPages.length > 0) {
                Shape blankData = blankPages[0];
                throw null;
            }

            sheets = items;
        }

        // isReversed and firstSheetPage are read from the new list, which must not be empty.
        this.sheets = sheets;
        isReversed = source.isLeftToRight();
        firstSheetPage = this.sheets.get(0).pageIndex;

        // Cleared before SetPagesTask is posted, so continuous-mode isReady turns false until the
        // new sizes are in. The task also receives whether the view is continuous.
        sizeCache.sizesReady = false;
        sizeCache.handler.post(new SetPagesTask(sizeCache, this.sheets, view.isContinuous()));
    }

    /**
     * Ends any fling and page animation, snaps to currentIndex and relayouts every slot. It then
     * reports layout and page changes and moves the state from ARRANGING to READY.
     */
    public final void finishScroll(boolean canAnimateNavigation) {
        OverScroller scroller = view.scroller;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }

        PageAnimationController.Animation animation = view.animationController.animation;
        if (animation != null) {
            animation.cancel();
        }

        // Short-circuit order matters here. When the layout is already ready and navigation may
        // not animate, scrollToPage is skipped and the state goes straight to ARRANGING. Otherwise
        // scrollToPage runs first and ARRANGING is set only if it returned true, so a stale size
        // cache leaves the state at LAYOUT.
        if (isReady() && !canAnimateNavigation || scrollToPage(currentIndex)) {
            setState(GlRendererHost.LayoutState.ARRANGING);
        }

        layoutSlots(true);
        for (SheetSlot slot : slots) {
            if (!view.isContinuous()) {
                // Paged slots get a non-immediate update, which resets their zoom to 1.
                updateSlot(slot, false);
            }
            slot.requestAllTiles();
        }

        view.onLayoutChanged();
        if (setCurrentPage(currentIndex)) {
            view.onPageChanged();
        }

        // Only a run that reached ARRANGING finishes as READY; a LAYOUT state is left untouched.
        if (state == GlRendererHost.LayoutState.ARRANGING) {
            setState(GlRendererHost.LayoutState.READY);
        }

        // The tracker gets the current sheet of view.sheetLayout rather than of this, and only
        // when GlRendererHost.isLayoutReady accepts that layout.
        GlRendererHost.PageTracker pageTracker = view.pageTracker;
        SheetLayout sheetState = view.sheetLayout;
        if (GlRendererHost.isLayoutReady(sheetState)) {
            pageTracker.sheetIndex = sheetState.getCurrentSheetIndex();
        }
    }

    /**
     * Jumps to a page without animation. Returns false with nothing scrolled when the viewport
     * size is missing or the continuous size cache is stale; in the stale case the state drops to
     * LAYOUT and a size task is posted. Otherwise it returns true, even when the position was
     * already correct.
     */
    public final boolean scrollToPage(int pageIndex) {
        if (pageSize == null) {
            return false;
        }

        if (isSizeCacheStale()) {
            setState(GlRendererHost.LayoutState.LAYOUT);
            sizeCache.handler.post(new TextInputTask(sizeCache, 8));
            return false;
        }

        synchronized (LOCK) {
            if (view.isContinuous()) {
                // Continuous mode resets every slot's zoom to 1 before positions are computed,
                // since every continuous offset is scaled by getZoomFactor.
                setScale(1.0f);
            }

            // Out-of-range page indices are clamped to the first or last entry.
            if (pageIndex < 0) {
                pageIndex = 0;
            } else if (pageIndex >= sheets.size()) {
                pageIndex = sheets.size() - 1;
            }
            int sheetIndex = toSheetIndex(pageIndex);

            // tileYPos holds the horizontal target, clamped into [getMinOffsetX, getMaxOffsetX].
            // tileXPos is 0 and serves as the vertical upper bound. Both edges are requested with
            // isNext true.
            float tileYPos = getSheetLeft(sheetIndex, true);
            float tileXPos = 0;
            tileYPos = tileYPos < getMinOffsetX() ? getMinOffsetX() : Math.min(tileYPos, getMaxOffsetX());
            float sheetY = getSheetTop(sheetIndex, true);
            sheetY = sheetY < getMinOffsetY() ? getMinOffsetY() : Math.min(sheetY, tileXPos);
            // Continuous layouts always rescroll; paged ones only do so when the position, the
            // page or readiness differ, so a repeated call for the current page leaves everything
            // as it is.
            boolean horizontal = view.isContinuous()
                    || scrollX != tileYPos
                    || scrollY != sheetY
                    || !isReady()
                    || currentIndex != pageIndex;
            if (horizontal) {
                scrollTo(tileYPos, sheetY, pageIndex, true);
            }
        }

        return true;
    }

    /**
     * Places every slot around the current sheet, or resets them all when not ready. In paged mode
     * it first sets the center slot's needsRedraw and interacting flags, which layoutSlot uses to
     * pick the edge the center aligns to, and clears both flags on every other slot.
     */
    public final void layoutSlots(boolean layoutCenter) {
        if (isReady()) {
            if (!view.isContinuous()) {
                for (SheetSlot slot : slots) {
                    boolean redraw = false;
                    if (isCenterSlot(slot)) {
                        PageSpec sheet = getSheetItem(currentIndex);
                        if (sheet == null) {
                            throw new IllegalStateException("SheetItem not found, pageIndex=" + currentIndex);
                        }

                        if (layoutCenter) {
                            PageAlignment alignment = view.isDoublePage()
                                    ? sheet.side
                                    : PageAlignment.CENTER;

                            // With layoutCenter, the flag follows the sheet's side: it is always
                            // set for RIGHT and for CENTER only when reversed. Single-page layouts
                            // count as CENTER.
                            redraw = alignment == PageAlignment.RIGHT
                                    || alignment == PageAlignment.CENTER && isReversed;
                        } else {
                            // Otherwise it detects a single step back (current sheet one less than
                            // the previous one) and sets the flag when exactly one of that step
                            // and isReversed holds.
                            boolean previous = getCurrentSheetIndex() == previousSheetIndex - 1;
                            redraw = isReversed && !previous
                                    || !isReversed && previous;
                        }
                    }

                    slot.needsRedraw = redraw;

                    boolean interacting = false;
                    if (isCenterSlot(slot)) {
                        PageSpec pageItem = getSheetItem(currentIndex);
                        if (pageItem == null) {
                            throw new IllegalStateException("SheetItem not found, pageIndex=" + currentIndex);
                        }

                        // interacting is only set for a vertical single step back without
                        // layoutCenter, which makes layoutSlot align the center slot to its bottom
                        // edge.
                        if (!layoutCenter && view.vertical) {
                            interacting = getCurrentSheetIndex() == previousSheetIndex - 1;
                        }
                    }

                    slot.interacting = interacting;
                }
            }

            int sheetIndex = getCurrentSheetIndex();
            // The center slot takes the current sheet with no margin or offset.
            placeSlot(slots[SLOT_CENTER], sheetIndex, 0, 0, 0, 0);

            boolean z = view.vertical;
            if (view.isContinuous()) {
                // Continuous: neighbours are stacked outwards from the center. startX or startY is
                // the unscaled distance from the center's start to the next sheet after it,
                // offsetLeft or offsetTop is the negative distance to the sheet before it, and
                // gapX or gapY accumulates the gaps.
                SizeF2 sheetCurrentSize = getCachedSize(sheetIndex);
                int sheetCount = getSheetCount();
                float startX;
                float startY;
                if (z) {
                    startY = sheetCurrentSize.height;
                    startX = 0;
                } else {
                    startX = sheetCurrentSize.width;
                    startY = 0;
                }

                float offsetTop = 0;
                float offsetLeft = 0;
                float gapY = 0;
                float gapX = 0;
                // i runs from 1 to 4, each pass filling the two slots i places from the center.
                // Vertical example: current height 1000, previous sheet 1100, next sheet 900, gap
                // 10. Slot CENTER+1 gets the next sheet at offset 1000 with margin 10, and slot
                // CENTER-1 the previous one at -1100 with margin -10. startY then becomes 1900 for
                // the sheet two ahead.
                for (int i = 1; i + SLOT_CENTER < SLOTS; i += 1) {
                    int nextContinueIndex = sheetIndex + i;
                    SizeF2 sheetContinueSize = null;
                    if (nextContinueIndex < sheetCount) {
                        sheetContinueSize = getCachedSize(nextContinueIndex);
                    }

                    int previousIndex = sheetIndex - i;
                    SizeF2 sheetPreviousSize = previousIndex >= 0
                            ? getCachedSize(previousIndex)
                            : null;

                    if (z) {
                        offsetTop -= sheetPreviousSize != null ? sheetPreviousSize.height : 0;
                        gapY += view.getPageGap();
                    } else {
                        offsetLeft -= isReversed
                                ? sheetContinueSize != null ? sheetContinueSize.width : 0
                                : sheetPreviousSize != null ? sheetPreviousSize.width : 0;
                        gapX += view.getPageGap();
                    }

                    // Which side gets the lower sheet index depends on direction: only
                    // non-reversed horizontal layouts put the previous sheet in the higher slot.
                    placeSlot(slots[SLOT_CENTER + i], !isReversed && !z
                                    ? previousIndex
                                    : nextContinueIndex,
                            -gapX, gapY, offsetLeft, startY);
                    placeSlot(slots[SLOT_CENTER - i], !isReversed && !z
                                    ? nextContinueIndex
                                    : previousIndex,
                            gapX, -gapY, startX, offsetTop);

                    if (z) {
                        startY += sheetContinueSize != null ? sheetContinueSize.height : 0;
                    } else {
                        startX += isReversed
                                ? sheetPreviousSize != null ? sheetPreviousSize.width : 0
                                : sheetContinueSize != null ? sheetContinueSize.width : 0;
                    }
                }

                // Continuous placement ends by updating all slots immediately, center last, and
                // requesting their tiles.
                updateSlots(true);
                return;
            }

            // Paged: every sheet is one viewport plus one gap further along the scrolling axis,
            // e.g. width 1000 and gap 20 place the slot two places from the center 2040 pixels
            // away.
            float sheetOffsetX;
            float sheetOffsetY;
            if (z) {
                sheetOffsetY = view.getPageGap() + pageSize.height;
                sheetOffsetX = 0;
            } else {
                sheetOffsetX = view.getPageGap() + pageSize.width;
                sheetOffsetY = 0;
            }

            for (int i = 1; i + SLOT_CENTER < SLOTS; i += 1) {
                SheetSlot slot = slots[SLOT_CENTER + i];
                int previousIndex = !isReversed && !z
                        ? sheetIndex - i
                        : sheetIndex + i;

                placeSlot(slot, previousIndex, -sheetOffsetX * i, sheetOffsetY * i, 0, 0);

                slot = slots[SLOT_CENTER - i];
                previousIndex = !isReversed && !z
                        ? sheetIndex + i
                        : sheetIndex - i;
                placeSlot(slot, previousIndex, sheetOffsetX * i, -sheetOffsetY * i, 0, 0);
            }
            return;
        }

        // Not ready: every slot is reset and nothing is placed.
        for (SheetSlot slot : slots) {
            slot.reset();
        }
    }

    /**
     * Applies a scroll delta and derives the current page from the new position. The delta is
     * subtracted and the result clamped; nothing happens when the position is unchanged in a paged
     * layout that is ready.
     */
    public final void updateCurrentIndex(float offsetX, float offsetY) {
        float tileYPos = this.scrollX - offsetX;
        float tileXPos = this.scrollY - offsetY;
        float offsetY2 = getMinOffsetX();
        float clampedX = tileYPos < offsetY2 ? offsetY2 : Math.min(tileYPos, getMaxOffsetX());
        float offsetY3 = getMinOffsetY();
        float clampedY = tileXPos < offsetY3 ? offsetY3 : Math.min(tileXPos, 0);
        if (view.isContinuous() || scrollX != clampedX || scrollY != clampedY || !isReady()) {
            int pageIndex;
            if (!view.isContinuous()) {
                float pageLengthAndGap;
                float viewportTopOrLeft;
                float viewPosition;
                if (view.vertical) {
                    pageLengthAndGap = view.getPageGap() + pageSize.height;
                    viewportTopOrLeft = getSheetY(0);
                    // Paged: the index is the number of whole steps (sheet plus gap) from sheet 0
                    // to a point half a step past the scroll, so the page switches at the
                    // midpoint. E.g. vertical, height 1000, gap 0, clampedY -2400: (0 + 2900) /
                    // 1000 truncates to 2, and at -2600 it becomes 3.
                    viewPosition = clampedY - pageLengthAndGap / 2.0f;
                } else {
                    pageLengthAndGap = view.getPageGap() + pageSize.width;
                    viewportTopOrLeft = getSheetX(0);
                    // In reversed layouts the scroll grows with the sheet index, so it is negated
                    // to run the same way as the other cases.
                    viewPosition = (isReversed ? -clampedX : clampedX) - pageLengthAndGap / 2.0f;
                }
                pageIndex = (int) ((viewportTopOrLeft - viewPosition) / pageLengthAndGap);
            } else {
                // Continuous: walks the sheets with their scaled sizes, allowing half a gap of
                // slack on each side, until one contains the viewport's middle.
                int sheetCount = getSheetCount();
                int pageGap = view.getPageGap();
                float offsetInViewm = pageGap;
                float summ = offsetInViewm / 2.0f;
                int mindex;
                if (view.vertical) {
                    float startOffset = 0;
                    // Vertical uses the point half a viewport below the scroll offset; offsets run
                    // negative because sheets stack downwards.
                    float offsetTop = clampedY - pageSize.height / 2.0f;
                    for (mindex = 0; mindex < sheetCount; mindex++) {
                        float a = getCachedSize(mindex).height * getZoomFactor();
                        if (offsetTop <= startOffset + summ && offsetTop > startOffset - a - summ) {
                            break;
                        }
                        startOffset -= a + offsetInViewm;
                    }
                } else {
                    int lastIndex = sheetCount - 1;
                    float last_item_h = this.getSheetSpan(lastIndex, false) + lastIndex * pageGap;
                    // Horizontal uses the viewport's middle in scroll space. When all sheets plus
                    // gaps are narrower than the viewport, it shifts the start by half the
                    // leftover space, e.g. 600 of content in a 1000-wide viewport starts at 200.
                    float scrollXtmp2 = pageSize.width / 2.0f + clampedX;

                    float offsetLeft;
                    if (pageSize.width <= last_item_h) {
                        offsetLeft = 0;
                    } else {
                        offsetLeft = (pageSize.width - last_item_h) / 2.0f;
                    }
                    float offsetLeft2 = offsetLeft;
                    for (mindex = 0; mindex < sheetCount; mindex++) {
                        // Sheets are visited in on-screen order: by index when reversed and from
                        // the last sheet otherwise. The position is then mapped back to a sheet
                        // index below.
                        int index = isReversed ? mindex : sheetCount - mindex - 1;
                        float w = getCachedSize(index).width * getZoomFactor();
                        if (scrollXtmp2 >= offsetLeft2 - summ && scrollXtmp2 < offsetLeft2 + w + summ) {
                            break;
                        }
                        offsetLeft2 += w + offsetInViewm;
                    }
                    if (!isReversed) {
                        mindex = sheetCount - mindex - 1;
                    }
                }

                // A walk that finds nothing leaves mindex at sheetCount, or at -1 after the
                // non-reversed mapping, which clamps to the last or first sheet.
                if (mindex < 0) {
                    pageIndex = 0;
                } else {
                    pageIndex = mindex >= sheetCount ? sheetCount - 1 : mindex;
                }
            }

            if (view.isDoublePage()) {
                // map the sheet index to the index of its first page
                int i = pageIndex;
                // The result so far is a sheet index. Each sheet has at least one entry, so its
                // first entry is at that list index or later, and jumping ahead by the shortfall
                // never overshoots. For entries numbered 0,1,1,2,2,3 and sheet 3, i goes 3, 4, 5
                // and stops at 5.
                int size = sheets.size();
                boolean found = false;
                while (i < size) {
                    PageSpec sheet = getSheetItem(i);
                    if (sheet != null) {
                        int sheetpairPage = sheet.pageIndex - firstSheetPage;
                        // An entry whose sheet lies beyond the target is reported as
                        // IllegalStateException; running off the end of the list gives
                        // IllegalArgumentException below.
                        if (pageIndex < sheetpairPage) {
                            throw new IllegalStateException("Incorrect order of SheetItems");
                        }

                        if (pageIndex == sheetpairPage) {
                            pageIndex = i;
                            found = true;
                            break;
                        }

                        i = pageIndex - sheetpairPage + i;
                    } else {
                        throw new IllegalStateException("Incorrect order of SheetItems");
                    }
                }
                if (!found) {
                    throw new IllegalArgumentException("sheetIndex=" + pageIndex);
                }
            }

            // On a sheet change in double-page mode, the signs of the applied delta (the
            // horizontal one flipped by isReversed) decide the page. When neither scrollingBack
            // nor scrollingDown holds, the index moves to the second entry of a two-page spread.
            if (view.isDoublePage()
                    && (!isReady() || toSheetIndex(currentIndex) != toSheetIndex(pageIndex))) {
                float offset = scrollX - clampedX;
                float verticalOffset = scrollY - clampedY;

                boolean scrollingBack = isReversed && offset < 0 || !isReversed && offset > 0;
                boolean scrollingDown = verticalOffset > 0;
                if (!scrollingBack && !scrollingDown) {
                    PageSpec sheetCurrent = getSheetItem(pageIndex);
                    PageSpec sheetNext = getSheetItem(pageIndex + 1);
                    if (sheetCurrent != null && sheetNext != null) {
                        if (sheetCurrent.pageIndex == sheetNext.pageIndex) {
                            pageIndex++;
                        }
                    }
                }
            }

            // setCurrentImmediately is false, so scrollTo keeps the current slots when the sheet
            // is unchanged.
            scrollTo(clampedX, clampedY, pageIndex, false);
        }
    }

    /**
     * Moves the center slot's content offset, optionally clamped to [lower bound, 0] on each axis,
     * then makes the page under the viewport's horizontal middle current. pageSize must be set
     * when applyLimits is true.
     */
    public final void applyScrollBounds(float offsetX, float offsetY, boolean applyLimits) {
        if (applyLimits) {
            if (offsetX > 0) {
                offsetX = 0;
            } else {
                offsetX = Math.max(offsetX, getSlotLowerBound(slots[SLOT_CENTER]));
            }

            if (offsetY > 0) {
                offsetY = 0;
            } else {
                offsetY = Math.max(offsetY, pageSize.height - Math.max(
                        slots[SLOT_CENTER].getScale(false) * pageSize.height,
                        slots[SLOT_CENTER].getMaxHeight(false)));
            }
        }

        int newPageIndex = -1;
        SheetSlot slot = slots[SLOT_CENTER];

        synchronized (LOCK) {
            slot.offsetX = offsetX;
            slot.offsetY = offsetY;
            slot.updatePagePositions();
            if (slot.laidOut) {
                // the page covering the horizontal middle of the viewport becomes current
                for (SlotTile pager : slot.pages) {
                    // E.g. with a viewport 1000 wide, a tile starting at x 100 with width 450
                    // spans 100..550, contains 500 and wins. Tiles with no viewport size or zero
                    // width are skipped, and the vertical position plays no part.
                    Size2 viewportSize = pager.renderer.viewportSize;
                    float itemY = pager.getWidth(false);
                    if (viewportSize != null && itemY != 0) {
                        float itemX = pager.getLeft();
                        if (itemX <= viewportSize.width / 2.0f && itemX + itemY >= viewportSize.width / 2.0f) {
                            newPageIndex = pager.pageIndex;
                            break;
                        }
                    }
                }
            }
        }

        // No matching tile, or a slot that is not laid out yet, leaves the current page unchanged.
        if (newPageIndex != -1 && setCurrentPage(newPageIndex)) {
            view.onPageChanged();
        }
    }

    /**
     * Called by rebuildSheets after each copied entry with the source position and the entry's
     * sheet number. It reads blankPages.length, so it needs a non-null blankPages, which
     * rebuildSheets checks before calling.
     */
    public final int appendBlankItems(@NonNull ArrayList items, int sourceIndex,
            int targetIndex) {
        if (blankPages.length > 0) {
            Shape blankData = blankPages[0];
            throw null;
        }

        return 0;
    }

    /**
     * Sets the highlight on the first slot that shows the page, on each of that slot's tiles
     * showing it, then stops. Other slots are left alone, and null clears the highlight.
     */
    public final void setHighlights(int pageIndex, @Nullable BitmapTexture searchItem) {
        for (SheetSlot slot : slots) {
            for (SlotTile pager : slot.pages) {
                if (pager.hasPage(pageIndex)) {
                    for (SlotTile p : slot.pages) {
                        if (p.hasPage(pageIndex)) {
                            p.highlight = searchItem;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Always stores the index but reports a change only while ready. previousSheetIndex becomes
     * the sheet of the last reported page, or the new page's own sheet on the first report, and
     * true is returned. Calls made before ready do not advance previousPageIndex.
     */
    public final boolean setCurrentPage(int pageIndex) {
        currentIndex = pageIndex;

        if (!isReady()) {
            return false;
        }

        if (previousPageIndex != pageIndex) {
            previousSheetIndex = previousPageIndex != -1
                    ? toSheetIndex(previousPageIndex)
                    : toSheetIndex(pageIndex);
            previousPageIndex = pageIndex;
            return true;
        }

        return false;
    }

    /**
     * Sizes a slot, records its margins and start offsets, then binds the page or pages of the
     * given index or resets the slot. viewWidth and viewHeight are stored as contentWidth and
     * contentHeight and hold the unscaled offsets passed by layoutSlots.
     */
    public final void placeSlot(@NonNull SheetSlot slot, int index, float tileX, float tileY,
            float viewWidth, float viewHeight) {
        final float pageWidth, pageHeight;
        if (view.isContinuous()
                && index >= 0
                && index < getSheetCount()) {
            // Continuous mode with a valid sheet uses its cached size, with FIT_CENTER keeping the
            // viewport height instead of the page height. Everything else uses the viewport size.
            SizeF2 item = getCachedSize(index);
            pageWidth = item.width;
            pageHeight = view.getScaleType() != GlRendererHost.ScaleType.FIT_CENTER
                    ? item.height
                    : this.pageSize.height;
        } else {
            pageWidth = this.pageSize.width;
            pageHeight = this.pageSize.height;
        }

        slot.viewWidth = pageWidth;
        slot.viewHeight = pageHeight;
        slot.marginLeft = tileX;
        slot.marginTop = tileY;
        slot.contentWidth = viewWidth;
        slot.contentHeight = viewHeight;
        // start and end evaluate to 3 and 5, so SLOT_PREV, SLOT_CENTER and SLOT_NEXT are always
        // bound.
        int start = Math.max(SLOT_PREV, 0);
        int end = Math.min(SLOT_NEXT, SLOTS - 1);

        boolean isNearCenter = false;
        for (int i = start; i <= end; i++) {
            if (slot == slots[i]) {
                isNearCenter = true;
                break;
            }
        }

        // outer slots are only bound in continuous mode while they are visible
        boolean isOutOfBounds = false;
        // Visibility test on the scaled rectangle. E.g. vertical, zoom 1, getScrollY -50, offset
        // 1000, margin 10 give top 960; a 900-high page then spans 960..1860 and is kept if 1860
        // >= -paddingStart and 960 <= viewport height plus paddingEnd.
        if (!isNearCenter) {
            isOutOfBounds = true;
            if (view.isContinuous()) {
                int ps = paddingStart;
                int pe = paddingEnd;
                float scaleFactor = getZoomFactor();
                if (view.vertical) {
                    float top = getScrollY() + (viewHeight * scaleFactor + tileY);
                    if (pageHeight * scaleFactor + top >= -ps && top <= pageSize.height + pe) {
                        isOutOfBounds = false;
                    }
                } else {
                    // In reversed horizontal layouts the two paddings trade places before the
                    // test.
                    if (isReversed) {
                        int swap = pe;
                        pe = ps;
                        ps = swap;
                    }
                    float left = getScrollX() + (viewWidth * scaleFactor + tileX);
                    if (pageWidth * scaleFactor + left >= -ps && left <= pageSize.width + pe) {
                        isOutOfBounds = false;
                    }
                }
            }
        }

        if (isOutOfBounds) {
            slot.reset();
            return;
        }

        boolean isDualMode = view.isDoublePage();
        // Single page: the entry at the index fills tile 0 and tile 1 is cleared. A blank entry
        // also gets a slot update, immediate when continuous or syncZoom and otherwise with a zoom
        // reset.
        if (!isDualMode) {
            PageSpec item = getSheetItem(index);
            if (item != null) {
                bindSlot(slot, item, 0, index);
                slot.pages[1].clear();
                if (item instanceof BlankSheetItem) {
                    updateSlot(slot, view.isContinuous() || view.syncZoom);
                }
            } else {
                slot.reset();
            }

            return;
        }

        // Double page: the index is a sheet index, found with the same forward jump as in
        // updateCurrentIndex. The first entry goes to tile 0 and a following entry of the same
        // sheet to tile 1, while a lone or blank first entry clears tile 1. A negative index or
        // one past the end resets the slot.
        int pageCount = sheets.size();
        int i = index;
        while (i < pageCount) {
            PageSpec item = getSheetItem(i);
            if (item == null) {
                break;
            }

            int sPage = item.pageIndex - firstSheetPage;
            if (index < sPage) {
                break;
            }

            if (index == sPage) {
                bindSlot(slot, item, 0, i);
                if (item instanceof BlankSheetItem) {
                    slot.pages[1].clear();
                    updateSlot(slot, view.isContinuous() || view.syncZoom);
                    return;
                }

                int nextIndex = i + 1;
                PageSpec next = getSheetItem(nextIndex);
                if (next != null && index == next.pageIndex - firstSheetPage) {
                    bindSlot(slot, next, 1, nextIndex);
                    return;
                }

                slot.pages[1].clear();
                return;
            }

            i += index - sPage;
        }

        slot.reset();
    }

    /**
     * Total gap length lying before a point in continuous mode: the full gaps of all earlier
     * sheets, plus part of a gap when the point falls inside one. Throws
     * UnsupportedOperationException in paged mode.
     */
    public final float getPageOffsetAt(float x, float y) {
        if (!view.isContinuous()) {
            throw new UnsupportedOperationException();
        }

        float minOffset = 0;
        int pageGap = view.getPageGap();
        if (view.vertical) {
            int sheetCount = getSheetCount();
            for (int i = 0; i < sheetCount; i++) {
                minOffset -= getCachedSize(i).height * getZoomFactor();
                if (minOffset <= y) {
                    return pageGap * i;
                }

                minOffset -= pageGap;
                if (minOffset <= y) {
                    // Vertical example: heights 1000, gap 20, zoom 1, y -1010. After sheet 0,
                    // minOffset is -1000, still above y; after its gap it is -1020, so the result
                    // is 0 + (-1020) - (-1010) + 20 = 10.
                    return pageGap * i + minOffset - y + pageGap;
                }
            }
        } else {
            // Horizontal starts one viewport to the left and walks the sheets in on-screen order,
            // by index when reversed and from the last sheet otherwise.
            minOffset = -pageSize.width;
            int sheetCount = getSheetCount();
            for (int i = 0; i < sheetCount; i++) {
                int sheetIndex = isReversed ? i : sheetCount - i - 1;
                minOffset += getCachedSize(sheetIndex).width * getZoomFactor();
                if (minOffset >= x) {
                    return pageGap * i;
                }

                minOffset += pageGap;
                if (minOffset >= x) {
                    return pageGap * i + x - minOffset + pageGap;
                }
            }
        }

        // A point beyond all sheets gets every gap, (count - 1) * gap.
        return getMaxSheetGap();
    }

    /**
     * Binds one tile of a slot to a page entry and posts its load, then clears the slot's offsets
     * and laidOut flag. Blank entries get the viewport size, a cleared key and document, and a
     * DispatchTask with code 4 on the tile handler.
     */
    public final void bindSlot(@NonNull SheetSlot slot, @NonNull PageSpec sheet,
            int tileIndex, int pageIndex) {
        if (sheet instanceof BlankSheetItem) {
            Size2 item = pageSize;
            slot.offsetX = 0;
            slot.offsetY = 0;
            slot.laidOut = false;
            slot.layoutPending = false;
            SlotTile pager = slot.pages[tileIndex];
            // Tile fields are changed while holding the tile's own monitor, which is separate from
            // LOCK.
            synchronized (pager) {
                pager.state = SlotTile.SearchItemState.BLANK;
                pager.pageIndex = pageIndex;
                pager.pageSize = item;
                pager.alignment = PageAlignment.CENTER;
                pager.key = null;
                pager.document = null;
                pager.bounds = null;
                pager.zoom = 1.0f;
                pager.translateX = 0;
                pager.translateY = 0;
                pager.highlight = null;
                pager.handler.post(new DispatchTask(pager.renderer, 4));
            }

            return;
        }

        PageAlignment side;
        Size2 viewSize;
        if (view.isContinuous()) {
            if (!sizeCache.sizesReady) {
                throw new IllegalStateException();
            }
            // Continuous mode takes the cached size by list index and needs the cache to be ready;
            // paged mode stores no size.
            viewSize = sizeCache.pageSizes[pageIndex];
        } else {
            viewSize = null;
        }
        RegionSource document = sheet.document;
        if (view.isDoublePage()) {
            side = sheet.side;
        } else {
            side = PageAlignment.CENTER;
        }

        SlotTile pager = slot.pages[tileIndex];
        synchronized (pager) {
            // nothing to do when the tile already shows this page
            if (!(pager.pageIndex != pageIndex
                    || pager.key == null
                    || !document.getKey()
                    .equals(pager.key.substring(pager.key.indexOf("_") + 1))
                    || (viewSize != pager.pageSize
                    && (viewSize == null || !viewSize.equals(pager.pageSize)))
                    || side != pager.alignment)) {
                // Returning here also skips the offset reset at the end, so a slot that keeps its
                // page keeps its pan position. The key check compares the document key with the
                // part of the stored key after its first underscore, and sizes match by identity
                // or equals.
                return;
            }

            pager.state = SlotTile.SearchItemState.PENDING_ITEM;
            pager.pageIndex = pageIndex;
            pager.document = document;
            pager.pageSize = viewSize;
            pager.bounds = viewSize != null ? new Rect(0, 0, viewSize.width, viewSize.height) : null;
            pager.alignment = side;
            pager.zoom = 1.0f;
            pager.translateX = 0;
            pager.translateY = 0;
            pager.highlight = null;
            // The key has the same pageIndex_key form that the error handler parses, e.g. page 12
            // with key "abc" gives "12_abc".
            String pageKey = pageIndex + "_" + document.getKey();
            pager.key = pageKey;
            pager.handler.post(new DispatchRunnable(3, pager, pageKey));
        }

        // Any rebinding resets the slot's offsets and laidOut flag, so updateSlot will not lay the
        // slot out, and createRegion will not report it, until laidOut is set again.
        slot.offsetX = 0;
        slot.offsetY = 0;
        slot.laidOut = false;
        slot.layoutPending = false;
    }

    /**
     * Sums the sheet heights from 0 through beforeIndex inclusive and then scales once by the
     * zoom, e.g. heights 1000 and 1200 at zoom 1.5 give 3300 for index 1. Gaps are not included,
     * and it throws IllegalStateException while sizes load.
     */
    public final float getSheetLength(int beforeIndex) {
        boolean isEven = view.isDoublePage();
        GlRendererHost.ScaleType scaleType = view.getScaleType();
        if (!sizeCache.sizesReady) {
            throw new IllegalStateException();
        }
        List<SizeF2> sizes = sizeCache.getSizes(isEven, scaleType);
        float totalLength = 0;
        for (int i = 0; i <= beforeIndex; i++) {
            totalLength += sizes.get(i).height;
        }

        totalLength *= getZoomFactor();
        return totalLength;
    }

    /**
     * Stores an absolute scroll and makes pageIndex current. The relative offset is read before
     * the new scroll is stored, so the later check tests where the layout was, not where it is
     * going.
     */
    public final void scrollTo(float scrollX, float scrollY, int pageIndex,
            boolean setCurrentImmediately) {
        float scrollOffset = getScrollOffset();
        boolean pageChanged;
        synchronized (LOCK) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;

            // Same sheet while ready: the slots stay as they are, with a relayout in continuous
            // mode only. With setCurrentImmediately, a different page of the same spread still
            // goes through the branch below, with a rotation of 0.
            boolean readyAndSamePage = isReady()
                    && toSheetIndex(currentIndex) == toSheetIndex(pageIndex);
            if (readyAndSamePage && (!setCurrentImmediately || currentIndex == pageIndex)) {
                if (view.isContinuous()) {
                    layoutSlots(setCurrentImmediately);
                }

                pageChanged = false;
            } else {
                // The rotation is computed from currentIndex before setCurrentPage overwrites it,
                // and negated for vertical and reversed layouts to match the side layoutSlots
                // fills. In a non-reversed horizontal layout, a step forward of one gives rotation
                // 1, moving every slot up one index, so the old slot 3, which held the next sheet,
                // becomes the center.
                int slotOffset = toSheetIndex(pageIndex) - toSheetIndex(currentIndex);

                if (view.vertical || isReversed) {
                    slotOffset = -slotOffset;
                }

                int slotCount = slots.length;
                if (slotCount != 0) {
                    // rotate the slots by the sheet delta so loaded slots keep their pages
                    int rotation = slotOffset % slotCount;

                    // Java's % keeps the sign, so a delta of -1 with 9 slots gives -1, which is
                    // turned into 8.
                    if (rotation < 0) {
                        rotation += slotCount;
                    }

                    if (rotation != 0) {
                        int moved = 0;
                        int start = 0;
                        // Cycle rotation in place: each slot moves to index + rotation, wrapping
                        // around; when a cycle closes, the next start index is tried, and moved
                        // counts up to the slot count. E.g. rotation 3 runs the cycles 0,3,6, then
                        // 1,4,7, then 2,5,8.
                        while (moved < slotCount) {
                            SheetSlot current = slots[start];
                            int pos = start;
                            while (true) {
                                pos += rotation;
                                if (pos >= slotCount) {
                                    pos -= slotCount;
                                }

                                SheetSlot next = slots[pos];
                                slots[pos] = current;
                                moved++;
                                if (pos == start) {
                                    start++;
                                    break;
                                }

                                current = next;
                            }
                        }
                    }
                }

                // setCurrentPage runs after the rotation and before layoutSlots, which reads
                // currentIndex to place the center.
                pageChanged = setCurrentPage(pageIndex);

                layoutSlots(setCurrentImmediately);
            }

            // Only when the layout rested on a sheet before this call, and only in paged mode:
            // every non-center slot is updated, and the center too with setCurrentImmediately.
            // With syncZoom the update keeps the zoom; otherwise it resets it to 1.
            if (scrollOffset == 0 && !view.isContinuous()) {
                for (SheetSlot slot : slots) {
                    if (setCurrentImmediately || !isCenterSlot(slot)) {
                        updateSlot(slot, view.syncZoom);
                    }
                }
            }

            // Every slot gets the new relative scroll, whichever branch ran.
            float gapX = getScrollX();
            float gapY = getScrollY();
            for (SheetSlot slot : slots) {
                slot.gapX = gapX;
                slot.gapY = gapY;
                slot.updatePagePositions();
            }
        }

        // The tracker update and the page-change notification run after LOCK is released.
        GlRendererHost.PageTracker pageTracker = view.pageTracker;
        SheetLayout sheetState = view.sheetLayout;
        if (GlRendererHost.isLayoutReady(sheetState)) {
            if (!view.isContinuous()) {
                if (sheetState.getScrollOffset() == 0) {
                    pageTracker.sheetIndex = sheetState.getCurrentSheetIndex();
                }
            }
        }

        if (pageChanged) {
            view.onPageChanged();
        }
    }

    /**
     * Sums sheet widths either from index 0 through lastIndex or, with fromEnd, from the last
     * sheet back to lastIndex, then scales by the zoom. E.g. widths 800, 600, 700 at zoom 2: index
     * 1 gives 2800, or 2600 with fromEnd.
     */
    public final float getSheetSpan(int lastIndex, boolean fromEnd) {
        boolean isEven = view.isDoublePage();
        GlRendererHost.ScaleType scaleType = view.getScaleType();
        if (!sizeCache.sizesReady) {
            throw new IllegalStateException();
        }
        List<SizeF2> sizes = sizeCache.getSizes(isEven, scaleType);
        float totalWidth = 0;

        if (fromEnd) {
            for (int i = sizes.size() - 1; i >= lastIndex; i--) {
                totalWidth += sizes.get(i).width;
            }
        } else {
            for (int i = 0; i <= lastIndex; i++) {
                totalWidth += sizes.get(i).width;
            }
        }

        return totalWidth * getZoomFactor();
    }

    /**
     * Continuous or syncZoom layouts zoom every slot together; otherwise only the center slot
     * changes.
     */
    public final void setScale(float scaleFactor) {
        synchronized (LOCK) {
            if (view.isContinuous() || view.syncZoom) {
                for (SheetSlot slot : slots) {
                    slot.setZoom(scaleFactor);
                }
            } else {
                slots[SLOT_CENTER].setZoom(scaleFactor);
            }
        }
    }

    public final void refreshSlots(boolean isProgressiveRender) {
        for (SheetSlot slot : slots) {
            slot.requestTilesWithFlag(isProgressiveRender);
        }
    }

    /**
     * The new state is stored first. A ConfigTask is posted to the main handler only when the
     * value actually changes, and it carries view.sheetLayout rather than this.
     */
    public final void setState(@NonNull GlRendererHost.LayoutState newState) {
        GlRendererHost.LayoutState oldState = state;
        state = newState;
        if (oldState != newState) {
            SheetLayout sheetLayout = view.sheetLayout;
            view.mainHandler.post(new ConfigTask(view, sheetLayout, newState, 4));
        }
    }

    /**
     * Returns false in continuous mode, before ready, or while the scroll is between sheets. For a
     * gesture along the scrolling axis it then tests whether the center slot can still pan in that
     * direction: a positive distance needs an offset below 0, a negative one an offset above the
     * lower bound. Any other gesture returns true.
     */
    public final boolean canScroll(float distanceX, float distanceY) {
        if (view.isContinuous() || !isReady() || getScrollOffset() != 0) {
            return false;
        }

        if (view.isScrollAlongAxis(distanceX, distanceY)) {
            SheetSlot slot = slots[SLOT_CENTER];
            if (view.vertical) {
                if (distanceY > 0) {
                    if (!(slot.offsetY < 0)) {
                        return false;
                    }
                } else {
                    float minX = pageSize.height - Math.max(
                            slot.getScale(false) * pageSize.height, slot.getMaxHeight(false));

                    if (!(slot.offsetY > minX)) {
                        return false;
                    }
                }
            } else {
                if (distanceX > 0) {
                    if (!(slot.offsetX < 0)) {
                        return false;
                    }
                } else {
                    float minY = getSlotLowerBound(slot);

                    if (!(slot.offsetX > minY)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Idle means ready with the center slot laid out and, in paged mode, the scroll resting on a
     * sheet boundary.
     */
    public final boolean isScrollIdle() {
        return isReady() && isCenterReady()
                && (view.isContinuous() || getScrollOffset() == 0);
    }

    /**
     * Returns the first list index whose renderable matches the key, or -1.
     */
    public final int indexOfKey(@NonNull String resourceKey) {
        int pageCount = sheets.size();
        for (int i = 0; i < pageCount; i++) {
            PageSpec sheet = getSheetItem(i);
            if (sheet != null
                    && sheet.document.getRenderable().matches(resourceKey)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Two passes: an exact match on the normalized location, then a match after converting both
     * sides to ASCII URI form, where non-ASCII characters are percent-encoded, e.g. "é" becomes
     * "%C3%A9". Strings that fail to parse are compared unchanged, and -1 means no match.
     */
    public final int indexOfLocation(@NonNull String sourceLocation) {
        String targetLocation = UriResolver.normalize(sourceLocation);
        int pageCount = sheets.size();
        for (int i = 0; i < pageCount; i++) {
            PageSpec sheet = getSheetItem(i);
            if (sheet != null && targetLocation.equals(sheet.document.getLocation())) {
                return i;
            }
        }

        try {
            targetLocation = new URI(targetLocation).toASCIIString();
        } catch (URISyntaxException ignored) {
        }

        pageCount = sheets.size();
        for (int i = 0; i < pageCount; i++) {
            PageSpec sheet = getSheetItem(i);
            if (sheet != null) {
                String currentLocation = sheet.document.getLocation();
                try {
                    currentLocation = new URI(currentLocation).toASCIIString();
                } catch (URISyntaxException ignored) {
                }

                if (targetLocation.equals(currentLocation)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Chooses a per-page fit in paged mode only. It reads the size of the tile showing the slot's
     * first page and returns null when no size is known, when the entry is missing, or when the
     * entry's edges setting rejects the view orientation (LANDSCAPE needs a wider view, PORTRAIT a
     * taller or square one).
     */
    @Nullable
    public final GlRendererHost.ScaleType getScaleTypeFor(@NonNull SheetSlot slot) {
        if (view.isContinuous()) {
            return null;
        }

        int pageIndex = slot.getPageNumber(0);
        Size2 tilePageSize = null;
        for (SlotTile pager : slot.pages) {
            if (pager.hasPage(pageIndex)) {
                tilePageSize = pager.getPageSize();
                break;
            }
        }

        PageSpec sheet = getSheetItem(pageIndex);
        if (sheet == null || tilePageSize == null) {
            return null;
        }

        if (sheet.edges == EdgeSides.LANDSCAPE
                && view.getWidth() <= view.getHeight()) {
            return null;
        } else if (sheet.edges == EdgeSides.PORTRAIT
                && view.getWidth() > view.getHeight()) {
            return null;
        }

        // Compares aspect ratios. HORIZONTAL picks FIT_HEIGHT for a page relatively wider than the
        // view, VERTICAL picks FIT_WIDTH for a relatively narrower one, and BOTH picks either.
        // Equal ratios or other modes give null. E.g. a 2000x1000 page (ratio 2) in a 1080x1920
        // view (0.5625) gives FIT_HEIGHT.
        float pageRatio = (float) tilePageSize.width / tilePageSize.height;
        float viewRatio = (float) pageSize.width / pageSize.height;
        GlRendererHost.ScaleType scaleType = null;
        if (sheet.edgeMode == EdgeMode.HORIZONTAL) {
            if (pageRatio > viewRatio) {
                scaleType = GlRendererHost.ScaleType.FIT_HEIGHT;
            }
        } else if (sheet.edgeMode == EdgeMode.VERTICAL) {
            if (pageRatio < viewRatio) {
                scaleType = GlRendererHost.ScaleType.FIT_WIDTH;
            }
        } else if (sheet.edgeMode == EdgeMode.BOTH) {
            if (pageRatio > viewRatio) {
                scaleType = GlRendererHost.ScaleType.FIT_HEIGHT;
            } else if (pageRatio < viewRatio) {
                scaleType = GlRendererHost.ScaleType.FIT_WIDTH;
            }
        }

        return scaleType;
    }

    /**
     * The center slot's offsets, i.e. the pan within the current sheet.
     */
    public final float getCenterX() {
        return slots[SLOT_CENTER].offsetX;
    }

    public final float getCenterY() {
        return slots[SLOT_CENTER].offsetY;
    }

    /**
     * Continuous mode collects visible page numbers from all slots, and paged mode the two pages
     * of the center slot. When none are found, currentIndex alone is returned, so the list is
     * never empty.
     */
    @NonNull
    public final ArrayList<Integer> getVisibleIndices() {
        ArrayList<Integer> indices = new ArrayList<>(2);
        if (view.isContinuous()) {
            for (SheetSlot slot : slots) {
                int index1 = slot.getVisiblePageNumber(0);
                if (index1 >= 0) {
                    indices.add(index1);
                }

                int index2 = slot.getVisiblePageNumber(1);
                if (index2 >= 0) {
                    indices.add(index2);
                }
            }
        } else {
            SheetSlot centerSlot = slots[SLOT_CENTER];
            int index1 = centerSlot.getPageNumber(0);
            if (index1 >= 0) {
                indices.add(index1);
            }

            int index2 = centerSlot.getPageNumber(1);
            if (index2 >= 0) {
                indices.add(index2);
            }
        }

        if (indices.isEmpty()) {
            indices.add(currentIndex);
        }

        return indices;
    }

    /**
     * Region info for both page positions of every slot, skipping those that createRegion rejects.
     */
    @NonNull
    public final ArrayList<GlRendererHost.PageLayoutInfo> getRegions() {
        ArrayList<GlRendererHost.PageLayoutInfo> mappedRegions = new ArrayList<>();
        for (SheetSlot slot : slots) {
            GlRendererHost.PageLayoutInfo pageRegion1 = createRegion(slot, slot.getPageNumber(0));
            if (pageRegion1 != null) {
                mappedRegions.add(pageRegion1);
            }

            GlRendererHost.PageLayoutInfo pageRegion2 = createRegion(slot, slot.getPageNumber(1));
            if (pageRegion2 != null) {
                mappedRegions.add(pageRegion2);
            }
        }

        return mappedRegions;
    }

    /**
     * Double-page mode turns the page index into a sheet index; single-page mode uses it directly.
     */
    public final int getCurrentSheetIndex() {
        if (view.isDoublePage()) {
            return toSheetIndex(currentIndex);
        }
        return currentIndex;
    }

    /**
     * Adjusts getSheetX for continuous horizontal layouts. A sheet narrower than the viewport is
     * centred, e.g. 600 in 1000 adds 200. A wider one is shifted by its overflow, e.g. 1500 in
     * 1000 subtracts 500, when reversed with isNext or not reversed without it.
     */
    public final float getSheetLeft(int sheetIndex, boolean isNext) {
        float posLeft = getSheetX(sheetIndex);
        if (!view.isContinuous() || view.vertical) {
            return posLeft;
        }

        float scaledWidth = getCachedSize(sheetIndex).width * getZoomFactor();

        if (pageSize.width > scaledWidth) {
            posLeft += (float) (pageSize.width - scaledWidth) / 2;
        } else if ((isReversed && isNext) || (!isReversed && !isNext)) {
            if (pageSize.width < scaledWidth) {
                posLeft += pageSize.width - scaledWidth;
            }
        }

        return posLeft;
    }

    /**
     * Vertical counterpart of getSheetLeft: shorter sheets are centred, and taller ones are
     * shifted by their overflow when isNext is false, which brings their bottom edge to the
     * viewport's bottom.
     */
    public final float getSheetTop(int sheetIndex, boolean isNext) {
        float posTop = getSheetY(sheetIndex);
        if (!view.isContinuous() || !view.vertical) {
            return posTop;
        }

        float scaledHeight = getCachedSize(sheetIndex).height * getZoomFactor();
        if (pageSize.height > scaledHeight) {
            posTop += (float) (pageSize.height - scaledHeight) / 2;
        } else if (!isNext) {
            posTop += pageSize.height - scaledHeight;
        }

        return posTop;
    }

    /**
     * Highest scroll x. Vertical layouts pin it to 0. Continuous horizontal content narrower than
     * the viewport pins it to its width minus the viewport when not reversed, matching
     * getMinOffsetX, or to 0 when reversed. Otherwise it is the origin of the far-end sheet: the
     * last one when reversed and the first otherwise.
     */
    public final float getMaxOffsetX() {
        if (view.isContinuous()) {
            if (view.vertical) {
                return 0;
            }
            float last_item_w = getSheetSpan(getSheetCount() - 1, false);
            int max_gap = getMaxSheetGap();
            if (last_item_w + max_gap < pageSize.width) {
                if (!isReversed) {
                    return last_item_w + max_gap - pageSize.width;
                }

                return 0;
            }
        } else {
            if (view.vertical) {
                return 0;
            }
        }

        if (isReversed) {
            return getSheetX(getSheetCount() - 1);
        }

        return getSheetX(0);
    }

    /**
     * Most negative x offset a slot may pan to: the viewport width minus the larger of the scaled
     * viewport width and the content width, e.g. width 1000 at scale 2 gives -1000.
     */
    public final float getSlotLowerBound(@NonNull SheetSlot slot) {
        return pageSize.width - Math.max(slot.getScale(false) * pageSize.width,
                slot.getContentWidth(false));
    }

    /**
     * Lowest scroll x. A zoomed vertical continuous column may pan by its zoomed overflow, e.g.
     * 1000 at zoom 1.5 gives -500. Narrow non-reversed horizontal content is pinned as in
     * getMaxOffsetX, and every other case gives 0.
     */
    public final float getMinOffsetX() {
        if (view.isContinuous()) {
            if (view.vertical) {
                return pageSize.width - getZoomFactor() * pageSize.width;
            }

            float last_item_w = getSheetSpan(getSheetCount() - 1, false);
            int max_gap = getMaxSheetGap();
            if (last_item_w + max_gap < pageSize.width && !isReversed) {
                return last_item_w + max_gap - pageSize.width;
            }
        }

        return 0;
    }

    /**
     * Lowest scroll y. Horizontal continuous allows the zoomed overflow. Vertical continuous
     * allows the scaled content plus gaps beyond one viewport, e.g. 5000 of content, 40 of gaps
     * and a 1200 viewport give -3840, or 0 when it all fits. Paged vertical stops at the last
     * sheet's origin and paged horizontal at 0.
     */
    public final float getMinOffsetY() {
        if (view.isContinuous()) {
            if (!view.vertical) {
                return pageSize.height - getZoomFactor() * pageSize.height;
            }

            float last_item_h = getSheetLength(getSheetCount() - 1);
            int max_gap = getMaxSheetGap();
            if (!(last_item_h + max_gap < pageSize.height)) {
                return pageSize.height - (last_item_h + max_gap);
            }
        } else if (view.vertical) {
            return getSheetY(getSheetCount() - 1);
        }

        return 0;
    }

    /**
     * Sum of all gaps between sheets, e.g. 5 sheets with 20-pixel gaps give 80; gaps are not
     * scaled by zoom.
     */
    public final int getMaxSheetGap() {
        int pageGap = view.getPageGap();
        return (getSheetCount() - 1) * pageGap;
    }

    /**
     * Builds the region info for one page of a slot. Returns null when the entry is missing, when
     * neither a bitmap nor a blank size is known, when the slot is not laid out, or when the tile
     * has zero size or its rectangle is not inside the slot.
     */
    @Nullable
    public final GlRendererHost.PageLayoutInfo createRegion(@NonNull SheetSlot slot, int pageIndex) {
        PageSpec sheet = getSheetItem(pageIndex);
        if (sheet == null) {
            return null;
        }

        Size2 pageSize = this.pageSize;
        Size2 bitmapSize = null;
        // Only the first tile showing the page counts: a rendered tile reports its bitmap size and
        // a blank one the viewport size it was bound with.
        for (SlotTile pager : slot.pages) {
            if (pager.hasPage(pageIndex)) {
                if (pager.hasBitmap()) {
                    bitmapSize = pager.renderer.bitmapSize;
                } else if (pager.state == SlotTile.SearchItemState.BLANK) {
                    bitmapSize = pager.pageSize;
                }

                break;
            }
        }

        RectF bounds = null;
        if (slot.laidOut) {
            for (SlotTile pager : slot.pages) {
                if (!pager.hasPage(pageIndex)) {
                    continue;
                }

                float width = pager.getWidth(false);
                float height = pager.getHeight(false);
                if (width == 0 || height == 0) {
                    break;
                }

                float left = pager.getLeft();
                float top = pager.renderer.position.y;
                float right = width + left;
                float bottom = height + top;
                if (slot.isInside(left, top, right, bottom)) {
                    bounds = new RectF(left, top, right, bottom);
                    break;
                }
            }
        }

        if (pageSize == null || bitmapSize == null || bounds == null) {
            return null;
        }

        // searchIndex is the position of the slot's tile within view.highlights, matched by
        // identity, or -1.
        BitmapTexture searchItem = slot.getTile(pageIndex);
        int searchIndex = -1;
        BitmapTexture[] highlights = view.highlights;
        if (searchItem != null && highlights != null) {
            for (int i = 0; i < highlights.length; i++) {
                if (searchItem == highlights[i]) {
                    searchIndex = i;
                    break;
                }
            }
        }

        RegionSource document = sheet.document;
        ArrayList<RectF> linkBounds;
        // Link rectangles come from every area that reports bounds; without an area map the list
        // is empty rather than null.
        AreaMap regionMap = document.getAreaMap();
        if (regionMap != null) {
            linkBounds = new ArrayList<>();
            for (AreaMap.Area link : regionMap.areas) {
                RectF type = link.getBounds();
                if (type != null) {
                    linkBounds.add(type);
                }
            }
        } else {
            linkBounds = new ArrayList<>();
        }

        return new GlRendererHost.PageLayoutInfo(document.getKey(), pageIndex, searchIndex,
                pageSize, bitmapSize, bounds, linkBounds, sheet instanceof BlankSheetItem);
    }

    /**
     * The center slot's scale serves as the zoom for every continuous size and offset calculation.
     */
    public final float getZoomFactor() {
        return slots[SLOT_CENTER].getScale(false);
    }

    /**
     * Offset from the current sheet along the scrolling axis; 0 means the view rests on a sheet
     * boundary, which canScroll, isScrollIdle and scrollTo treat as settled.
     */
    public final float getScrollOffset() {
        return view.vertical
                ? getScrollY()
                : getScrollX();
    }

    /**
     * SLOT_PREV and SLOT_NEXT are the slots directly beside the center. SLOT_CENTER is (3 + 5) / 2
     * = 4, SLOT_COUNT is (3 << 1) + 3 = 9 and SLOTS is the same count, so loops bounded by i +
     * SLOT_CENTER < SLOTS run i from 1 to 4.
     */
    private static final int SLOT_PREV = 3;

    private static final int SLOT_NEXT = 5;

    private static final int SLOT_CENTER = (SLOT_PREV + SLOT_NEXT) / 2;

    private static final int SLOT_COUNT = (SLOT_PREV << 1) + 3;

    private static final int SLOTS = SLOT_COUNT;
}
