/*
 * Groups unrelated helpers that share no state and can be called in any order. The static helpers
 * pack ints into longs, compare int arrays, look up Hilt entry points and create a tracked job.
 * The instance side gives a lifecycle hook with empty onStart and onStop, a pool-sizing method,
 * and a factory whose construct returns a new LinkedHashMap on every call.
 */
package ad.render;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import app.coroutines.TrackedJob;
import buffers.BufferFactory;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import components.EarlyComponentManager;
import dagger.hilt.android.EarlyEntryPoint;
import dagger.internal.InstanceFactory;
import dagger.hilt.android.EntryPointAccessors;
import lifecycle.LifecycleHooks;
import pool.BufferPool;
import units.IntPairPacking;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

public class AppUtils implements LifecycleHooks, InstanceFactory {

    @NonNull
    public static TrackedJob createTrackedState() {
        final TrackedJob state =
                new TrackedJob<>(true);
        state.attachParent(null);
        return state;
    }

    /** Packs two ints into one long, the first one in the high 32 bits. */
    public static final long mixIntsToLong(final int i, final int j) {
        // The mask stops a negative j from sign-extending over i's bits; for example, i = 1 and j
        // = -1 give 0x00000001FFFFFFFF.
        return j & 0xffffffffL | (long) i << 32;
    }

    public static int compareIntArrays(final int[] a, final int[] b) {
        // Elements are compared as signed ints in order, and the first difference decides. If one
        // array is a prefix of the other, the shorter sorts first; for example, {1, 2} comes
        // before {1, 2, 0}.
        for (int i = 0; i < a.length && i < b.length; ++i) {
            if (a[i] == b[i]) continue;
            return (a[i] <= b[i]) ? -1 : +1;
        }
        if (a.length == b.length) {
            return 0;
        } else if (a.length <= b.length) {
            return -1;
        } else {
            return +1;
        }
    }

    public static Object getEntryPoint(Context context, Class entryPoint) {
        Application application = EntryPointAccessors.getApplication(context);
        // The context's application must implement GeneratedComponentManager; otherwise checkState
        // throws with the application class in its message.
        Preconditions.checkState(application instanceof GeneratedComponentManager,
                "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s",
                application.getClass());
        GeneratedComponentManager componentManager = ((GeneratedComponentManager) application).componentManager();
        if (componentManager instanceof EarlyComponentManager) {
            // An early component manager only serves entry points that carry the early entry point annotation.
            boolean isEarlyEntryPoint = false;
            for (Annotation annotation : entryPoint.getAnnotations()) {
                if (annotation.annotationType().equals(EarlyEntryPoint.class)) {
                    isEarlyEntryPoint = true;
                    break;
                }
            }
            Preconditions.checkState(
                    isEarlyEntryPoint,
                    "%s should be called with EntryPoints.get() rather than EarlyEntryPoints.get()",
                    entryPoint.getCanonicalName());
            // The early component is cast to the requested class, so a class the component does
            // not implement fails here with ClassCastException.
            return entryPoint.cast(((EarlyComponentManager) componentManager).earlyComponent());
        } else {
            return EntryPointAccessors.getEntryPoint(entryPoint, application);
        }
    }

    /** Splits a packed long into its high and low ints and packs them again. */
    public static final long repackLong(long packed) {
        // The arithmetic shift gives the high half, and both halves are narrowed to int before
        // being handed to IntPairPacking.pack.
        return IntPairPacking.pack((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public BufferPool createPool(int maxBufferSize) {
        final int bufferSizeHint = 1024 * 1024;
        final int minBufferSize = 4 * 1024;
        // The size is clamped between 4096 and 1048576; for example, 100 gives 4096 and 2000000
        // gives 1048576. The clamped value becomes the pool's second constructor argument.
        final int idealBufferSize = Math.max(minBufferSize, maxBufferSize);
        final int bufferSize = Math.min(bufferSizeHint, idealBufferSize);
        final int maxPooled = bufferSize;

        return new BufferPool(new BufferFactory(), maxPooled);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }
}
