package ad.render;

import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pdf.layout.PageLayouts.PageLayoutInfo;

import com.talbeza.bookreader.BookPageView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Places views obtained from an {@link OverlayProvider} over the overlay rects of a
 * {@link BookPageView}.
 */
public final class OverlayManager {
    public final BookPageView pageView; // used to add/remove views
    public final OverlayAdapter bridge; // forwards view requests to the provider
    /**
     * Keyed by "pageIndex:rectIndex". The concurrent map lets a pass remove entries while
     * iterating.
     */
    public final ConcurrentHashMap<String, OverlayEntry> overlays;
    public final Handler handler;
    public OverlayProvider provider;
    public final AtomicBoolean ready;
    public final AtomicBoolean visible;

    public OverlayManager(@NonNull BookPageView pageView) {
        this.pageView = pageView;
        this.bridge = new OverlayAdapter();
        this.overlays = new ConcurrentHashMap<>();
        // The no-argument Handler binds to the looper of the constructing thread, so the
        // constructor must run on a looper thread.
        this.handler = new Handler();
        this.ready = new AtomicBoolean(false);
        this.visible = new AtomicBoolean(false);
    }

    /**
     * The pivot is at the top-left, so the translation is the final top-left corner. Example: rect
     * width 50, scale 2, view width 200 gives scaleX 0.5.
     */
    public static void transformView(@NonNull View view, @NonNull RectF renderRect, @NonNull PageLayoutInfo l) {
        int width = view.getWidth(), height = view.getHeight();
        // A width of zero means the view has not been laid out yet.
        if (width != 0) {
            view.setPivotX(0.0f);
            view.setPivotY(0.0f);

            view.setScaleX((renderRect.width() * l.scale()) / (float) width);
            view.setScaleY((renderRect.height() * l.scale()) / (float) height);

            int translateX = (int) (l.frame.left + (renderRect.left * l.scale()));
            int translateY = (int) (l.frame.top + (renderRect.top * l.scale()));

            view.setTranslationX(translateX);
            view.setTranslationY(translateY);
        } else {
            // Not laid out yet: hide until the first layout pass, then place it
            view.setVisibility(View.INVISIBLE);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it fires only once.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    transformView(view, renderRect, l);
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Forwards each call to the current provider. With no provider, createView returns null and
     * the notifications do nothing.
     */
    public final class OverlayAdapter implements OverlayProvider {

        @Nullable
        public final View createView(@NonNull OverlaySpec spec) {
            OverlayProvider provider = OverlayManager.this.provider;
            if (provider == null) {
                return null;
            }
            // The call goes straight to the provider's own implementation.
            return provider.createView(spec);
        }

        public final void onViewsAdded(@NonNull View[] views) {
            OverlayProvider provider = OverlayManager.this.provider;
            if (provider == null) {
                return;
            }
            provider.onViewsAdded(views);
        }

        public final void onViewsRemoved(@NonNull View[] views) {
            OverlayProvider provider = OverlayManager.this.provider;
            if (provider == null) {
                return;
            }
            provider.onViewsRemoved(views);
        }
    }

    /**
     * Notifies the bridge and removes the given views from the page view.
     *
     * @param olViews the views to remove; must not be empty
     */
    public final void removeViews(@NonNull View[] olViews) {
        if (olViews.length == 0)
            throw new RuntimeException();
        // The bridge is notified before the views leave the page view.
        this.bridge.onViewsRemoved(olViews);
        for (View olView : olViews) {
            pageView.removeView(olView);
        }
    }

    public final void refresh() {
        // Both tasks go to the same handler, so they run in the order posted.
        this.handler.post(new DispatchRunnable(this, 0));
        this.handler.post(new TaskRunnable(this.overlays, 0));
    }

    /**
     * Records the visibility. When the manager is not ready and not visible, posts a pass that
     * syncs the overlay views with {@code layouts}; when visibility has just turned on, posts a
     * {@link DispatchRunnable}.
     *
     * @param layouts the current list of {@link PageLayoutInfo}
     * @param visible whether the manager is visible
     */
    public final void updateVisibility(@NonNull List<PageLayoutInfo> layouts, boolean visible) {
        // getAndSet returns the previous value, so changed is true only on a transition.
        boolean changed = visible != this.visible.getAndSet(visible);
        if (!this.ready.get() && !visible) {
            // The list is read later, when the task runs, so later changes to it before then are
            // visible to the pass.
            this.handler.post(new DispatchTask(0, this, layouts));
            return;
        }
        if (visible && changed) {
            this.handler.post(new DispatchRunnable(this, 0));
        }
    }
}
