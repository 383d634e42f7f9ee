/*
 * Packs many small deferred actions into one Runnable that carries a kind and two captured values,
 * target and arg, whose types depend on kind. run casts both values for the chosen branch and does
 * the work on whichever thread runs it. The branches send a pending report and raise a done
 * signal, register an experiment with the A/B testing client, forward a decoder-release event,
 * complete a future from a Callable, or hand off to ad SDK helpers. Any kind that is not listed,
 * including 9, falls through to the bid-token branch.
 */
package ad.model

import abtesting.AbTestingException
import abtesting.ExperimentInfo
import android.view.MotionEvent
import audio.AudioEventDispatcher
import bidding.BidToken
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s2_2
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.ads.mediation.line.LineMediationAdapter
import com.inmobi.media.C0_2
import com.inmobi.media.u0_2
import com.inmobi.media.x7_2
import experiments.ExperimentPayload
import futures.CallableTask
import inappmessaging.DebugLog
import inappmessaging.ExperimentReporter
import mediautil.VersionInfo2
import signals.DoneSignal
import java.util.Date
import java.util.concurrent.Callable

/**
 * Shared runnable with two captured values; [kind] selects which action it runs.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val entry = target as ReportEntry
                val pendingMessage = entry.pendingMessage
                // The pending message may be null. The done signal is raised either way, so
                // whoever waits on arg is released whether or not anything was sent.
                if (pendingMessage != null) {
                    entry.sink.send(pendingMessage)
                }
                (arg as DoneSignal).signal()
            }
            1 -> {
                val payload = arg as ExperimentPayload
                val reporter = target as ExperimentReporter
                // If any call in this block throws AbTestingException, the catch below absorbs it
                // and no experiment is added.
                try {
                    payload.toString()
                    DebugLog.log()
                    val client = reporter.abTesting
                    // The start time becomes a Date built from epoch milliseconds. The trigger
                    // timeout and time-to-live are passed on as milliseconds, unchanged.
                    val info = ExperimentInfo(
                        payload.experimentId(),
                        payload.variantId(),
                        payload.triggerEvent(),
                        Date(payload.startTimeMillis()),
                        payload.triggerTimeoutMillis(),
                        payload.timeToLiveMillis(),
                    )
                    client.ensureAvailable()
                    // Validation runs on the full map, before triggerEvent is removed from the
                    // second map that is actually registered.
                    ExperimentInfo.validate(info.toStringMap())
                    val experiments = ArrayList<Any?>()
                    val map = info.toStringMap()
                    map.remove("triggerEvent")
                    experiments.add(ExperimentInfo.fromMap(map))
                    client.addExperiments(experiments)
                } catch (e: AbTestingException) {
                    e.message
                }
            }
            2 -> {
                val dispatcher = target as AudioEventDispatcher
                val sdkVersion = VersionInfo2.sdkVersion
                dispatcher.listener.`this$0`.eventCollector.onDecoderReleased(arg as String)
            }
            3 -> {
                val callable = target as Callable<*>
                // The Callable's return value, or any Exception it throws, completes the worker's
                // enclosing future. Errors are not caught and reach the thread that runs this.
                val future = (arg as CallableTask.Worker).`this$0`
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            4 -> com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2, arg as MotionEvent)
            5 -> MaxAdViewImpl.l(target as MaxAdViewImpl, arg as s2_2)
            6 -> com.applovin.impl.sdk.k_2.n(target as com.applovin.impl.sdk.k_2, arg as AppLovinSdkInitializationConfiguration)
            7 -> com.vungle.ads.internal.util.g_2.b(target as String, arg as Function2<*, *, *>)
            8 -> u0_2.a(target as x7_2, arg as C0_2)
            else -> {
                // The bid token's value must be a String, or the cast throws before the success
                // callback is reached.
                val signal = (arg as BidToken).value as String
                val callback = target as LineMediationAdapter.b
                callback.`val$a`.onSuccess(signal)
            }
        }
    }
}
