/*
 * Per-rail subscribers for a ParallelFlowable that moves values onto scheduler workers.
 * BaseRunOnSubscriber holds the upstream subscription, the terminal error and volatile completion
 * and cancellation flags, and uses its own AtomicInteger value as a work counter. onError,
 * onComplete and request each increment that counter, and only the caller that finds it at zero
 * goes on to the draining step. The two concrete subscribers share this base and each define their
 * own onSubscribe and run.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

/**
 * @param <T> the value type
 */
public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    /**
     * Extending AtomicInteger lets the subscriber itself act as the counter that serializes
     * draining, so no separate counter field is needed.
     */
    public abstract static class BaseRunOnSubscriber<T>
    extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {

        // upstream subscription
        public Subscription b;

        // set once a terminal event has arrived
        public volatile boolean c;

        // terminal error, if any
        public Throwable d;

        // set once cancelled
        public volatile boolean f;

        public int g;

        @Override
        public final void onNext(T t) {
            if (!c) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable t) {
            // An error that arrives after c is already set is handed to the global RxJavaPlugins
            // handler rather than replacing the stored terminal state.
            if (c) {
                RxJavaPlugins.onError(t);
                return;
            }
            // d is written before the volatile c, so any thread that later reads c as true is also
            // guaranteed to see the error.
            d = t;
            c = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            // A repeated completion is dropped silently, unlike a late error, which is still
            // reported through RxJavaPlugins.
            if (c) {
                return;
            }
            c = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void request(long n) {
            // SubscriptionHelper.validate rejects n <= 0, so only positive request amounts get
            // past this check.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void cancel() {
            // The flag makes cancel idempotent: the upstream subscription is cancelled on the
            // first call only.
            if (!f) {
                f = true;
                b.cancel();
                throw null;
            }
        }
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            // validate refuses a second subscription once b is already set, so b is assigned at
            // most once.
            if (SubscriptionHelper.validate(this.b, s)) {
                this.b = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.b, s)) {
                this.b = s;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
        public MultiWorkerCallback() {
            throw null;
        }
    }
}
