package app.pdf.layout;

import app.log.Size2;

/** Receives a loaded page size for slot {@code index} of a {@link PageSizeCalculator} and
 * stores it while {@code pageArray} is still the calculator's {@code pageSizes}. */
public final class PageLoadCallback implements WorkerPool.Callback {
    public final PageSizeCalculator reader;
    public final Size2[] pageArray;
    public final int index;

    /** Bundles the {@code reader}, the {@code pageArray} snapshot taken at dispatch, and the
     * {@code index} this task is filling. */
    public PageLoadCallback(PageSizeCalculator reader, Size2[] pageArray, int index) {
        this.reader = reader;
        this.pageArray = pageArray;
        this.index = index;
    }

    /** Writes the loaded size into {@code pageArray[index]}, removes its entry from
     * {@code pendingLoads}, and calls {@link PageSizeCalculator#onSizesLoaded()}; ignores a
     * {@code null} result and a result for a replaced {@code pageSizes} array. */
    @Override
    public final void accept(Object message) {
        Size2 pz = (Size2) message;
        PageSizeCalculator reader = this.reader;
        // A null result returns before touching pendingLoads, so the entry for index stays.
        if (pz == null) {
            return;
        }

        // If the array has been replaced,
        // this is an old result from a previous async fill.
        if (pageArray != reader.pageSizes) {
            return;
        }

        // Stored before the pendingLoads entry is removed and onSizesLoaded runs, so that call
        // sees this size.
        pageArray[index] = pz;
        // Remove this task from the set.
        reader.pendingLoads.delete(index);

        reader.onSizesLoaded();
    }
}
