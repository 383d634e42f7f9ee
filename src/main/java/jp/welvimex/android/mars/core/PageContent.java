/*
 * Lays out three page slots in view pixels by writing rectangles into ViewerCore: slot 0 is the
 * previous page, slot 1 the current page and slot 2 the next page. Slot 1's rectangle drives
 * almost everything: getPageX/getPageY, the scroll ranges, overscroll and the zoom scale are all
 * derived from it. Slots 0 and 2 are placed beside slot 1, separated by settings.pageGap, along x
 * or y depending on vertical and on viewer.isReversed. scrollBy moves the slots and shifts the
 * viewer to a neighbour once the move crosses the view centre. refreshView pushes a refresh
 * command and then, through the callback's controller, syncs the renderer, the selection geometry
 * and the scroll counter. A size change sets sizeChanged, and the next updateLayout then re-fits
 * every slot through settleSlide.
 */
package jp.welvimex.android.mars.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.BufferOverflowException;
import java.util.ArrayList;

import geometry.Dimension;
import region.PageRegion;
import scroll.PageScroller;
import selection.Quad;
import util.CoordinateUtils;

public final class PageContent {
    public final ViewerCore viewer;
    public final ViewerController.LayoutSettings settings;
    public final PageScroller scroller;

    /**
     * When true, pages stack and scroll along y; otherwise they scroll along x, and the
     * vertical-only and horizontal-only helpers below branch on it.
     */
    public boolean vertical = false;
    /**
     * Neighbour layouts start from slot 1's own left/top and multiply their fitted size by the
     * zoom only when this is set and the zoom is above 1.
     */
    public boolean allowZoom = false;
    /**
     * This is the requested mode; getEffectiveMode substitutes SLIDE in several states, so read
     * the effective mode for drawing decisions.
     */
    public ViewerController.ViewMode mode = ViewerController.ViewMode.SLIDE;
    public int viewWidth;
    public int viewHeight;
    /**
     * Set from outside when the view size changes; updateLayout then runs settleSlide, which
     * clears it again.
     */
    public boolean sizeChanged;
    /**
     * canRotate returns true only while this is set, orientation is LANDSCAPE and the page reports
     * itself rotatable.
     */
    public boolean orientationLocked = false;
    public Orientation orientation;
    /**
     * While null, refreshView only queues and flushes its command, and the scroll counter methods
     * do nothing.
     */
    @Nullable
    public ViewerController.LayoutCallback callback;

    public PageContent(
            @NonNull Context context,
            @NonNull ViewerCore viewer,
            @NonNull ViewerController.LayoutSettings settings
    ) {
        this.viewer = viewer;
        this.settings = settings;
        this.scroller = new PageScroller(context, new AccelerateDecelerateInterpolator());

        // All three slots start as empty rectangles, so getPageWidth reads 0 and getPageX/getPageY
        // return 0 until a layout runs.
        viewer.setPageRect(0, 0, 0, 0, 0);
        viewer.setPageRect(1, 0, 0, 0, 0);
        viewer.setPageRect(2, 0, 0, 0, 0);

        refreshView();
    }

    /**
     * Reports whether a scroll of (x, y) carries the current page's trailing edge, padded by half
     * the page gap, across the view centre; scrollBy then shifts the viewer forward. Horizontal
     * example: viewWidth 1000 (centre 500), gap 20 (margin 10), pageX -480, content width 1000.
     * Before the move, -480 + 1000 + 10 = 530 ≥ 500. With x = 40, -480 - 40 + 1000 + 10 = 490 <
     * 500, so the result is true.
     */
    public final boolean canScrollForward(int x, int y) {
        boolean result;

        int margin = settings.pageGap / 2;

        if (vertical) {
            final int center = viewHeight / 2;
            final int pageY = getPageY();
            final int scrolledY = pageY - y;
            final int contentHeight = getContentHeight();

            // In reversed order, forward means the page's top edge passing from above the centre
            // to at or below it, rather than its bottom edge rising past the centre.
            if (viewer.isReversed()) {
                result =
                        pageY - margin < center &&
                                scrolledY - margin >= center;
            } else {
                result =
                        pageY + contentHeight + margin >= center &&
                                scrolledY + contentHeight + margin < center;
            }
        } else {
            final int center = viewWidth / 2;
            final int pageX = getPageX();
            // A page narrower than the view still counts as view-wide, which matches the centred
            // origin used by getPageX.
            final int contentWidth = Math.max(viewer.getPageWidth(1), viewWidth);

            result =
                    pageX + contentWidth + margin >= center &&
                            pageX - x + contentWidth + margin < center;
        }

        return result;
    }

    /**
     * Mirror of canScrollForward for the leading edge, which moves from before the centre to at or
     * beyond it. Horizontal example: centre 500, margin 10, pageX 480 gives 470 < 500. With x =
     * -40, x2 = 520 and 510 ≥ 500, so the result is true.
     */
    public final boolean canScrollBackward(int x, int y) {
        boolean result;

        int margin = settings.pageGap / 2;

        if (vertical) {
            final int center = viewHeight / 2;
            final int pageY = getPageY();
            final int scrolledY = pageY - y;
            final int contentHeight = getContentHeight();

            if (viewer.isReversed()) {
                result = pageY + contentHeight + margin >= center &&
                        scrolledY + contentHeight + margin < center;
            } else {
                result = pageY - margin < center &&
                        scrolledY - margin >= center;
            }
        } else {
            final int center = viewWidth / 2;
            final int x1 = getPageX();
            final int x2 = x1 - x;

            result =
                    x1 - margin < center &&
                            x2 - margin >= center;
        }

        return result;
    }

    /**
     * Runs after a backward shift and moves the controller's scroll counter by +1 when reversed
     * and -1 otherwise; decrementScrollCounter is the exact mirror. refreshView resets the count
     * to 0 whenever there is no overscroll.
     */
    public final void incrementScrollCounter() {
        if (callback != null) {
            final ViewerController.ScrollCounter counter = callback.owner.scrollCounter;
            if (counter.owner.core.isReversed()) {
                counter.count++;
                return;
            }
            counter.count--;
        }
    }

    public final void decrementScrollCounter() {
        if (callback != null) {
            final ViewerController.ScrollCounter counter = callback.owner.scrollCounter;
            if (counter.owner.core.isReversed()) {
                counter.count--;
                return;
            }
            counter.count++;
        }
    }

    /**
     * Places slot 0 next to slot 1 on the leading side and does nothing while the page is blank or
     * loading. The fit mode comes from page 0's size at scale 1. The rectangle size comes from its
     * size at its own page scale times the current zoom, passed through the same fit.
     */
    public final void layoutPreviousPage() {
        if (isPageUnloaded()) {
            return;
        }

        float zoom = getZoomScale();

        final FitMode mode = chooseFitMode(0, viewer.measurePage(0, 1f, viewWidth, viewHeight));
        final Dimension size = viewer.measurePage(0, viewer.getPageScale(0) * zoom, viewWidth, viewHeight);

        int width = getFittedWidth(mode, size);
        int height = getFittedHeight(mode, size);

        int baseX = 0;
        int baseY = 0;

        // When zoomed, the neighbour aligns to slot 1's raw left/top and its fitted size is
        // multiplied by the zoom; the compound assignment truncates to int. Otherwise it follows
        // slot 1's scroll position on the scroll axis only.
        if (allowZoom && zoom > 1f) {
            baseX = getPageLeft();
            baseY = getPageTop();

            width *= zoom;
            height *= zoom;
        } else {
            if (vertical) {
                // In vertical mode the previous page is right-aligned to the view, so the clamp
                // below leaves this value unchanged.
                baseX = viewWidth - width;
                baseY = getPageY();
            } else {
                baseX = getPageX();
            }
        }

        // The cross-axis base is kept no smaller than the view size minus the page size. For
        // example, viewHeight 800 and height 1000 give a floor of -200.
        baseX = vertical
                ? Math.max(baseX, viewWidth - width)
                : baseX;
        baseY = vertical
                ? baseY
                : Math.max(baseY, viewHeight - height);

        final int gap = settings.pageGap;

        int x = baseX;
        int y = 0;

        // In slide mode the page sits one gap beyond slot 1: above it at baseY - height - gap
        // normally, or below slot 1's bottom when reversed. Other modes pin it to a view edge
        // instead: the bottom (viewHeight - height) normally, or the top when reversed.
        if (vertical) {
            if (isSlideMode()) {
                if (viewer.isReversed()) {
                    y = baseY + getPageHeight() + gap;
                } else {
                    y = baseY - height - gap;
                }
            } else {
                y = viewer.isReversed() ? 0 : (viewHeight - height);
            }
        } else {
            if (isSlideMode()) {
                // Slide mode puts the page to the left of slot 1. For example, baseX 0, width 1000
                // and gap 20 give x = -1020. Other modes right-align it to the view.
                x = baseX - width - gap;
            } else {
                x = viewWidth - width;
            }
            y = baseY;
        }

        viewer.setPageRect(0, x, y, x + width, y + height);
    }

    /**
     * Mirror of layoutPreviousPage that places slot 2 on the trailing side of slot 1.
     */
    public final void layoutNextPage() {
        if (isPageUnloaded()) {
            return;
        }

        float zoom = getZoomScale();

        final FitMode mode = chooseFitMode(2, viewer.measurePage(2, 1f, viewWidth, viewHeight));
        final Dimension size = viewer.measurePage(2, viewer.getPageScale(2) * zoom, viewWidth, viewHeight);

        int width = getFittedWidth(mode, size);
        int height = getFittedHeight(mode, size);

        int baseX = 0;
        int baseY = 0;

        if (allowZoom && zoom > 1f) {
            baseX = getPageLeft();
            baseY = getPageTop();

            width *= zoom;
            height *= zoom;
        } else {
            // Unlike the previous page, the vertical case leaves baseX at 0 here, so the clamp
            // below yields max(0, viewWidth - width).
            if (vertical) {
                baseY = getPageY();
            } else {
                baseX = getPageX();
            }
        }

        baseX = vertical
                ? Math.max(baseX, viewWidth - width)
                : baseX;
        baseY = vertical
                ? baseY
                : Math.max(baseY, viewHeight - height);

        final int gap = settings.pageGap;

        int x = baseX;
        int y = 0;

        if (vertical) {
            // Slide mode puts the page below slot 1's bottom plus the gap normally, or above slot
            // 1 when reversed. Other modes pin it to the top normally, or to the bottom edge when
            // reversed.
            if (isSlideMode()) {
                if (viewer.isReversed()) {
                    y = baseY - gap - height;
                } else {
                    y = baseY + getPageHeight() + gap;
                }
            } else {
                y = viewer.isReversed() ? (viewHeight - height) : 0;
            }
        } else {
            if (isSlideMode()) {
                // The page starts after slot 1's width plus the gap. For example, baseX -200, slot
                // 1 width 1000 and gap 20 give x = 820. Other modes left-align it at 0.
                x = baseX + viewer.getPageWidth(1) + gap;
            } else {
                x = 0;
            }
            y = baseY;
        }

        viewer.setPageRect(2, x, y, x + width, y + height);
    }

    /**
     * Re-fits slot 1 at zoom 1, anchored at the left edge or, when reversed, right-aligned at
     * viewWidth - width; a fitted width of 1200 in a 1000-wide view gives x = -200. It then
     * signals onPageReset, re-lays both neighbours, refreshes and clears sizeChanged.
     */
    public final void settleSlide() {
        if (isPageUnloaded()) {
            return;
        }

        final FitMode mode = getFitMode();
        final Dimension size = getPageSize(1f);
        final int width = getFittedWidth(mode, size);
        final int height = getFittedHeight(mode, size);

        int x = 0;
        final int y = 0;

        if (viewer.isReversed()) {
            x = viewWidth - width;
        }

        viewer.setPageRect(1, x, y, x + width, y + height);

        if (callback != null) {
            callback.owner.pageEventListener.onPageReset();
        }
        // The neighbours must be laid out after setPageRect(1, ...), because their positions are
        // read from slot 1.
        layoutPreviousPage();
        layoutNextPage();
        refreshView();

        sizeChanged = false;
    }

    /**
     * Scrolls by (x, y) view pixels, with slot 1 offset by (-x, -y). Before moving, it lays out
     * any neighbour the move is about to reveal. It shifts the viewer when canScrollForward or
     * canScrollBackward report a centre crossing. Finally it moves slot 1 and, in slide mode, the
     * laid-out neighbours.
     */
    public final void scrollBy(int x, int y) {
        if (x == 0 && y == 0) {
            return;
        }

        // A positive overscroll means the start side is already exposed; a negative one means the
        // end side is.
        final int rest = getOverscroll();

        if (vertical) {
            // The leading neighbour is laid out only when its side is not already exposed and the
            // move would expose it. Normally that means y > 0 after the move; reversed, it means
            // the content's bottom rising above the view's bottom.
            final boolean backward = viewer.isReversed() ? (rest >= 0) : (rest <= 0);
            if (backward) {
                final int nextY = getPageY() - y;
                if ((viewer.isReversed() ? (getContentHeight() + nextY < viewHeight) : (nextY > 0))) {
                    layoutPreviousPage();
                }
            }
        } else {
            // The previous page is laid out only if the left side is not already overscrolled and
            // the new pageX would come past 0.
            if (rest <= 0) {
                final int nextX = getPageX() - x;
                if (nextX > 0) {
                    layoutPreviousPage();
                }
            }
        }

        // Laying out the previous page may change the overscroll, so it is read again.
        final int restAfter = getOverscroll();

        // The trailing neighbour is laid out once the content's end would come inside the view.
        // Example: viewHeight 800, content 1000, pageY -180 and y = 40 give nextY -220, and 1000 -
        // 220 = 780 < 800, so the next page is laid out.
        if (vertical) {
            final boolean forward = viewer.isReversed() ? (restAfter <= 0) : (restAfter >= 0);
            if (forward) {
                final int nextY = getPageY() - y;
                if (viewer.isReversed() ? (nextY > 0) : (getContentHeight() + nextY < viewHeight)) {
                    layoutNextPage();
                }
            }
        } else {
            if (restAfter >= 0) {
                final int nextX = getPageX() - x;
                final int nextWidth = Math.max(viewer.getPageWidth(1), viewWidth);
                if (nextWidth + nextX < viewWidth) {
                    layoutNextPage();
                }
            }
        }

        // The vertical direction follows reading order: negative y is backward normally and
        // positive y is backward when reversed. The horizontal branch below ignores isReversed and
        // always treats x > 0 as forward.
        if (vertical) {
            if ((!viewer.isReversed() && y < 0) || (viewer.isReversed() && y > 0)) {
                if (canScrollBackward(x, y)) {
                    viewer.shiftBackward();
                    incrementScrollCounter();
                }
            } else if ((!viewer.isReversed() && y > 0) || (viewer.isReversed() && y < 0)) {
                if (canScrollForward(x, y)) {
                    viewer.shiftForward();
                    decrementScrollCounter();
                }
            }
        } else {
            if (x > 0) {
                if (canScrollForward(x, y)) {
                    viewer.shiftForward();
                    decrementScrollCounter();
                }
            } else if (x < 0) {
                if (canScrollBackward(x, y)) {
                    viewer.shiftBackward();
                    incrementScrollCounter();
                }
            }
        }

        // Slot 1 moves on both axes. The neighbours move only in slide mode, and only along the
        // scroll axis, because the cross coordinate is zeroed first.
        viewer.offsetPage(1, -x, -y);

        if (isSlideMode()) {
            if (vertical) {
                x = 0;
            } else {
                y = 0;
            }

            // A neighbour with zero width has not been laid out, so it is left where it is.
            if (viewer.getPageWidth(0) != 0) {
                viewer.offsetPage(0, -x, -y);
            }
            if (viewer.getPageWidth(2) != 0) {
                viewer.offsetPage(2, -x, -y);
            }
        }
    }

    /**
     * chooseFitMode uses this to choose WIDTH rather than CENTER for pages that may be shown
     * rotated.
     */
    public final boolean canRotate(int index) {
        if (orientationLocked &&
                orientation == Orientation.LANDSCAPE &&
                viewer.isRotatable(index)) {
            return true;
        }

        return false;
    }

    public final boolean isSlideMode() {
        return getEffectiveMode() == ViewerController.ViewMode.SLIDE;
    }

    /**
     * After a size change everything is re-fitted. Otherwise only neighbour slots whose width is
     * still 0 are laid out, and the view is refreshed only if one of them was.
     */
    public final void updateLayout() {
        if (this.sizeChanged) {
            settleSlide();
        } else {
            boolean modified = false;
            if (viewer.getPageWidth(0) == 0) {
                modified = true;
                layoutPreviousPage();
            }
            if (viewer.getPageWidth(2) == 0) {
                modified = true;
                layoutNextPage();
            }
            if (modified) {
                refreshView();
            }
        }
    }

    /**
     * Queues command byte 19 into the core's command buffer and flushes it. With a callback set,
     * it then syncs the controller's renderer, selection and scroll counter to the new slot 1
     * rectangle.
     */
    public final void refreshView() {
        viewer.checkState();
        // The position from before the put is passed to growCommandBuffer whenever the buffer is
        // full, and the put is retried until it fits.
        int position = viewer.commandBuffer.position();
        for (; ; ) {
            try {
                viewer.commandBuffer.put((byte) 19);
                break;
            } catch (BufferOverflowException ignored) {
                viewer.growCommandBuffer(position);
            }
        }
        viewer.flushCommands();
        if (callback != null) {
            final ViewerController controller = callback.owner;
            final boolean transitionRunning = controller.transition.isRunning();
            final PageContent layout = controller.layout;
            final PageRenderer renderer = controller.renderer;
            // The draw mode is switched only while no transition runs and touch is inactive; slide
            // mode draws all slots and other modes draw only the centre slot.
            if (!transitionRunning && !controller.touch.isActive()) {
                final boolean slide = layout.isSlideMode();
                renderer.setDrawMode(slide
                        ? PageRenderer.DrawMode.SINGLE_ALL
                        : PageRenderer.DrawMode.SINGLE_CENTER_ONLY);
            }

            final Rect rect = controller.core.getPageRect(1);
            final SelectionLayout selectionLayout = controller.selectionLayout;
            final Rect oldRect = selectionLayout.pageRect;
            selectionLayout.pageRect = rect;
            // On the first refresh there is no earlier rectangle to map from, so the new rectangle
            // is only stored.
            if (oldRect != null) {
                final ViewerController.SelectionState state = selectionLayout.state;
                if (state != null) {
                    // Map the selection from the previous page rectangle onto the new one.
                    final float scale = (float) rect.width() / oldRect.width();

                    final RectF startRect = state.startRect;
                    final float startLeft = CoordinateUtils.rescale(startRect.left, oldRect.left, scale, rect.left);
                    final float startTop = CoordinateUtils.rescale(startRect.top, oldRect.top, scale, rect.top);
                    // Right and bottom are rebuilt by adding the scaled width and height to the
                    // rescaled left and top.
                    final float startRight = startRect.width() * scale + startLeft;
                    final float startBottom = startRect.height() * scale + startTop;

                    final RectF endRect = state.endRect;
                    final float endLeft = CoordinateUtils.rescale(endRect.left, oldRect.left, scale, rect.left);
                    final float endTop = CoordinateUtils.rescale(endRect.top, oldRect.top, scale, rect.top);
                    final float endRight = endRect.width() * scale + endLeft;
                    final float endBottom = endRect.height() * scale + endTop;

                    // Each quad's four corners are rescaled in the same way into new Quad objects
                    // that keep the original tag.
                    final ArrayList<Quad> quads = new ArrayList<>(state.quads.size());
                    for (Quad quad : (ArrayList<Quad>) state.quads) {
                        final float topLeftX = CoordinateUtils.rescale(quad.topLeft.x, oldRect.left, scale, rect.left);
                        final float topLeftY = CoordinateUtils.rescale(quad.topLeft.y, oldRect.top, scale, rect.top);
                        final float topRightX = CoordinateUtils.rescale(quad.topRight.x, oldRect.left, scale, rect.left);
                        final float topRightY = CoordinateUtils.rescale(quad.topRight.y, oldRect.top, scale, rect.top);
                        final float bottomRightX = CoordinateUtils.rescale(quad.bottomRight.x, oldRect.left, scale, rect.left);
                        final float bottomRightY = CoordinateUtils.rescale(quad.bottomRight.y, oldRect.top, scale, rect.top);
                        final float bottomLeftX = CoordinateUtils.rescale(quad.bottomLeft.x, oldRect.left, scale, rect.left);
                        final float bottomLeftY = CoordinateUtils.rescale(quad.bottomLeft.y, oldRect.top, scale, rect.top);
                        quads.add(new Quad(
                                new PointF(topLeftX, topLeftY),
                                new PointF(topRightX, topRightY),
                                new PointF(bottomRightX, bottomRightY),
                                new PointF(bottomLeftX, bottomLeftY),
                                quad.tag));
                    }

                    // The state is replaced as a whole through setState with the same anchor,
                    // keeping the offsets and text and swapping in the new geometry.
                    selectionLayout.setState(selectionLayout.anchor,
                            new ViewerController.SelectionState(
                                    new RectF(startLeft, startTop, startRight, startBottom),
                                    new RectF(endLeft, endTop, endRight, endBottom),
                                    state.startOffset,
                                    state.endOffset,
                                    state.text,
                                    quads));
                }
            }

            // The renderer's zoom is updated and a redraw is requested on every refresh that has a
            // callback.
            renderer.zoomScale = layout.getZoomScale();
            renderer.invalidate();

            // The scroll counter is cleared whenever the page sits inside its scroll range.
            final ViewerController.ScrollCounter counter = controller.scrollCounter;
            if (counter.owner.layout.getOverscroll() == 0) {
                counter.count = 0;
            }
        }
    }

    /**
     * Returns the horizontal position a drag or fling should settle at. Positions before the left
     * bound snap to that bound, and positions after the right bound snap to nextBounds. For a
     * spread (isSpread(1)) these snaps apply only when a page exists in that direction; otherwise
     * the position may be pulled to a half of the spread. Any other x is returned unchanged.
     */
    public final float snapOffset(float x, float velocity) {
        float result = x;

        final boolean flipping = viewer.isSpread(1);
        final boolean reversed = viewer.isReversed();

        viewer.checkState();
        final boolean hasPreviousIndex = viewer.previousPageIndex >= 0;
        viewer.checkState();
        final boolean hasNextIndex = viewer.nextPageIndex >= 0;

        // In reversed order the next page lies on the backward side, so the two index checks swap.
        final boolean overscrollBackward = reversed ? hasNextIndex : hasPreviousIndex;
        final boolean overscrollForward = reversed ? hasPreviousIndex : hasNextIndex;

        final int pageX = getPageX();
        final float scale = getZoomScale() * viewer.density;
        final float margin = settings.leftMargin * scale;
        // The left bound is the left margin scaled by zoom times density, plus pageX and one scale
        // unit. For example, scale 2, leftMargin 10 and pageX -100 give 20 - 100 + 2 = -78.
        final float bounds = margin + pageX + scale;

        if (x < bounds && (!flipping || overscrollBackward)) {
            result = bounds;

        } else {
            final float nextWidth = Math.max(viewer.getPageWidth(1), viewWidth);
            final float nextMargin = settings.rightMargin * scale;
            // The right bound mirrors the left one. For example, width 1000, rightMargin 10, scale
            // 2 and pageX -100 give 1000 - 20 - 100 - 2 = 878.
            final float nextBounds = nextWidth - nextMargin + pageX - scale;

            if (x > nextBounds && (!flipping || overscrollForward)) {
                result = nextBounds;

            } else if (flipping) {
                // A spread snaps to one of its halves around the middle of the content.
                final float half = nextWidth / 2.0f;
                final float overscrollBound = half + pageX;
                final float lowBound = half - nextMargin + pageX - scale;
                final float highBound = half + margin + pageX + scale;

                // With no page behind, a position short of the right half's bound snaps to it;
                // with no page ahead, a position beyond the left half's bound snaps back.
                if (!overscrollBackward && x < highBound) {
                    result = highBound;
                } else if (!overscrollForward && x > lowBound) {
                    result = lowBound;
                } else if (x > lowBound && x < highBound) {
                    if (velocity < overscrollBound) {
                        result = lowBound;
                    } else {
                        result = highBound;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Clamps a vertical position between bounds built like snapOffset's, using the top and bottom
     * margins scaled by zoom times density and offset by pageY. Example: scale 2, topMargin 10 and
     * pageY -50 give a top of 20 - 50 + 2 = -28. The top is checked first.
     */
    public final float clampPosition(float position) {
        final float pageY = getPageY();
        final float scale = getZoomScale() * viewer.density;
        final float topPosition = settings.topMargin * scale + pageY + scale;
        if (position < topPosition) {
            return topPosition;
        }

        final float bottomPosition = getContentHeight() - settings.bottomMargin * scale + pageY - scale;
        return Math.min(position, bottomPosition);
    }

    /**
     * These two checks apply only to horizontal mode and return false when vertical.
     * canMoveBackward/canMoveForward are the vertical counterparts, and they swap hasPrevious and
     * hasNext when reversed.
     */
    public final boolean hasPreviousPage() {
        if (vertical) {
            return false;
        }

        viewer.checkState();
        return viewer.hasPrevious;
    }

    public final boolean hasNextPage() {
        if (vertical) {
            return false;
        }

        viewer.checkState();
        return viewer.hasNext;
    }

    /**
     * Vertical-only check that returns false when horizontal. Backward reads hasPrevious normally
     * and hasNext when reversed; canMoveForward does the opposite.
     */
    public final boolean canMoveBackward() {
        boolean ret = false;
        if (!vertical) {
            return ret;
        }

        if (!viewer.isReversed()) {
            viewer.checkState();
            ret = viewer.hasPrevious;
        } else {
            viewer.checkState();
            ret = viewer.hasNext;
        }

        return ret;
    }

    public final boolean canMoveForward() {
        boolean ret = false;
        if (!vertical) {
            return ret;
        }

        if (!viewer.isReversed()) {
            viewer.checkState();
            ret = viewer.hasNext;
        } else {
            viewer.checkState();
            ret = viewer.hasPrevious;
        }

        return ret;
    }

    /**
     * Falls back to SLIDE when CURL is requested in vertical mode, when the page is blank or
     * loading, when the zoom is not 1, when the page exceeds the view on either axis, or when
     * there is any overscroll. Only when none of these hold is the requested mode returned.
     */
    @NonNull
    public final ViewerController.ViewMode getEffectiveMode() {
        return vertical && (mode == ViewerController.ViewMode.CURL) ||
                isPageUnloaded() ||
                getZoomScale() != 1f ||
                getHorizontalRange() < 0 ||
                getVerticalRange() < 0 ||
                getOverscroll() != 0
                ? ViewerController.ViewMode.SLIDE
                : mode;
    }

    /**
     * Only in slide mode, and only while the page lies within its range on the scroll axis (range
     * ≤ position ≤ 0), can this return true. It does so when the fling is not mainly along the
     * scroll axis, or when it points where the page can still move. Example: horizontal, range
     * -400, x -100, vx 500, vy 100 gives true; with x 0 it gives false.
     */
    public final boolean shouldFling(float velocityX, float velocityY) {
        boolean result = false;

        if (isSlideMode()) {
            final int x = getPageX();
            final int right = getHorizontalRange();
            final int y = getPageY();
            final int bottom = getVerticalRange();

            if (vertical
                    ? ((y <= 0) && (y >= bottom))
                    : ((x <= 0) && (x >= right))
            ) {
                final float velocityX1 = Math.abs(velocityX);
                final float velocityY1 = Math.abs(velocityY);
                result = vertical
                        ? !(velocityX1 < velocityY1) ||
                        (velocityY > 0 ? (y < 0) : (y > bottom))
                        : !(velocityX1 > velocityY1) ||
                        (velocityX > 0 ? (x < 0) : (x > right))
                ;
            }
        }

        return result;
    }

    public final int getPageHeight() {
        viewer.checkState();
        return viewer.pageRects[1].height();
    }

    /**
     * Ratio of slot 1's actual size to its fitted size at its page scale, taking the larger of the
     * two axes; it is 1 while the page is blank or loading. Example: a fitted size of 1000×1400
     * against a slot of 1500×2100 gives 1.5.
     */
    public final float getZoomScale() {
        float result;

        if (isPageUnloaded()) {
            result = 1f;
        } else {
            final FitMode mode = getFitMode();
            final Dimension size = getPageSize(viewer.getPageScale(1));
            final float xScale = (float) (viewer.getPageWidth(1)) / getFittedWidth(mode, size);
            final float yScale = (float) (getPageHeight()) / getFittedHeight(mode, size);

            result = Math.max(xScale, yScale);
        }

        return result;
    }

    @NonNull
    public final Dimension getPageSize(float scale) {
        return viewer.measurePage(1, scale, viewWidth, viewHeight);
    }

    @NonNull
    public final FitMode getFitMode() {
        return chooseFitMode(1, getPageSize(1f));
    }

    /**
     * Chooses how a page of the given measured size is stretched to the view, based on page type,
     * a two-bit policy from the page flags and orientation. widthToFit means the page's
     * width-to-height ratio is below the view's; heightToFit means its height-to-width ratio is
     * below the view's. An index outside 0..2 throws.
     */
    @NonNull
    public final FitMode chooseFitMode(int index, @NonNull Dimension size) {
        viewer.checkState();

        if (index < 0 || 3 <= index) {
            throw new IllegalArgumentException();
        }

        // Bits 7 and 8 of the flags give the policy value 0–3. Value 2 forces CENTER in portrait,
        // and value 3 in landscape yields CENTER or WIDTH depending on canRotate.
        final int archiveScalePolicy = (viewer.pages[index].flags >> 7) & 3;
        final int pageType = viewer.getPageType(index);

        final boolean widthToFit = size.width / size.height < (float) viewWidth / (float) viewHeight;
        final boolean heightToFit = size.height / size.width < (float) viewHeight / (float) viewWidth;

        final FitMode result;
        // Type 1 pages skip both the policy and the aspect checks.
        if (pageType == 1) {

            if (!canRotate(index)) {
                result = FitMode.CENTER;
            } else {
                result = FitMode.WIDTH;
            }
        } else {

            if (orientation == Orientation.PORTRAIT && archiveScalePolicy == 2) {
                result = FitMode.CENTER;

            } else if (orientation == Orientation.LANDSCAPE && archiveScalePolicy == 3) {
                if (!canRotate(index)) {

                    result = FitMode.CENTER;
                } else {
                    result = FitMode.WIDTH;
                }

            } else {
                // Example: a 600×900 page in a 1000×800 view has ratio 0.67 < 1.25, so widthToFit
                // is true while 1.5 < 0.8 is false. That gives WIDTH for type 4, and WIDTH or
                // CENTER for type 2 depending on canRotate. Type 3 always fits width, and unknown
                // types use CENTER.
                switch (pageType) {
                    case 2:
                        if (widthToFit) {
                            if (canRotate(index)) {
                                result = FitMode.WIDTH;
                            } else {
                                result = FitMode.CENTER;
                            }
                        } else {
                            result = FitMode.HEIGHT;
                        }
                        break;
                    case 3:
                        result = FitMode.WIDTH;
                        break;
                    case 4:
                        if (widthToFit) {
                            result = FitMode.WIDTH;
                        } else if (heightToFit) {
                            result = FitMode.HEIGHT;
                        } else {
                            result = FitMode.CENTER;
                        }
                        break;
                    default:
                        result = FitMode.CENTER;
                        break;
                }
            }
        }

        return result;
    }

    /**
     * HEIGHT scales the page so its height fills the view, but keeps at least the view width. For
     * example, a 2000×1000 page in an 800×600 view gives scale 0.6 and width 1200. WIDTH and
     * CENTER both return the view width.
     */
    public final int getFittedWidth(@NonNull FitMode mode, @NonNull Dimension size) {
        if (mode == FitMode.HEIGHT) {
            final float scale = (float) viewHeight / size.height;
            return (int) Math.max(size.width * scale, viewWidth);
        } else if (mode == FitMode.WIDTH) {
            return viewWidth;
        } else {
            return viewWidth;
        }
    }

    /**
     * WIDTH scales the page so its width fills the view, but keeps at least the view height. For
     * example, a 600×1200 page in a 1000×800 view gives scale 1.667 and height 2000. HEIGHT and
     * CENTER both return the view height.
     */
    public final int getFittedHeight(@NonNull FitMode mode, @NonNull Dimension size) {
        if (mode == FitMode.HEIGHT) {
            return viewHeight;
        } else if (mode == FitMode.WIDTH) {
            final float scale = (float) viewWidth / size.width;
            return (int) Math.max(size.height * scale, viewHeight);
        } else {
            return viewHeight;
        }
    }

    /**
     * A page shorter than the view is treated as view-tall, in the same way that getPageX widens
     * narrow pages.
     */
    public final int getContentHeight() {
        final int pageHeight = getPageHeight();
        return Math.max(pageHeight, viewHeight);
    }

    public final int getPageLeft() {
        viewer.checkState();
        return viewer.pageRects[1].left;
    }

    public final int getPageTop() {
        viewer.checkState();
        return viewer.pageRects[1].top;
    }

    /**
     * Returns a region of slot 1 in view coordinates. It returns null while the page is unloaded,
     * for ordinal 0, and when the region lies fully outside the view. In CENTER fit, the page's
     * measured size is centred inside the slot, so each side is inset by half the leftover; for
     * example, slot width 1000 and measured width 800 give xOffset 100. The two halves meet at the
     * centre without an inset.
     */
    @Nullable
    public final RectF getAnchorRect(@NonNull PageRegion anchor) {
        if (isPageUnloaded()) {
            return null;
        }

        final Rect pageRect = viewer.getPageRect(1);

        final float scale = getZoomScale();
        final Dimension pageSize = getPageSize(viewer.getPageScale(1) * scale);

        float pageWidth = viewer.getPageWidth(1);
        float pageHeight = getPageHeight();

        boolean fit = false;
        fit = getFitMode() == FitMode.CENTER;

        float yOffset = 0;
        float xOffset = 0;
        if (fit) {
            if (pageSize.width < pageWidth) {
                xOffset = (pageWidth - pageSize.width) / 2;
            }
            if (pageSize.height < pageHeight) {
                yOffset = (pageHeight - pageSize.height) / 2;
            }
        }

        // Ordinal 0 has no area, 1 is the left half, 2 the whole page and 3 the right half.
        final int ordinal = anchor.ordinal();
        if (ordinal == 0) {
            return null;
        }

        float l;
        float t;
        float r;
        float b;
        switch (ordinal) {
            case 1:
                l = pageRect.left + xOffset;
                t = pageRect.top + yOffset;
                r = pageRect.centerX();
                b = pageRect.bottom - yOffset;
                break;
            case 2:
                l = pageRect.left + xOffset;
                t = pageRect.top + yOffset;
                r = pageRect.right - xOffset;
                b = pageRect.bottom - yOffset;
                break;
            case 3:
                l = pageRect.centerX();
                t = pageRect.top + yOffset;
                r = pageRect.right - xOffset;
                b = pageRect.bottom - yOffset;
                break;
            default:
                throw new IllegalArgumentException();
        }

        // Only a region with no overlap with the view is rejected; a partly visible one is
        // returned unclipped.
        if (!(l < viewWidth && t < viewHeight && r > 0f && b > 0f)) {
            return null;
        }

        return new RectF(l, t, r, b);
    }

    /**
     * Most negative pageX that is still in range: 0 for a page no wider than the view, otherwise
     * view width minus page width (for example, 1000 - 1500 = -500).
     */
    public final int getHorizontalRange() {
        final int contentWidth = viewer.getPageWidth(1);
        return viewWidth - Math.max(contentWidth, viewWidth);
    }

    /**
     * Same as getHorizontalRange but on y, and it is never positive because getContentHeight is at
     * least the view height.
     */
    public final int getVerticalRange() {
        return viewHeight - getContentHeight();
    }

    /**
     * Distance past the scroll range on the scroll axis. It is the position itself when positive
     * (past the start), the position minus the range when below the range (past the end), and 0
     * inside. Example: range -500 and x -560 give -60.
     */
    public final int getOverscroll() {
        if (vertical) {
            final int y = getPageY();
            if (y > 0) {
                return y;
            } else {
                final int bottom = getVerticalRange();
                if (y < bottom) {
                    return y - bottom;
                } else {
                    return 0;
                }
            }
        } else {
            final int x = getPageX();
            if (x > 0) {
                return x;
            } else {
                final int right = getHorizontalRange();
                if (x < right) {
                    return x - right;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * Position of slot 1 relative to where a centred page would rest. A page narrower than the
     * view is centred, so its left edge minus the centring offset is 0 at rest. Example: view
     * 1000, page 800 and left 100 give an offset of 100 and a pageX of 0. It returns 0 while slot
     * 1 has no width.
     */
    public final int getPageX() {
        final int contentWidth = viewer.getPageWidth(1);
        if (contentWidth == 0) {
            return 0;
        } else {
            final int scrollWidth = Math.max(contentWidth, viewWidth);

            final int basePositionX = (scrollWidth - contentWidth) / 2;

            return getPageLeft() - basePositionX;
        }
    }

    /**
     * Vertical mirror of getPageX, using slot 1's height and top.
     */
    public final int getPageY() {
        final int contentHeight = getPageHeight();
        if (contentHeight == 0) {
            return 0;
        } else {
            final int scrollHeight = Math.max(contentHeight, viewHeight);

            final int basePositionY = (scrollHeight - contentHeight) / 2;

            return getPageTop() - basePositionY;
        }
    }

    /**
     * True for the BLANK and LOADING load states, and false for any other state.
     */
    public final boolean isPageUnloaded() {
        viewer.checkState();
        if (viewer.loadState != LoadState.BLANK) {
            viewer.checkState();
            return viewer.loadState == LoadState.LOADING;
        }
        return true;
    }
}
