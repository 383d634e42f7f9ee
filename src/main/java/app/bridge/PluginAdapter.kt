/*
 * Gathers several small framework callbacks into one class, whose kind field changes behaviour
 * only in fromBundle and invoke. fromBundle rebuilds a ColorInfo for kind 2 and a StarRating for
 * any other kind, reading keys named by base-36 field indices. apply, create, onSubscribe and
 * evaluate act the same for every kind. The secondary constructors drop their extra arguments and
 * keep only a kind, and the ComponentConfig form fixes it at 1.
 */
package app.bridge

import android.os.Bundle
import analytics.AnalyticsCallbacks
import app.player.listener.Bundleable
import app.player.listener.StarRating
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import config.ComponentConfig
import java.util.HashMap
import kotlin.jvm.internal.M_2
import listeners.ListenerSet
import mapping.ValueMapper
import pipeline.Pipeline
import playback.PlaybackListener
import player.ValueHolder
import result.ResultChecks
import rx.CompletableSubscribeAction
import util.Assertions
import util.FrameFilter
import video.ColorInfo

class PluginAdapter(
    val kind: Int
) : ValueMapper,
    CompletableSubscribeAction,
    Bundleable.Creator,
    Pipeline.Stage,
    ComponentFactory,
    FrameFilter.FramePredicate,
    ListenerSet.Event {

    constructor(config: ComponentConfig) : this(1)

    constructor(source: Any?, error: Exception?, kind: Int) : this(kind)

    override fun onSubscribe(emitter: CompletableCreate.Emitter) {
        // Intentionally emits nothing.
    }

    /**
     * A null value, or one that is not a ValueHolder, fails at the cast instead of returning null.
     */
    override fun apply(value: Any?): Any? {
        return (value as ValueHolder).value
    }

    override fun create(container: ComponentContainer): Any? {
        return FirebaseSessionsRegistrar.f(container)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when(kind) {
            2 -> {
                // Field indices 0 to 3 become the keys "0" to "3" through base-36 conversion.
                // Missing ints default to -1, and a missing byte array gives null.
                val intValue = bundle.getInt(0.toString(36), -1)
                val intValue2 = bundle.getInt(1.toString(36), -1)
                val intValue3 = bundle.getInt(2.toString(36), -1)
                val byteArray = bundle.getByteArray(3.toString(36))
                val colorInfo = ColorInfo(intValue, intValue2, intValue3, byteArray)
                colorInfo
            }
            else -> {
                // The argument check passes only when field 0 holds 2; field 1 defaults to 5 when
                // absent.
                val flag: Boolean = bundle.getInt(0.toString(36), -1) == 2
                Assertions.checkArgument(flag)
                val intValue = bundle.getInt(1.toString(36), 5)
                val valueOf =
                    bundle.getFloat(2.toString(36), -1.0f)
                // A rating of -1.0f, which includes a missing one, picks the one-argument
                // constructor. For example, {"0":2,"1":5} gives StarRating(5), and adding "2":3.5f
                // gives StarRating(5, 3.5f).
                if (valueOf == -1.0f) {
                    val rating = StarRating(intValue)
                    rating
                } else {
                    val rating = StarRating(intValue, valueOf)
                    rating
                }
            }
        }
    }

    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return false
    }

    /**
     * Only casts the listener to the type for its kind and reads its class; no listener method is
     * called. A listener of the wrong type throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when(kind) {
            7 -> {
                val analyticsCallbacks = listener as AnalyticsCallbacks
                analyticsCallbacks.javaClass

            }
            else -> {
                val playbackListener = listener as PlaybackListener
                playbackListener.javaClass

            }
        }
    }

    companion object {
        @JvmStatic
        fun putTwoEntries(map: HashMap<String, Any?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        @JvmStatic
        fun sendLoadFailure(code: Int, message: String, callback: PAGMAdLoadCallback) {
            callback.onFailure(PAGMErrorModel(code, message))
        }

        @JvmStatic
        fun unwrapResult(result: Any?): M_2<Any?> {
            ResultChecks.checkResult(result)
            // The returned M_2 is built fresh and does not carry result; result is used only for
            // the check.
            return M_2()
        }
    }


}
