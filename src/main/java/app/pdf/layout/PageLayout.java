package app.pdf.layout;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.render.CallbackAdapter2;
import app.log.PageRenderer2;
import app.log.RequestQueues;
import app.log.Size2;
import app.log.TileFiller;
import app.render.TexturePainter;

/** Positions up to two page slots within the view, computes per-page scale and offset, and
 * draws the page textures. */
public final class PageLayout {

    /**
     * Slot 0 is the reference slot: getScale, getContentWidth and isInside read only it, and
     * isSingleColumn reads both slots.
     */
    public final PageSlot[] pages = new PageSlot[2];
    public GlRendererHost.ScaleType scaleType = GlRendererHost.ScaleType.FIT_CENTER;

    public float marginTop; public float marginLeft;
    public float contentWidth; public float contentHeight;
    public float gapX; public float gapY;
    public float offsetX; public float offsetY;
    public float viewLeft; public float viewTop;
    public float scrollX; public float scrollY;
    public float viewWidth; public float viewHeight;
    /**
     * laidOut gates getScale(false), getMaxHeight, getContentWidth and getPageAt. hadPendingLayout
     * is the copy of pendingLayout taken by saveState and gates getScale(true).
     */
    public boolean laidOut; public boolean pendingLayout; public boolean hadPendingLayout;
    public boolean needsRedraw;
    public boolean interacting;

    /** Constructs a layout engine with two page-renderer slots initialised against {@code ad},
     * {@code wp} and {@code events}. */
    public PageLayout(@NonNull CallbackAdapter2 ad,
                      @NonNull RequestQueues wp,
                      @NonNull PageEvents events) {
        // Each slot gets its own renderer, but both share the same adapter, queues and events.
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new PageSlot(new PageRenderer2(ad, wp, events));
        }
    }

    //// Layout

    /** Computes the in-spread offset of every page slot for the current scale type; returns
     * early while a visible slot has no dimensions yet. */
    public final void computeLayout() {
        // A zero-sized view leaves every slot's offset as it was.
        if (viewWidth <= 0 || viewHeight <= 0) return;

        PageSlot[] pages = this.pages;
        int pageCount = pages.length;

        float maxHeight = 0;
        float colWidth1 = 0; float colWidth2 = 0;
        // Compute the left and right column widths and the tallest page.
        for (int i = 0; i < pageCount; i++) {
            PageSlot p = pages[i];
            float width  = p.getWidth(false);
            float height = p.getHeight(false);
            // A visible slot without dimensions aborts the whole pass, so no slot moves until
            // every visible slot is sized. Hidden unsized slots are skipped.
            if (width == 0 || height == 0) {
                if (p.isVisible()) return; // Stall until page dimensions available
                continue;
            }
            // If both slots share an alignment, the later slot's width is the one kept for that
            // column.
            if (p.alignment == PageAlignment.LEFT) {
                colWidth1 = width;
            } else if (p.alignment == PageAlignment.RIGHT) {
                colWidth2 = width;
            }
            if (maxHeight < height) maxHeight = height;
        }

        float fitWidth;
        float fitHeight;
        float x,y;
        // Compute where each page is placed.
        for (int i = 0; i < pageCount; i++) {
            PageSlot p = pages[i];
            float width  = p.getWidth(false);
            float height = p.getHeight(false);
            if (width == 0 || height == 0) continue;
            fitWidth  = viewWidth  * p.zoomLevel;
            fitHeight = viewHeight * p.zoomLevel;
            x = 0;
            // Centers the page in the taller of the zoomed view and the tallest page. For example,
            // viewHeight 1000, zoom 1, maxHeight 800 and height 600 give y = 200.
            y = (Math.max(fitHeight, maxHeight) - height) / 2;

            // Set page x.
            GlRendererHost.ScaleType mode = scaleType;
            // FIT_WIDTH matches neither branch, so x stays 0.
            if (mode == GlRendererHost.ScaleType.FIT_HEIGHT) {
                boolean isSecond = p.alignment == PageAlignment.RIGHT;
                // isSingleColumn throws outside FIT_HEIGHT, so this call must stay inside this
                // branch.
                boolean isSingleColumn = isSingleColumn();
                // A right page starts after the left column. In single-column mode slot 1 is
                // empty, so the page is shifted by its own width instead.
                if (isSecond)
                    x = isSingleColumn ? width : colWidth1;

                if (p.alignment != PageAlignment.CENTER) {
                    if (!isSingleColumn) {
                        // Centers the pair when it is narrower than the view. For example,
                        // fitWidth 1000 with columns 300 and 400 gives a span of 300, so x grows
                        // by 150.
                        float span = fitWidth - (colWidth1 + colWidth2);
                        if (span > 0) x += span / 2f;
                    }
                } else {
                    x = (fitWidth - width) / 2f;
                }
            } else if (mode == GlRendererHost.ScaleType.FIT_CENTER) {
                // The left page's right edge sits at the view middle or further right. For
                // example, fitWidth 1000, width 300 and colWidth2 400 give max(500, 400) - 300 =
                // 200.
                if (p.alignment == PageAlignment.LEFT) {
                    x = Math.max(
                            fitWidth / 2,
                            Math.max(width, colWidth2)) - width;
                } else if (p.alignment == PageAlignment.RIGHT) {
                    // The right page starts at the view middle, or after the wider of the two
                    // columns.
                    x = Math.max(Math.max(colWidth1, width), fitWidth / 2);
                } else { // CENTER
                    x = (fitWidth - width) / 2;
                }
            }

            // Fix page x & y.
            if (x < 0) x = 0;
            // Together with the x clamp, this makes a page larger than the zoomed view start at
            // the spread origin instead of a negative offset.
            if (y < 0) y = 0;
            p.offsetX = x;
            p.offsetY = y;
        }
    }

    /** Adds the spread origin (scaled content offset, margin, gap and scroll offset) to each
     * slot's in-spread offset to get the absolute position of the slot's renderer. */
    public final void updatePagePositions() {
        PageSlot[] pages = this.pages;

        // getScale(false) is 1 until laidOut is set, so before that the content offsets are not
        // multiplied by the zoom.
        float mainLeft   = getScale(false) * contentWidth + marginLeft + gapX + offsetX; // Horizontal origin of the spread.
        float mainTop    = getScale(false) * contentHeight + marginTop + gapY + offsetY; // Vertical origin of the spread.

        for (int i = pages.length; --i >= 0; ) {
            PageSlot p = pages[i];
            float x = mainLeft + p.offsetX;
            float y = mainTop  + p.offsetY;

            // Set the absolute position where the renderer should be.
            p.renderer.position.set(x, y);
        }
    }

    /** Resets the scroll offsets, the layout flags and every page slot. */
    public final void reset() {
        // hadPendingLayout, needsRedraw and the saved view and scroll fields keep their values.
        offsetY = offsetX = 0;
        laidOut = pendingLayout = false;
        PageSlot[] pages = this.pages;
        for (PageSlot p : pages)
            p.reset();
    }

    /** Posts a tile-fill request for every visible slot that has not been requested yet and
     * whose renderer holds both a bitmap and a texture. */
    public final void requestAllTiles() {
        for (PageSlot p : pages) {
            PageRenderer2 r = p.renderer;
            // Position and scale are copied into the task when it is posted, so later moves do not
            // change a queued request.
            if (p.isVisible() &&
                    !p.isRequested()) {
                float x = r.position.x;
                float y = r.position.y;
                float scale = r.scale;
                // Without both a bitmap and a texture no request is posted, and this method leaves
                // the slot untouched for a later call.
                if (r.bitmap != null &&
                        r.texture != null) {
                    int index = r.pageIndex;
                    TileFiller task = new TileFiller(r,
                            index, x, y, scale,
                            false);
                    r.adapter.post(task);
                }
            }
        }
    }

    /** Same as {@link #requestAllTiles()}, passing {@code ignoreCheck} to every posted
     * request. */
    public final void requestTilesWithFlag(boolean ignoreCheck) {
        for (PageSlot p : pages) {
            PageRenderer2 r = p.renderer;
            if (p.isVisible() &&
                    !p.isRequested()) {
                float x = r.position.x;
                float y = r.position.y;
                float scale = r.scale;
                if (r.bitmap != null &&
                        r.texture != null) {
                    int index = r.pageIndex;
                    TileFiller task = new TileFiller(r,
                            index, x, y, scale,
                            ignoreCheck);
                    r.adapter.post(task);
                }
            }
        }
    }

    // Draw textures

    /** Draws each loaded page texture with {@code painter}: at the last rendered position and
     * scale when the slot has a crop rect, otherwise scaled to fit its share of the spread
     * bounds. */
    public final void draw(@NonNull TexturePainter painter) {
        RectF area = getBounds();
        // With no bounds (all slots empty, a zero-sized view, or an off-screen spread), nothing is
        // drawn, not even loaded textures.
        if (area == null) return;

        PageSlot[] pages = this.pages;

        float bW = area.width(); // Bound Width, Bound Height
        float bH = area.height();

        // Iterate over each page image and draw
        for (PageSlot p : pages) {
            BitmapTexture m = p.getTexture();
            if (m != null) {
                Rect src = p.cropRect;
                // Only the first texture id is drawn.
                int[] value = m.textureIds;
                Size2 sz = m.texture;
                // Cropped pages ignore area and use the lastPosition and lastScale snapshot
                // written by saveState.
                if (src != null) { // If page cropping is required
                    PageRenderer2 r = p.renderer;
                    PointF pos = r.lastPosition;
                    float x = pos.x;
                    float y = pos.y;
                    float scale = r.lastScale;

                    painter.setFillColor(0);
                    painter.drawTextureRect(
                            value[0], sz.width, sz.height,
                            m.bounds, src, x, y, scale);

                } else { // Fit the page into the bounds
                    // Left and right pages each take half of the bound width.
                    float pW = p.alignment != PageAlignment.LEFT &&
                                    p.alignment != PageAlignment.RIGHT ?
                            bW : bW / 2;
                    float pH = bH;

                    // Scale to fit while keeping the aspect ratio.
                    float sc;
                    float H, W;
                    float x, y;

                    // Equal to min(pW / w, pH / h). For example, a 800x1200 texture in pW 500, pH
                    // 1000 gives sc 0.625, W 500, H 750 and y 125.
                    sc = 1f / Math.max(sz.width / pW, sz.height / pH);
                    W = sz.width * sc;
                    H = sz.height * sc;

                    PageAlignment align = p.alignment;
                    // The left page's right edge meets the middle of the bounds, and the right
                    // page starts there.
                    if (align == PageAlignment.LEFT) x = pW - W;
                    else if (align == PageAlignment.RIGHT) x = pW;
                    else x = (pW - W) / 2f; // CENTER

                    // Center page vertically
                    y = (pH - H) / 2f;

                    // Fit-branch coordinates are relative to area, so they include the scroll
                    // captured in saveState.
                    x += area.left;
                    y += area.top;

                    painter.setFillColor(0);
                    painter.drawTextureRect(
                            value[0], sz.width, sz.height,
                            m.bounds, m.bounds, x, y, sc);
                }
            }
        }
    }

    /** Returns the texture of the slot holding {@code pageIndex}, else {@code null}. */
    @Nullable
    public final BitmapTexture getTile(int pageIndex) {
        for (PageSlot p : pages) {
            if (p.containsPage(pageIndex))
                return p.getTexture();
        }
        return null;
    }

    /** Returns the bounding rect of the spread, or {@code null} when every slot is empty, the
     * view is zero-sized, or the rect lies entirely outside the rendered page area. */
    @Nullable
    public final RectF getBounds() {
        PageSlot[] pages = this.pages;
        boolean isReady = false;

        for (PageSlot p : pages) {
            // Any non-EMPTY slot counts, BLANK included.
            if (p.state != PageSlot.State.EMPTY) {
                isReady = true;
                break;
            }
        }
        if (!isReady ||
                viewWidth <= 0 || viewHeight <= 0)
            return null;

        float scale = getScale(true);
        float startX = viewLeft + scrollX;
        float startY = viewTop  + scrollY;
        float endX = startX + Math.max(viewWidth * scale, getContentWidth(true));
        float endY = startY + Math.max(viewHeight * scale, getMaxHeight(true));

        // isInside measures against the first renderer's size; when that size is null, this
        // returns null.
        if (isInside(startX, startY, endX, endY))
            return new RectF(startX, startY, endX, endY);
        return null;
    }

    /** Returns the page number of the slot at {@code slotIndex}. */
    public final int getPageNumber(int slotIndex) {
        return pages[slotIndex].pageNumber;
    }

    /** Returns the page number of the slot at {@code slotIndex} when its on-screen rect
     * intersects the rendered area, or {@code -1} otherwise. */
    public final int getVisiblePageNumber(int slotIndex) {
        PageSlot page = pages[slotIndex];

        float width = page.getWidth(false);
        float height = page.getHeight(false);
        if (width == 0 || height == 0) {
            return -1;
        }

        float x = page.getX();
        // x comes from getX and y from the renderer position, the same pair getPageAt uses.
        float y = page.renderer.position.y;

        if (isInside(x, y, x + width, y + height))
            return page.pageNumber;
        return -1;
    }

    /** Returns the zoom factor: the first slot's {@code zoomLevel} when {@code forSize} is
     * {@code false}, otherwise its last rendered scale relative to its fit scale; {@code 1}
     * when the matching layout flag is not set. */
    public final float getScale(boolean forSize) {
        // && binds tighter than ||, so each flag is checked only for its own forSize value.
        if (forSize && !hadPendingLayout
                || !forSize && !laidOut)
            return 1;

        PageSlot p = pages[0];
        // The snapshot ratio is the zoom at the last saveState. For example, lastScale 1.5 and
        // fitScale 0.75 give 2.
        return forSize ? p.renderer.lastScale / p.fitScale : p.zoomLevel;
    }

    /** Returns the tallest slot height, or zero when the layout has not yet been laid out. */
    public final float getMaxHeight(boolean forSize) {
        if (!laidOut) return 0;

        float w = 0;
        for (PageSlot p : pages) {
            float pW = p.getHeight(forSize);
            if (pW == 0) continue;

            if (w < pW) w = pW;
        }
        return w;
    }

    /** Returns the content width for the current scale type, or zero when the layout has not
     * yet been laid out. */
    public final float getContentWidth(boolean forSize) {
        if (!laidOut) return 0;

        if (scaleType == GlRendererHost.ScaleType.FIT_WIDTH) {
            return pages[0].getWidth(forSize);
        } else if (scaleType == GlRendererHost.ScaleType.FIT_HEIGHT) {
            // Reserves room for the empty partner column as twice slot 0's unzoomed width,
            // whatever forSize is.
            if (isSingleColumn()) return pages[0].getWidth(false) * 2;
            if (laidOut) { // Sum all page widths.
                float sum = 0;
                PageSlot[] pages = this.pages;
                for (int i = 0; i < pages.length; i++) {
                    sum += pages[i].getWidth(forSize);
                }
                return sum;
            }
        } else { // FIT_CENTER
            // A CENTER slot fills the spread alone. Otherwise both halves take the widest page,
            // matching computeLayout's placement around fitWidth / 2; widths 300 and 400 give 800.
            float max = 0;
            PageSlot[] pages = this.pages;
            for (int i = 0; i < pages.length; i++) {
                PageSlot p = pages[i];
                float w = p.getWidth(forSize);
                if (w == 0) continue;

                if (p.alignment == PageAlignment.CENTER)
                    return w;

                if (max < w) max = w;
            }
            return max * 2;
        }
        return 0;
    }

    /** In height mode, tells whether the first page has a size, is aligned left or right, and
     * the second slot is empty. */
    public final boolean isSingleColumn() {
        if (scaleType != GlRendererHost.ScaleType.FIT_HEIGHT)
            throw new IllegalStateException();

        PageSlot[] pages = this.pages;
        PageSlot a = pages[0];
        PageSlot b = pages[1];
        return a.pageSize != null &&
                (a.alignment == PageAlignment.LEFT ||
                        a.alignment == PageAlignment.RIGHT) &&
                b.state == PageSlot.State.EMPTY;
    }

    /** Tells whether the rect overlaps the first renderer's size area. */
    public final boolean isInside(float startX, float startY,
                                  float endX, float endY) {
        Size2 sz = pages[0].renderer.size;
        // The comparisons are strict, so a rect that only touches an edge is not inside.
        return sz != null &&
                startX < sz.width  && endX > 0 &&
                startY < sz.height && endY > 0;
    }

    /** Returns the page number of the slot containing (x, y), or {@code -1} if no slot
     * contains the point. Returns {@code -1} before the layout has been laid out. */
    public final int getPageAt(float x, float y) {
        if (!laidOut) return -1;

        PageSlot[] pages = this.pages;
        for (PageSlot p : pages) {
            float width = p.getWidth(false);
            float height = p.getHeight(false);
            if (width == 0 || height == 0) continue;

            // Ranges are half-open, so a point on a right or bottom edge misses this page. If
            // slots overlap, the first matching slot wins.
            if (x < p.getX() || x >= p.getX() + width) continue;

            float top = p.renderer.position.y;
            if (y < top || y >= top + height) continue;

            return p.pageNumber;
        }
        return -1;
    }

    /** Applies a scale-type change: recomputes each slot's fit scale against the current view,
     * updates positions and layout, marks the layout laid out and, when every sized slot has
     * an image, sets {@code pendingLayout}. */
    public final void setScaleType(@NonNull GlRendererHost.ScaleType scaleType) {
        // The type is stored even when the rest is skipped; computeLayout and getContentWidth read
        // it later.
        this.scaleType = scaleType;

        if (viewWidth <= 0 || viewHeight <= 0)
            return;

        PageSlot[] pages = this.pages;
        boolean changed = false;
        boolean hasImage = true;

        // A visible slot without a size returns mid-loop. Slots already handled keep their new
        // fitScale and scale, while positions, layout and flags stay unchanged.
        for (PageSlot p : pages) {
            Size2 sz = p.getPageSize();

            if (sz == null) {
                if (p.isVisible()) {
                    // Stall until page size is known.
                    return;
                }
                continue;
            }

            // Visible slots need a renderer texture. Hidden slots count as having an image only in
            // the BLANK state.
            Object texture = p.isVisible() ? p.renderer.texture : (
                    p.state == PageSlot.State.BLANK ? p.pageSize : null);
            if (texture == null) {
                hasImage = false;
            }

            float scale;
            switch (scaleType) {
                case FIT_WIDTH:
                    // scale to set page width to fill the view
                    scale = viewWidth / sz.width;
                    break;
                case FIT_HEIGHT:
                    // scale to set page height to fill the view
                    scale = viewHeight / sz.height;
                    break;
                // Left and right pages get half the width. For example, a 1000x800 view and a
                // 600x800 LEFT page give min(500/600, 800/800) ≈ 0.833.
                default:
                    // scale to fit the whole page; left and right pages get half the width
                    float width = (p.alignment == PageAlignment.LEFT ||
                            p.alignment == PageAlignment.RIGHT) ?
                                    viewWidth / 2 : viewWidth;
                    scale = Math.min(width / sz.width, viewHeight / sz.height);
            }

            p.fitScale = scale;
            float renderScale = scale * p.zoomLevel;
            // An exception here leaves the earlier slots already rescaled.
            if (renderScale <= 0) throw new IllegalArgumentException();
            p.renderer.scale = renderScale;

            changed = true;
        }

        if (changed) {
            // updatePagePositions reads the offsets before computeLayout rewrites them. On the
            // first pass getScale(false) still returns 1, because laidOut is raised afterwards.
            updatePagePositions();

            computeLayout();

            laidOut = true;
            // pendingLayout is only raised here, never cleared; reset clears it.
            if (hasImage) pendingLayout = true;
        }
    }

    /** Snapshots each slot's {@code renderer.position} and {@code renderer.scale} into
     * {@code lastPosition} and {@code lastScale}, the spread origin into
     * {@link #viewLeft viewLeft} / {@link #viewTop viewTop}, the scroll offsets into
     * {@link #scrollX scrollX} / {@link #scrollY scrollY}, and {@code pendingLayout} into
     * {@code hadPendingLayout}. */
    public final void saveState() {
        PageSlot[] pages = this.pages;
        for (PageSlot p : pages) {
            PageRenderer2 r = p.renderer;
            r.lastPosition.set(r.position);
            r.lastScale = r.scale;
        }
        // Unlike updatePagePositions, this origin excludes offsetX and offsetY. Those go into
        // scrollX and scrollY, and getBounds adds them back.
        viewLeft = getScale(false) * contentWidth + marginLeft + gapX;
        viewTop = getScale(false) * contentHeight + marginTop + gapY;
        scrollX = offsetX;
        scrollY = offsetY;
        // Decides whether getScale(true) returns the snapshot ratio or 1.
        hadPendingLayout = pendingLayout;
    }

    /** Sets every slot's zoom level to {@code zoom}, combines it with the slot's fit scale to
     * produce the render scale, and re-runs positioning and layout. */
    public final void setZoom(float zoom) {
        PageSlot[] pages = this.pages;
        for (PageSlot p : pages) {
            p.zoomLevel = zoom;
            float scale = p.fitScale * zoom;
            PageRenderer2 r = p.renderer;
            // A zoom <= 0 or a zero fitScale throws after this slot's zoomLevel has already
            // changed.
            if (scale <= 0) throw new IllegalArgumentException();
            r.scale = scale;
        }
        updatePagePositions();

        computeLayout();
    }


}
