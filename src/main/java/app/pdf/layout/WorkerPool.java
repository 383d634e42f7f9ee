/*
 * Runs Task2 requests on four started worker threads that share one unbounded queue. Each result
 * goes back through a Callback, posted to a Handler when one is given.
 */
package app.pdf.layout;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Request;
import app.log.WorkerThread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class WorkerPool {
    public final static class Worker2 extends WorkerThread {
        public Worker2(final BlockingQueue<?> queue, final int priority) {
            super(queue, priority);
        }

        @Override
        public void process(final @NonNull Request task) throws Throwable {
            ((Task2) task).execute();
        }
    }

    public static abstract class Task2<T> extends Request {
        public final Handler handler;

        public final Callback<T> callback;

        public Task2(final @Nullable Handler h, final @NonNull Callback<T> c) {
            this.handler = h;
            this.callback = c;
        }

        public abstract void execute() throws Throwable;

        /**
         * A failure is reported as a null result, so a callback cannot tell it apart from a task
         * that dispatched null.
         */
        @Override
        public final void onError(final @NonNull Throwable ex) {
            this.dispatch(null);
        }

        /**
         * cancelled is checked when the callback is about to run, so with a Handler, a task
         * cancelled after posting delivers nothing. Without a Handler, accept runs on the thread
         * that calls dispatch.
         */
        public final void dispatch(final @Nullable T data) {
            if (this.handler != null) {
                this.handler.post(() -> {
                    if (!this.cancelled) {
                        this.callback.accept(data);
                    }
                });
            } else if (!this.cancelled) {
                this.callback.accept(data);
            }
        }
    }

    public interface Callback<T> {
        void accept(final @Nullable T data);
    }

    public final LinkedBlockingQueue queue;
    public final WorkerThread<?>[] workers;

    public WorkerPool() {
        this.queue = new LinkedBlockingQueue<>();
        this.workers = new WorkerThread[4];
        for (int i = 0; i < 4; i++) {
            this.workers[i] = new Worker2(this.queue, 11);
            this.workers[i].start();
        }
    }

}
