/*
 * Collects each page's pixel size and derives display sizes for several fit modes. Sizes are
 * stored in pageSizes by PageSpec index. Once every entry is filled and the view has nonzero
 * dimensions, onSizesLoaded builds the three single-page lists and the paired FIT_HEIGHT list,
 * marks the layout done and tells the sheet to finish scrolling. PageLoadTask reads one size
 * through the decoder and dispatches it with the main-thread handler. Placeholder pages get the
 * full view size without any decoding.
 */
package app.pdf.layout;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback2.SheetHolder;
import app.listener.PageSizeListener;
import app.log.Size2;
import app.log.SizeF2;
import app.pdf.layout.GlRendererHost.ScaleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PageSizeCalculator {
    public final RegionDecoder decoder;
    public final WorkerPool pageLoader;
    /**
     * Task results are dispatched through this main-looper handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public SheetHolder callback;
    @Nullable
    public PageSizeListener listener;
    public List<PageSpec> pages;
    public Size2[] pageSizes;
    public boolean sizesReady;
    public boolean laidOut;
    public int viewWidth;
    public int viewHeight;
    /**
     * Only these four mode and paired combinations have lists; getSizes throws for any other
     * combination.
     */
    public final HashMap<GlRendererHost.ScaleType, ArrayList<SizeF2>> normalSizes = new HashMap<>();
    public final HashMap<GlRendererHost.ScaleType, ArrayList<SizeF2>> pairedSizes = new HashMap<>();
    public final SparseArray<WorkerPool.Task2<?>> pendingLoads = new SparseArray<>();

    public PageSizeCalculator(@NonNull RegionDecoder decoder, @NonNull WorkerPool pageLoader) {
        this.decoder = decoder;
        this.pageLoader = pageLoader;

        this.normalSizes.put(GlRendererHost.ScaleType.FIT_CENTER, new ArrayList<>());
        this.normalSizes.put(GlRendererHost.ScaleType.FIT_WIDTH, new ArrayList<>());
        this.normalSizes.put(GlRendererHost.ScaleType.FIT_HEIGHT, new ArrayList<>());

        this.pairedSizes.put(GlRendererHost.ScaleType.FIT_HEIGHT, new ArrayList<>());
    }

    /**
     * Counts the filled entries. The lists are computed only when every entry is non-null, so one
     * unresolved page holds back all of them.
     */
    public final void onSizesLoaded() {
        int done = 0;
        for (Size2 size : this.pageSizes) {
            if (size != null) {
                done++;
            }
        }

        if (listener != null) {
            int length = this.pageSizes.length;
        }

        if (done == this.pageSizes.length) {
            this.sizesReady = true;

            // A zero view dimension defers the layout, even though sizesReady has already been
            // set.
            if (viewWidth != 0 && viewHeight != 0) {
                computeSizes(false, GlRendererHost.ScaleType.FIT_CENTER);
                computeSizes(false, GlRendererHost.ScaleType.FIT_WIDTH);
                computeSizes(false, GlRendererHost.ScaleType.FIT_HEIGHT);
                computeSizes(true, GlRendererHost.ScaleType.FIT_HEIGHT);
                laidOut = true;

                SheetHolder callback = this.callback;
                // The sheet is notified only when a holder is attached.
                if (callback != null) ((SheetLayout)callback.sheet).finishScroll(true);
            }
        }
    }

    @NonNull
    public static SizeF2 computeFitSize(@NonNull Size2 page, @NonNull SizeF2 container, @NonNull ScaleType scaleType) {
        float scaleW = page.width / container.width;
        float scaleH = page.height / container.height;
        float scale;

        switch(scaleType) {
            case FIT_CENTER:
                scale = Math.max(scaleW, scaleH);
                break;
            case FIT_WIDTH:
                scale = scaleW;
                break;
            case FIT_HEIGHT:
                scale = scaleH;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return new SizeF2(page.width / scale, page.height / scale);
    }

    public final void computeSizes(boolean paired, @NonNull ScaleType scaleType) {
        // Paired FIT_WIDTH has no list, so it is rejected before the lookup.
        if (paired && scaleType == GlRendererHost.ScaleType.FIT_WIDTH) {
            throw new IllegalArgumentException();
        } else {
            ArrayList<SizeF2> sizes = this.getSizes(paired, scaleType);
            // The list is rebuilt from scratch on every call.
            sizes.clear();
            // Paired pages in FIT_CENTER mode each get half of the view width
            float viewportWidth = paired && scaleType == ScaleType.FIT_CENTER
                    ? viewWidth / 2.0F
                    : viewWidth;
            SizeF2 viewportSize = new SizeF2((float)viewportWidth, (float)this.viewHeight);

            for(int i = 0; i < this.pageSizes.length; ++i) {
                PageSpec specA = this.pages.get(i);
                Size2 a = this.pageSizes[i];
                // In paired mode, page i is joined with i+1 only when both specs share a
                // pageIndex, as the two sides added by one addPages call do.
                Size2 b = paired && this.pages.size() > i + 1 && specA.pageIndex == this.pages.get(i + 1).pageIndex ? this.pageSizes[i + 1] : null;
                SizeF2 fitA = computeFitSize(a, viewportSize, scaleType);
                SizeF2 fitB = null;
                if (b != null) {
                    fitB = computeFitSize(b, viewportSize, scaleType);
                }

                float actualWidth = fitA.width;
                if (fitB != null) {
                    actualWidth += fitB.width;
                    // Skips the partner so one entry stands for both sides; paired lists can
                    // therefore be shorter than pageSizes.
                    ++i;
                } else if (paired && scaleType == GlRendererHost.ScaleType.FIT_HEIGHT) {
                    // A lone side page in paired FIT_HEIGHT reserves double width for its missing
                    // partner, so 300 becomes 600. A CENTER page is widened to at least the
                    // viewport width.
                    if (specA.side != PageAlignment.CENTER) {
                        actualWidth *= 2.0F;
                    } else if (actualWidth < viewportSize.width) {
                        actualWidth = viewportSize.width;
                    }
                }

                // The height comes from the first page of the pair only.
                sizes.add(new SizeF2(actualWidth, fitA.height));
            }

        }
    }

    @NonNull
    public final ArrayList<SizeF2> getSizes(boolean paired, @NonNull ScaleType scaleType) {
        ArrayList<SizeF2> sizes = paired ? this.pairedSizes.get(scaleType) : this.normalSizes.get(scaleType);
        if (sizes == null) {
            throw new IllegalStateException();
        } else {
            return sizes;
        }
    }

    /**
     * Needs pages, pageSizes and a nonzero view. It gives every PlaceholderPage the full view size
     * and reruns onSizesLoaded if any placeholder was found. The return value says whether one
     * existed.
     */
    public final boolean tryFillPlaceholders() {
        if (this.pages != null && this.pageSizes != null && this.viewWidth != 0 && this.viewHeight != 0) {
            Size2 entireSize = new Size2(this.viewWidth, this.viewHeight);
            boolean changed = false;
            int i = 0;

            for(int s = this.pages.size(); i < s; ++i) {
                PageSpec page = this.pages.get(i);
                if (page instanceof PlaceholderPage) {
                    changed = true;
                    this.pageSizes[i] = entireSize;
                }
            }

            if (changed) {
                this.onSizesLoaded();
            }

            return changed;
        } else {
            return false;
        }
    }

    /**
     * Reads one page's size through decoder.getSize, which goes through RegionDecoder's size map.
     * The result is dispatched through the handler and callback passed to the superclass.
     */
    public final class PageLoadTask extends WorkerPool.Task2<Size2> {
        public final RegionSource pageRequest;

        public PageLoadTask(@NonNull SizeLoadCallback callback, @NonNull RegionSource pageRequest) {
            super(handler, callback);
            this.pageRequest = pageRequest;
        }

        @Override
        public final void execute() throws Throwable {
            this.dispatch(decoder.getSize(this.pageRequest.getKey()));
        }
    }
}
