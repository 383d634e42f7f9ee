/*
 * Helpers that look up the job element of a CoroutineContext under the key v0_2.a_2.a and act on
 * it. Each lookup treats a context without a job in its own way. cancelJob does nothing,
 * ensureActive lets the caller continue, isJobActive reports true, and requireJob throws
 * IllegalStateException.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import Ad.a_2;
import Bd.c_2;

import Ud.A0_2;
import Ud.B0_2;
import Ud.b0_2;
import Ud.v0_2;
import Ud.x0_2;
import Ud.z0_2;

public final class CoroutineJobKt {

    public static x0_2 Job() {
        return new x0_2(null);
    }

    /**
     * Cancels the job of the given context with the given cause.
     * Does nothing if the context has no job.
     *
     * @param cause the cause of cancellation.
     */
    public static final void cancelJob(
            @NotNull CoroutineContext coroutineContext,
            @Nullable CancellationException cause
    ) {
        v0_2 job = coroutineContext.get(v0_2.a_2.a);
        if (job != null) {
            job.b(cause);
        }
    }

    /**
     * Cancels the job, then waits on it; returns the suspension marker if the wait suspended,
     * otherwise {@link Unit}.
     */
    @Nullable
    public static final Object joinJob(
            @NotNull v0_2 job,
            @NotNull c_2 continuation
    ) {
        // The cancel request b(null) is sent before h0 is awaited, so the wait happens only after
        // cancellation has been requested.
        job.b(null);
        Object delayResult = job.h0(continuation);
        return delayResult == a_2.COROUTINE_SUSPENDED ? delayResult : Unit.a;
    }

    public static final void ensureActive(
            @NotNull CoroutineContext coroutineContext
    ) {
        v0_2 job = coroutineContext.get(v0_2.a_2.a);
        // Throws only when a job is present and inactive. The exception thrown is the one job.n()
        // supplies.
        if (job != null && !job.isActive()) {
            throw job.n();
        }
    }

    public static final boolean isJobActive(
            @NotNull CoroutineContext coroutineContext
    ) {
        v0_2 job = coroutineContext.get(v0_2.a_2.a);
        // A context with no job counts as active, so code running outside any job is never
        // reported as cancelled.
        return job == null || job.isActive();
    }

    @NotNull
    public static final v0_2 requireJob(
            @NotNull CoroutineContext coroutineContext
    ) {
        v0_2 job = coroutineContext.get(v0_2.a_2.a);
        if (job == null) {
            throw new IllegalStateException("Current context doesn't contain Job in it: " + coroutineContext);
        }
        return job;
    }

    public static b0_2 invokeOnCompletion(
            v0_2 job,
            A0_2 action
    ) {
        // B0_2 jobs take the action directly through c0(true, action). Any other v0_2 goes through
        // m, with action.i() and a z0_2 wrapper that adapts the action's invoke(Throwable) method.
        if (job instanceof B0_2) {
            return ((B0_2) job).c0(true, action);
        } else {
            return job.m(action.i(), true,
                    new z0_2(1, action, A0_2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0));
        }
    }
}
