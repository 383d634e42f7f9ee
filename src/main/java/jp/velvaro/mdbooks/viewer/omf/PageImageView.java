/*
 * Shows one or more pages laid side by side as a single source image and keeps a linked
 * PageClickableMapView overlay aligned with it. Call setPages and setPageState before any layout,
 * and make sure pageRects already holds a Rect for each page, because layoutPages only fills
 * existing entries. When a tile arrives, onTileLoaded re-lays out the pages, stores the total size
 * and recomputes the fit from PageState. Each gesture, touch and animation ends with
 * updateOverlayPosition, so the overlay follows the pan and zoom. getPageIndex and getPageIndexes
 * map the current center or viewport back to page offsets.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.velvaro.mdbooks.viewer.omf.subscaleview.ImageViewState;
import jp.velvaro.mdbooks.viewer.omf.subscaleview.SubsamplingScaleImageView;
import jp.velvaro.mdbooks.viewer.omf.subscaleview.decoder.ImageRegionDecoder;
import jp.velvaro.mdbooks.viewer.parser.OmfPage;
import jp.velvaro.mdbooks.viewer.parser.PageSpread;

@SuppressLint({})
public class PageImageView extends SubsamplingScaleImageView {
    public static final int DEFAULT_INDEX = 0;

    // Receives confirmed single taps; setListener must be called before the first tap arrives,
    // since the tap handler calls it without a null check.
    public interface Listener {
        void onImageTap(PageImageView view, MotionEvent event);
    }

    public boolean useSpreadPosition;
    public Listener listener;
    public PageState pageState;
    public List<OmfPage> pages;
    // Keyed by OmfPage, with Rects in source coordinates that layoutPages sizes and places;
    // getPageRectMap exposes the same map.
    public HashMap pageRects;
    public HashMap tileSourceIndexes;
    // Tile lists keyed by a row value, which onTileLoaded searches by matching each tile's entry
    // in tileSourceIndexes.
    public LinkedHashMap tilesByRow;
    public ImageRegionDecoder regionDecoder;
    public PageClickableMapView linkedClickableMapView;
    // Union of the placed page rects, rebuilt by each layoutPages call and used by onDraw for the
    // shadow.
    public Rect pageBounds;
    public NinePatchDrawable shadowDrawable;
    public Rect shadowPadding;
    // Scratch rect shared by onDraw and getPageIndexes, and overwritten by each of them.
    public Rect viewportRect;
    public Rect pageHitRect;
    public boolean singlePageMode;
    public int viewportInset;
    public float minScale;
    // Reused by each getPageIndexes call, which clears it first.
    public ArrayList<Integer> visiblePageIds;

    @Override
    public void setGestureDetector(Context context) {
        this.G = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                PageImageView view = PageImageView.this;
                // Any missing precondition hands the event to the default double-tap handling.
                if (!view.o || !view.T || view.u == null) {
                    return super.onDoubleTapEvent(e);
                }
                view.setGestureDetector(context);

                // With p set, the tap point and the current u and s values are captured and the
                // flags are raised, with no zoom started; otherwise h zooms around the tapped
                // point.
                if(view.p) {
                    view.L = new PointF(e.getX(), e.getY());
                    view.v = new PointF(view.u.x, view.u.y);
                    view.t = view.s;
                    view.E = true;
                    view.C = true;
                    view.O = view.o(view.L);
                    view.P = -1.0F;
                    view.Q = new PointF(view.O.x, view.O.y);
                    view.R = false;
                    view.updateOverlayPosition();
                } else {
                    // The first argument goes through o, while the second keeps raw view
                    // coordinates.
                    PointF vTarget = view.o(new PointF(e.getX(), e.getY()));
                    PointF sat = new PointF(e.getX(), e.getY());
                    view.h(vTarget, sat);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onImageTap(PageImageView.this, e);
                return true;
            }

            @Override
            public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
                PageImageView view = PageImageView.this;
                // A fling counts only if it moved more than 50 px on some axis and ran faster than
                // 500 on some axis; a 60 px swipe at 300 and 400 px/s is ignored.
                if (view.n && view.T && view.u != null && e1 != null && e2 != null
                        && (Math.abs(e1.getX() - e2.getX()) > 50 || Math.abs(e1.getY() - e2.getY()) > 50)
                        && (Math.abs(velocityX) > 500 || Math.abs(velocityY) > 500)
                        && !view.C) {
                    PointF vCenterStart = view.getCenter();
                    if (vCenterStart != null) {
                        // The center moves against the velocity by 0.375 of it divided by s;
                        // velocityX 2000 with s 2 moves x left by 375.
                        vCenterStart.x -= velocityX * 0.375F / view.s;
                        vCenterStart.y -= 0.375F * velocityY / view.s;
                        AnimationBuilder builder = new AnimationBuilder(vCenterStart);
                        builder.b();
                        // As after the other animations, the overlay is moved again once the page
                        // has moved.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PageImageView.this.updateOverlayPosition();
                            }
                        }, 400);
                    }
                    // The overlay is placed once now and once more after the delayed run.
                    view.updateOverlayPosition();
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    public PageImageView(Context context) {
        super(context);
    }

    // Moves the center by whole pages and animates to the new position.
    public final boolean scrollByPages(int dx, int dy) {
        PointF center = getCenter();
        if (center == null)
            return false;
        // A page step is C() times s per unit of dx, and it is negated for reversed flow; dx 1,
        // C() 1000 and s 0.5 move the center by +500, or by -500 when reversed.
        if (Math.abs(dx) > 0) {
            center.x = C() * dx * this.s * (this.pageState.reversedFlow ? -1 : 1) + center.x;
        }
        if (Math.abs(dy) > 0) {
            center.y = B() * dy * this.s + center.y;
        }
        // The overlay is refreshed 400 ms later so it catches up with the animated position.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateOverlayPosition();
            }
        }, 400);
        AnimationBuilder builder = new AnimationBuilder(center);
        builder.a();
        builder.g = true;
        builder.d = 300L;
        return builder.b();
    }

    // Sets s and a source center from PageState; when pages or pageState is null, s is kept and
    // the center stays at (0,0).
    public final void updateScaleAndCenter() {
        ImageViewState startState = null;
        PointF center = new PointF(0,0);

        if (pages != null && pageState != null) {
            if(pageState.leftFirst) {
                OmfPage firstPage = pages.get(0);
                // The first page counts as the right side when its offsetX is at least splitIndex.
                boolean first_side_right = firstPage.offsetX >= pageState.splitIndex;

                if (pageState.dualPage) {
                    // multi spread mode
                    s = Math.min((float) pages.size() * getWidth() / (float) getSWidth(), (float) getHeight() / (float) getSHeight());
                    // The center starts at the left edge when exactly one of first-page-right and
                    // reversed flow holds, and at the right edge otherwise.
                    center.x = (first_side_right ^ pageState.reversedFlow) ? 0 : getSWidth();

                } else {
                    // single page mode
                    s = (float) getWidth() / (float) getSWidth();
                    center.y = first_side_right ? 0 : getSHeight();
                }
            } else {
                s = this.y();
            }
        }

        startState = new ImageViewState(s, center, 0);
        PointF sCenter = new PointF(startState.centerX, startState.centerY);
        int orientation = startState.orientation;
        // The state is applied only when orientation 0 is accepted by k0.
        if (k0.contains(orientation)) {
            h = orientation;
            w = startState.scale;
            x = new PointF(startState.centerX, startState.centerY);
            invalidate();
        }

        // Both the double-tap target and the maximum follow the new fit, and the maximum never
        // drops below minScale.
        this.setDoubleTapZoomScale(s);
        this.setMaxScale(Math.max(this.minScale, s));
        this.updateOverlayPosition();
    }

    @Override
    public final int d() {
        return 1;
    }

    // Returns the combined size of the pages and rebuilds pageBounds; the first pass sizes every
    // rect at the origin and the second pass places them.
    public final Rect layoutPages() {
        Rect min = new Rect();
        Rect pageRect = pageBounds;
        pageRect.setEmpty();
        boolean widenSinglePage = pages.size() == 1 && !singlePageMode;
        for (OmfPage page : pages) {
            int pWidth = page.indexX;
            int pHeight = page.indexY;
            // A page with a zero dimension gets a 100x141 placeholder.
            if (pWidth * pHeight == 0) {
                pWidth = 100;
                pHeight = 141;
            }
            // Pages are scaled to the height of the page before them, keeping their aspect; after
            // a 1000-high page, a 500x800 page becomes 625x1000.
            if (min.height() != 0 && min.height() != pHeight) {
                pWidth = (int) ((float) min.height() / pHeight * pWidth);
                pHeight = min.height();
            }
            min.right += pWidth;
            min.bottom = pHeight;
            Rect nonEmpty = (Rect) pageRects.get(page);
            nonEmpty.set(0, 0, pWidth, pHeight);
        }
        for (OmfPage page : pages) {
            Rect spreadRect = (Rect) pageRects.get(page);
            // Without spread positions every page is treated as CENTER, so all pages stay at the
            // origin.
            PageSpread spread = this.useSpreadPosition ? page.spread : PageSpread.CENTER;
            switch (spread) {
                case CENTER:
                case COVER:
                    // A CENTER or COVER page resets pageBounds to its own rect instead of adding
                    // to the union.
                    pageRect.set(spreadRect);
                    break;
                case LEFT:
                    // A lone page outside single page mode doubles the total width, so it fills
                    // one half of a two-page area.
                    if (widenSinglePage)
                        min.right += min.width();
                    break;
                case RIGHT:
                    if (widenSinglePage)
                        min.right += min.width();
                    if(this.pages.size() == 1 && this.singlePageMode) {
                        // a lone page in single page mode is not shifted
                        break;
                    }
                    // Pushes the page to the right edge; a lone 700-wide RIGHT page becomes
                    // 700..1400 after the width is doubled.
                    spreadRect.offset(min.width() - spreadRect.width(), 0);
                    break;
                default:
                    break;
            }
            pageRect.union(spreadRect);
        }
        return min;
    }

    public void setLinkedClickableMapView(PageClickableMapView linkedClickableMapView) {
        this.linkedClickableMapView = linkedClickableMapView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPageState(PageState pageState) {
        this.pageState = pageState;
    }

    public void setPages(List<OmfPage> pages, boolean useSpreadPosition, boolean singlePageMode) {
        this.pages = pages;
        this.useSpreadPosition = useSpreadPosition;
        this.singlePageMode = singlePageMode;
    }

    // Scales the overlay by s and places it at u plus an offset; does nothing until the overlay
    // and u both exist.
    public final void updateOverlayPosition() {
        if(this.linkedClickableMapView == null || this.u == null)
            return;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float baseWidth = ( getSWidth() * this.s);
        float baseHeight = ((float) A) * this.s;
        float baseMarginH = (viewHeight - (float) getSHeight()) / 2f;
        // This reduces to getSWidth() times (s - 1) / 2; a source width of 1000 at s 2 adds 500 to
        // u.x.
        float contentWidth = ((baseWidth - viewWidth) / 2f) + ((viewWidth -  (float) getSWidth()) / 2f);
        // Reduces to (A times s minus getSHeight()) / 2, where A is the laid-out height stored by
        // onTileLoaded.
        float contentHeight = ((baseHeight - viewHeight) / 2f) + baseMarginH;
        float scaledScrollX  = this.u.x  + contentWidth;
        float scaledScrollY  = this.u.y + contentHeight;

        linkedClickableMapView.setScaleX(this.s);
        linkedClickableMapView.setScaleY(this.s);
        linkedClickableMapView.setX(scaledScrollX);
        linkedClickableMapView.setY(scaledScrollY);
    }

    public final void onTileLoaded(Bitmap bitmap, int sHeight, int sWidth) {
        if (this.pages == null) {
            return;
        }
        // tilesByRow must hold a list for this key, and every tile in it needs an entry in
        // tileSourceIndexes, since that Integer is unboxed for the comparison.
        List<Tile> list = (List<Tile>) tilesByRow.get(sHeight);
        for (final Tile tile : list) {
            Integer tileY = (Integer) tileSourceIndexes.get(tile);
            // Only the first tile whose stored index matches receives the bitmap.
            if (tileY == sWidth) {
                tile.c = bitmap;
                tile.d = false;
                break;
            }
        }
        // Layout and fit are redone on every tile, so the page sizes and s follow the latest
        // bitmaps.
        Rect totalSize = layoutPages();
        z = totalSize.width();
        A = totalSize.height();
        updateScaleAndCenter();
        z();
    }

    @Override
    public final synchronized void g(Point sRegion) {
        k(true);
        d = 4;
        // f gets the same map that onTileLoaded fills.
        f = tilesByRow;
        this.updateScaleAndCenter();
    }

    @Override
    public final void s(boolean z) {}

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!this.T)
            return;
        // Maps pageBounds into view space through q, then grows the rect by the left padding on
        // both sides and the top padding on top and bottom before the shadow is drawn.
        Rect drawRect = this.pageBounds;
        Rect wrapRect = this.viewportRect;
        q(drawRect, wrapRect);
        wrapRect.inset(-this.shadowPadding.left, -this.shadowPadding.top);
        this.shadowDrawable.setBounds(wrapRect);
        this.shadowDrawable.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits the pages to the new view size.
        updateScaleAndCenter();
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // Realigns the overlay after every touch, whether or not it was handled.
        updateOverlayPosition();
        return handled;
    }

    public Map<OmfPage, Rect> getPageRectMap() {
        return this.pageRects;
    }

    // Returns the first page's offsetX unless two dual-page, left-first pages are shown; then the
    // page is chosen by which half holds the center.
    public int getPageIndex() {
        int pageOffset = DEFAULT_INDEX;
        if(this.pageState.dualPage && this.pageState.leftFirst && this.pages.size() == 2) {
            PointF center = getCenter();
            if(center != null) {
                boolean distributeSide = center.x <= this.getSWidth() / 2;
                // Without reversed flow, a center in the left half gives 0^1^1 = 0 and the right
                // half gives 0^0^1 = 1; reversed flow swaps the two.
                pageOffset = (this.pageState.reversedFlow ? 1 : 0) ^ (distributeSide ? 1 : 0) ^ 1;
            }
        }
        return this.pages.get(pageOffset).offsetX;
    }

    // Lists the offsetX of each page whose mapped rect meets the view shrunk by viewportInset on
    // every side, in page order; it returns an empty array when none does.
    public int[] getPageIndexes() {
        ArrayList<Integer> pageIds = visiblePageIds;
        pageIds.clear();
        Rect viewportRect = this.viewportRect;
        int width = getWidth();
        int height = getHeight();
        viewportRect.set(0,0, width, height);
        int inset = this.viewportInset;
        viewportRect.inset(inset, inset);
        for(OmfPage page: this.pages) {
            Rect contentRect = (Rect) this.pageRects.get(page);
            // Pages that have no rect or an empty rect are never reported.
            if(contentRect == null || contentRect.isEmpty())
                continue;
            Rect pageViewRect = this.pageHitRect;
            q(contentRect, pageViewRect);
            if(Rect.intersects(viewportRect, pageViewRect))
                pageIds.add(page.offsetX);
        }
        int idsCount = pageIds.size();
        int[] result = new int[idsCount];
        for(int index = 0; index < idsCount; index++)
            result[index] = (int) pageIds.get(index);
        return result;
    }

    @Override
    public final void h(PointF point, PointF point2) {
        // When n is false the zoom point is replaced by y, or by the middle of C() and B() when y
        // is null.
        if (!n) {
            if (y != null) {
                point.x = y.x;
                point.y = y.y;
            } else {
                point.x = (float)(C() / 2);
                point.y = (float)(B() / 2);
            }
        }

        float doubleTapZoomScale = q;
        // When s already equals q the target becomes i, so repeated double taps switch between the
        // two values.
        if(s == q)
            doubleTapZoomScale = i;
        // Zooming in means s is at most 90% of the target; with a target of 2, s 1.5 qualifies
        // because 1.5 <= 1.8.
        boolean zoomIn = s <= 0.9D * (double)doubleTapZoomScale;
        // r 3 sets w, x and y directly with no animation; r 1 animates toward both points; any
        // other r that passes this test starts nothing; the remaining cases animate around point
        // alone.
        if (r == 3) {
            S = null;
            w = doubleTapZoomScale;
            x = point;
            y = point;
            invalidate();
        } else if (r != 2 && zoomIn && n) {
            if (r == 1) {
                AnimationBuilder builder = new AnimationBuilder(doubleTapZoomScale, point, point2);
                builder.f = false;
                builder.b();
            }
        } else {
            AnimationBuilder builder = new AnimationBuilder(doubleTapZoomScale, point);
            builder.f = false;
            builder.b();
        }
        invalidate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateOverlayPosition();
            }
        }, 400);
    }
}
