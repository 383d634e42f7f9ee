package app.pdf.layout;

import android.util.SparseArray;

import app.core.PendingStallCheck;
import app.log.Size2;
import java.util.List;

/** Replaces the page list of a {@link PageSizeCalculator}, cancels its pending size loads and,
 * when requested, posts a follow-up task to its handler. */
public final class SetPagesTask implements Runnable {
    public final PageSizeCalculator reader;
    public final List pages;
    public final boolean notifyListener;

    /** Bundles the {@code reader}, the new {@code pages} list, and the
     * {@code notifyListener} flag. */
    public SetPagesTask(PageSizeCalculator reader, List pages, boolean notifyListener) {
        this.reader = reader;
        this.pages = pages;
        this.notifyListener = notifyListener;
    }

    @Override
    public final void run() {

        PageSizeCalculator reader = this.reader;
        // Cleared so nothing treats the new list as sized or laid out until it is recomputed.
        reader.sizesReady = false;
        reader.laidOut = false;

        reader.pages = pages;
        int itemSize = pages.size();
        // A fresh array makes every PageLoadCallback holding the old one fail its identity check
        // and drop its result.
        reader.pageSizes = new Size2[itemSize];

        // Cancel the pending size loads.
        SparseArray loadSet = reader.pendingLoads;
        // Tasks are only flagged as cancelled; clearing the map then drops the calculator's
        // references to them.
        for (int i = 0, size = loadSet.size(); i < size; i++) {
            ((WorkerPool.Task2) loadSet.valueAt(i)).cancelled = true;
        }
        loadSet.clear();

        // Runs after the reset, so it works against the new list and an empty pendingLoads.
        reader.tryFillPlaceholders();

        if (notifyListener) reader.handler.post(new PendingStallCheck(reader, 8));
    }
}
