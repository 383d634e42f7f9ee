/*
 * Base loop for the worker threads. Each thread blocks on its queue, skips requests already marked
 * cancelled, runs process on the rest, and sends anything process throws to that request's
 * onError. The loop repeats until quit is set.
 */
package app.log;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public abstract class WorkerThread<T extends Request> extends Thread {

    public final AbstractQueue<T> queue;
    public final int priority;
    /**
     * Volatile, so a quit set from another thread is seen. It is only checked between requests, so
     * a thread blocked in take waits until an item arrives or it is interrupted.
     */
    public volatile boolean quit = false;

    public WorkerThread(@NonNull final BlockingQueue<T> queue, final int priority) {
        setName("ramen");
        this.queue = (AbstractQueue<T>) queue;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Called inside run because setThreadPriority with a single argument changes the calling
        // thread.
        Process.setThreadPriority(this.priority);
        while (!this.quit) {
            final T request;
            try {
                request = ((BlockingQueue<T>) this.queue).take();
            } catch (final InterruptedException e) {
                // An interrupt only wakes the thread, so the loop can check quit again.
                continue;
            }
            try {
                if (request.cancelled) continue;
                this.process(request);
            } catch (final Throwable t) {
                request.onError(t);
            }
        }
    }

    public abstract void process(@NonNull T request) throws Throwable;

}
