/*
 * Holds the queues, worker slots and bitmap pool that the workers share. There is an unbounded
 * FIFO for size loads and two priority queues for bitmap requests, ordered by priority and then
 * sequence. The bitmap pool maps each side length to its free bitmaps. The worker array is created
 * with seven empty slots.
 */
package app.log;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.pdf.layout.RegionDecoder.Loader;

import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

public final class RequestQueues {

    public final Loader loader;
    public final LinkedBlockingQueue<KeyedRequest> loadQueue;
    public final PriorityBlockingQueue<BitmapRequest> bitmapQueue;
    public final PriorityBlockingQueue<BitmapRequest> priorityQueue;
    public final WorkerThread<?>[] workers;
    public final ConcurrentHashMap<Integer, Queue<Bitmap>> bitmapPool;

    public RequestQueues(
            @NonNull final Loader loader,
            @NonNull final app.util.BinaryUtils binaryUtils
    ) {
        super();
        this.loader = loader;
        this.loadQueue = new LinkedBlockingQueue<KeyedRequest>();
        // 32 and 512 are only initial capacities; the priority queues grow as needed.
        this.bitmapQueue = new PriorityBlockingQueue<BitmapRequest>(32, new RequestComparator());
        this.priorityQueue = new PriorityBlockingQueue<BitmapRequest>(512, new RequestComparator());
        this.workers = new WorkerThread<?>[7];
        this.bitmapPool = new ConcurrentHashMap<>();
    }

    public static final class RequestComparator implements Comparator<BitmapRequest> {
        @Override
        public final int compare(
                @NonNull final BitmapRequest lhs,
                @NonNull final BitmapRequest rhs
        ) {
            // A lower priority value sorts first. For example, priorities 1 and 3 give -2, so lhs
            // comes first; equal priorities fall back to comparing sequence.
            final int priority = lhs.priority - rhs.priority;
            if (priority != 0) return priority;
            else return (int) (lhs.sequence - rhs.sequence);
        }
    }

}
