package app.pdf.layout;

import app.lambda.CallbackHolder;

/** Records new view dimensions on a {@link PageSizeCalculator}; when no placeholders remain to
 * fill and all sizes are ready, computes the sizes for every {@link GlRendererHost.ScaleType}
 * variant, raises {@code laidOut} and asks the layout to finish scrolling. */
public final class PageChangeTask implements Runnable {
    public final PageSizeCalculator reader;
    public final int position; // Is width.
    public final int pageOffset; // Is height.

    /** Captures {@code reader}, the new view width (passed as {@code position}) and view
     * height (passed as {@code pageOffset}). */
    public PageChangeTask(PageSizeCalculator reader, int position, int pageOffset) {
        this.reader = reader;
        this.position = position;
        this.pageOffset = pageOffset;
    }

    @Override
    public final void run() {

        PageSizeCalculator reader = this.reader;

        // Dimensions are stored even when sizing is skipped below, so a later run still has them.
        reader.viewWidth  = position;
        reader.viewHeight = pageOffset;

        // Continue only when there are no placeholders left to fill and all sizes are known.
        if (!reader.tryFillPlaceholders() && reader.sizesReady) {

            // All four variants are computed before laidOut is raised; only the last call passes
            // true.
            reader.computeSizes(false, GlRendererHost.ScaleType.FIT_CENTER);
            reader.computeSizes(false, GlRendererHost.ScaleType.FIT_WIDTH);
            reader.computeSizes(false, GlRendererHost.ScaleType.FIT_HEIGHT);
            reader.computeSizes(true , GlRendererHost.ScaleType.FIT_HEIGHT);

            reader.laidOut = true;

            CallbackHolder holder = reader.callback;
            if (holder != null) {
                // holder.target must be a SheetLayout, or the cast throws.
                SheetLayout view = (SheetLayout) holder.target;
                view.finishScroll(true);
            }

        }
    }
}
