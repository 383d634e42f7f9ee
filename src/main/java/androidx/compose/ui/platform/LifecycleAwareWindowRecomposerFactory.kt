/*
 * Builds a Recomposer for a root view and ties its running to the view tree's lifecycle and to
 * window attachment. The effect context combines the current thread's UI dispatcher, a paused
 * wrapper around that dispatcher's frame clock, and a motion duration scale. Two listeners drive
 * the recomposer. Detaching the view cancels it. The lifecycle observer starts the recompose loop
 * on ON_CREATE, resumes and pauses frames on ON_START and ON_STOP, cancels on ON_DESTROY, and
 * removes itself once the loop ends.
 */
package androidx.compose.ui.platform

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal object LifecycleAwareWindowRecomposerFactory : WindowRecomposerFactory {
    override fun createRecomposer(
        rootView: View
    ): Recomposer {
        val coroutineContext: CoroutineContext = EmptyCoroutineContext

        // no dispatcher or frame clock is given, so the UI dispatcher of the current thread supplies both
        val baseContext = AndroidUiDispatcher.CurrentThread + coroutineContext

        // The clock starts paused so that no frames run before ON_START resumes it. If the context
        // holds no frame clock this is null, and the start and stop events then change nothing.
        val pausableClock = baseContext[MonotonicFrameClock]
            ?.let { PausableMonotonicFrameClock(it) }?.apply { pause() }

        // only set when no duration scale was supplied by the context
        var systemDurationScaleConsumer: MotionDurationScaleImpl? = null
        val motionDurationScale = baseContext[MotionDurationScale]
            ?: MotionDurationScaleImpl().also { systemDurationScaleConsumer = it }

        // Later elements replace earlier ones with the same key, so the pausable clock overrides
        // the dispatcher's own clock. With no clock, the empty context is added instead and has no
        // effect.
        val effectCoroutineContext = baseContext +
            (pausableClock ?: coroutineContext) +
            motionDurationScale

        val recomposer = Recomposer(effectCoroutineContext)
        val runRecomposeScope = CoroutineScope(effectCoroutineContext)

        // Throws IllegalStateException when the view tree has no lifecycle owner, before either
        // listener is registered.
        val lifecycle = rootView.findViewTreeLifecycleOwner()?.lifecycle ?: error(
            "ViewTreeLifecycleOwner not found from $rootView"
        )

        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself, so it acts only on the first detach.
                rootView.removeOnAttachStateChangeListener(this)
                recomposer.cancel()
            }
        })

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Inside the coroutine lambda, this would not refer to the observer, so it is
                // captured here for removal in the finally block.
                val self = this
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // UNDISPATCHED runs the block on the calling thread up to its first
                        // suspension, so the scale factor is set before this callback returns.
                        runRecomposeScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            // Writes only when the factory created its own scale. The value is the
                            // system animator duration scale, or 1f when the setting is absent.
                            systemDurationScaleConsumer?.scaleFactor = Settings.Global.getFloat(
                                rootView.context.contentResolver,
                                Settings.Global.ANIMATOR_DURATION_SCALE,
                                1f
                            )
                            try {
                                recomposer.runRecomposeAndApplyChanges()
                            } finally {
                                // Runs whether the loop ends normally or by cancellation, so the
                                // observer stops getting events once recomposition is over.
                                source.lifecycle.removeObserver(self)
                            }
                        }
                    }
                    Lifecycle.Event.ON_START -> pausableClock?.resume()
                    Lifecycle.Event.ON_STOP -> pausableClock?.pause()
                    Lifecycle.Event.ON_DESTROY -> recomposer.cancel()
                    else -> {}
                }
            }
        })

        return recomposer
    }
}
