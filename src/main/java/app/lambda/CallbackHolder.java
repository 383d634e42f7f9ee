/*
 * Holds two untyped objects and acts as one of three callbacks, depending on which interface
 * method the caller invokes. Each method casts both fields to the types it needs, so an instance
 * must be built with the pair that matches the callback it will serve, or the cast fails with
 * ClassCastException. start runs a suspending block as a coroutine feeding a flowable emitter and
 * ties the emitter's cancellation to it, while onItemClick and onDownloadFinish forward the pair
 * to static handlers.
 */
package app.lambda;

import android.view.View;

import com.lorvibex.activity.BookActivity;
import com.lorvibex.item.BookItem;
import com.lorvibex.presentation.home.AdBooks;
import com.lorvibex.utils.TrialBookFileDownloader;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import continuations.SuspendBlock;
import kotlinx.coroutines.AbstractCoroutine;
import coroutines.CoroutineContexts;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineStart;
import disposables.CancellableHandle;
import disposables.DisposableSlots;
import flowable.FlowableSource;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import reactive.PendingStallCheck;
import scheduling.BackgroundDispatcher;

public final class CallbackHolder implements PendingStallCheck,
        TrialBookFileDownloader.DownloadCallback, OnItemClickListener {

    /**
     * A CoroutineContext for start, a GtmEventTracker for onItemClick, or a BookActivity for
     * onDownloadFinish.
     */
    public final Object context;

    /**
     * A SuspendBlock for start, AdBooks for onItemClick, or a BookItem for onDownloadFinish.
     */
    public final Object listener;

    public CallbackHolder(Object first, Object second) {
        this.context = first;
        this.listener = second;
    }

    public CallbackHolder(
            CoroutineContext coroutineContext,
            Function2 function2) {
        this.context = coroutineContext;
        // The cast happens here, so a Function2 that is not a SuspendBlock fails at construction
        // rather than at start.
        this.listener = (SuspendBlock) function2;
    }

    /**
     * Starts the suspending block as a coroutine that emits to the given emitter;
     * cancelling the emitter cancels the coroutine.
     *
     * @param emitter the emitter the coroutine writes to
     */
    @Override
    public void start(FlowableSource.Emitter emitter) {
        CoroutineContext mergedContext = CoroutineContexts.mergeContexts(
                EmptyCoroutineContext.INSTANCE, (CoroutineContext) this.context, true);
        BackgroundDispatcher default_context = CoroutineDispatchers.defaultDispatcher;
        // When the merged context has no ContinuationInterceptor and is not itself the default
        // dispatcher, the default dispatcher is added so the coroutine still has a dispatcher to
        // run on.
        CoroutineContext safeContext = (mergedContext != default_context)
                && (mergedContext.get(ContinuationInterceptor.Key) == null)
                ? mergedContext.plus(default_context) : mergedContext;

        AbstractCoroutine createCallback = new EmitterCoroutine(safeContext, emitter);

        // The cancellation handle goes into the emitter's disposable slot before the coroutine
        // starts, so cancelling the emitter cancels the coroutine.
        ComposeModifier cancellation = new ComposeModifier(createCallback);
        DisposableSlots.set(emitter, new CancellableHandle(cancellation));

        // The coroutine itself is passed as the receiver of the block, which is what lets the
        // block write to the emitter through it.
        createCallback.start(CoroutineStart.DEFAULT, createCallback,
                (Function2) (SuspendBlock) this.listener);
    }

    @Override
    public void onItemClick(Item item, View view) {
        AdBooks.onAdItemClick((GtmEventTracker) this.context, (AdBooks) this.listener, item, view);
    }

    @Override
    public void onDownloadFinish(boolean z) {
        BookActivity.onDownloadFinished((BookActivity) this.context, (BookItem) this.listener, z);
    }
}
