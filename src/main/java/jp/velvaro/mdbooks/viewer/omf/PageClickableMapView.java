/*
 * Lays invisible touch targets over a page image, one for each clickable region of each page.
 * setPages stores the pages, the image view and the spread and direction flags, and setListener
 * stores the click receiver. rebuildRects runs from onLayout and onSizeChanged: it clears the
 * children, sizes this overlay to the image's scaled size, and adds one transparent
 * PageClickableMapRectView per region, each with its own touch listener that reports a release to
 * the stored Listener. While any region exists, gestures with two or more pointers go to the image
 * view so pinch input still reaches it.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.velvaro.mdbooks.viewer.parser.OmfPage;
import jp.velvaro.mdbooks.viewer.parser.PageSpread;

@SuppressLint("ClickableViewAccessibility")
public class PageClickableMapView extends FrameLayout {
    public Context context;
    /**
     * Becomes true only when a region view is added; both touch handlers check it before passing
     * multi-touch to the image view, which is non-null whenever this is true.
     */
    public boolean hasRects;
    public List<OmfPage> pages;
    public PageImageView imageView;
    public HashMap rectCache;
    public boolean rightToLeft;
    public boolean spreadMode;
    public PageClickableMapView.Listener listener;

    /**
     * Each call starts from an empty overlay, so repeated layout passes never stack duplicate
     * region views; it returns with no children while the image view or the page list is unset.
     */
    public final void rebuildRects() {
        PageClickableMapView.this.removeAllViews();
        PageClickableMapView.this.hasRects = false;
        if (imageView == null) {
            return;
        }
        if (this.pages == null) {
            return;
        }
        // Pages without a clickable map are skipped, and a map with an empty rects list adds
        // nothing and leaves this overlay's layout params unchanged.
        for (OmfPage omfPage : this.pages) {
            PageClickableMap map = omfPage.clickableMap;
            if (map == null) {
                continue;
            }

            ArrayList<PageClickableMapRect> rects = map.rects;
            if (rects.size() > 0) {
                Map<OmfPage, Rect> pageRects = imageView.getPageRectMap();
                float sWidth = this.imageView.getSWidth();
                float sHeight = this.imageView.getSHeight();
                this.imageView.getScale();
                this.imageView.getMeasuredWidth();
                this.imageView.getMeasuredHeight();
                // The overlay takes the image's scaled size, rounded, and gravity 17
                // (Gravity.CENTER) centres it in its parent; for example an sWidth of 1079.6 gives
                // a width of 1080.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
                layoutParams.width = Math.round(sWidth);
                layoutParams.height = Math.round(sHeight);
                layoutParams.leftMargin = 0;
                layoutParams.topMargin = 0;
                layoutParams.gravity = 17;
                PageClickableMapView.this.setClipChildren(false);
                PageClickableMapView.this.setX(0.0F);
                PageClickableMapView.this.setY(0.0F);
                PageClickableMapView.this.setLayoutParams(layoutParams);

                // Every page rectangle in the image view's map that passes the width check gets
                // all of this page's regions, so a map with two wide rectangles adds each region
                // twice.
                for (Map.Entry<OmfPage, Rect> pageRect : pageRects.entrySet()) {
                    Rect rect = pageRect.getValue();
                    int pageWidth = rect.right - rect.left;
                    // Rectangles 100 pixels wide or less add no regions, though the overlay is
                    // still invalidated below.
                    if (pageWidth > 100) {
                        boolean r2l = this.rightToLeft;
                        boolean verso = !r2l ? omfPage.spread == PageSpread.RIGHT : omfPage.spread == PageSpread.RIGHT;
                        // In spread mode, rects of the right-hand page are shifted by one page width
                        int paddingLeft = this.spreadMode && verso ? pageWidth : 0;

                        for (int i = 0; i < rects.size(); ++i) {
                            PageClickableMapView.this.hasRects = true;
                            PageClickableMapRectView mapView = new PageClickableMapRectView(this.context);
                            mapView.touchState = 0;
                            PageClickableMapRect mapRect = rects.get(i);
                            mapView.rect = mapRect;
                            FrameLayout.LayoutParams inLayoutParams = new FrameLayout.LayoutParams(0, 0);
                            // The region's right and bottom become the view's width and height,
                            // while left and top become margins; for left 40 and right 200 on a
                            // right-hand spread page 500 wide, the view is 200 wide at margin 540.
                            inLayoutParams.width = Math.round(mapRect.right);
                            inLayoutParams.height = Math.round(mapRect.bottom);
                            inLayoutParams.leftMargin = Math.round(mapRect.left) + paddingLeft;
                            inLayoutParams.topMargin = Math.round(mapRect.top);
                            mapView.setMinimumWidth(inLayoutParams.width);
                            mapView.setMinimumHeight(inLayoutParams.height);
                            mapView.setLayoutParams(inLayoutParams);
                            mapView.setClickable(false);
                            // At alpha 0 the white background never shows, but the view still
                            // receives touches through its OnTouchListener even though it is not
                            // clickable.
                            mapView.setAlpha(0.0F);
                            mapView.setBackgroundColor(Color.WHITE);
                            // Each listener copies the current Listener, so a later setListener
                            // call only reaches views built by the next rebuild.
                            ClickableMapTouchListener touchListener = new ClickableMapTouchListener();
                            touchListener.listener = PageClickableMapView.this.listener;
                            mapView.setOnTouchListener(touchListener);
                            PageClickableMapView.this.addView(mapView);
                            mapView.measure(inLayoutParams.width, inLayoutParams.height);
                            mapView.invalidate();
                            mapView.requestLayout();
                        }
                    }

                    PageClickableMapView.this.invalidate();
                    PageClickableMapView.this.requestLayout();
                }

                // Runs once for each page that has regions, after all its region views are added.
                this.imageView.updateOverlayPosition();
            }
        }
    }

    public void setListener(PageClickableMapView.Listener listener) {
        this.listener = listener;
    }

    public void setPageState(PageState pageState) {
    }

    public void setPages(List<OmfPage> pages, boolean spreadMode, boolean rightToLeft, PageImageView imageView) {
        this.pages = pages;
        this.spreadMode = spreadMode;
        this.rightToLeft = rightToLeft;
        this.imageView = imageView;
    }

    public PageClickableMapView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // With regions present, a multi-pointer gesture is handed to the image view and
        // intercepted so no region sees it; single-pointer touches go on to the region views.
        if (this.hasRects && event.getPointerCount() > 1) {
            this.imageView.dispatchTouchEvent(event);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every layout pass rebuilds the regions and posts a new delayed callback, so several
        // quick passes queue several scale-and-centre updates 400 ms later.
        this.rebuildRects();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (PageClickableMapView.this.imageView != null) {
                    PageClickableMapView.this.imageView.updateScaleAndCenter();
                }

            }
        }, 400L);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int w, int h, int _w, int _h) {
        super.onSizeChanged(w, h, _w, _h);
        this.rebuildRects();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The gesture is forwarded but false is always returned, so this view never claims a touch
        // sequence for itself.
        if (this.hasRects && event.getPointerCount() > 1) {
            this.imageView.dispatchTouchEvent(event);
        }

        return false;
    }

    public interface Listener {
        void onRectClicked(PageClickableMapRectView rectView);
    }

    public class ClickableMapTouchListener implements View.OnTouchListener {
        public PageClickableMapView.Listener listener;

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            PageClickableMapRectView rectView = (PageClickableMapRectView) v;
            // Only action 1 (ACTION_UP) on a view whose touchState is 1 counts as a click;
            // rebuildRects starts every view at 0. Other events return false and keep the view's
            // default handling.
            if (1 == event.getAction() && rectView.touchState == 1) {
                this.listener.onRectClicked(rectView);
                return true;
            } else {
                return false;
            }
        }
    }
}
