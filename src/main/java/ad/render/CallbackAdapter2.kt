/*
 * Holds a target and a kind and implements a wide set of callbacks: ad SDK hooks, an event
 * consumer, mappers, a success listener, a task runner, a color transfer function and an ad error
 * listener. Each method casts target to the type it needs; where a method has several branches,
 * kind chooses the branch. onSuccess builds a second instance of this class with kind 5 and
 * registers it as a listener, so one incoming message leads to a later callback on the same class.
 */
package ad.render

import app.pdf.layout.GlRendererHost
import arch.ArchFunction
import colorspace.DoubleTransform
import androidx.compose.ui.graphics.colorspace.Rgb
import com.talbeza.bookreader.BookPageView
import com.applovin.impl.g4_2
import com.applovin.impl.r1_2
import com.applovin.impl.v4_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.E_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.r_2
import com.lorvibex.data.repository.ReceiverSwitchFunction2
import com.lorvibex.data.repository.UserDataSource
import com.lorvibex.domain.service.UnitBookTitleDispatcher
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import eventbus.EventBus
import eventdata.EventData
import events.EventConsumer
import fiveads.AdErrorCode
import fiveads.AdErrorListener
import jp.welvimex.android.mars.core.q_2.N_2
import lineads.FiveAdLoadCallback
import app.tasks.TaskRunner
import records.RecordEntry
import records.RecordStore
import io.reactivex.rxjava3.functions.Function

/**
 * Shared callback object; [kind] selects which of the callbacks this instance performs.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter2(
    val target: Any?,
    val kind: Int,
) :
    N_2,
    EventConsumer<Any?>,
    g4_2.b_2,
    ArchFunction<Any?, Any?>,
    OnSuccessListener<Any?>,
    Function<Any?, Any?>,
    TaskRunner,
    DoubleTransform,
    AdErrorListener
{

    override fun a(b: Boolean, value: Any?, error: Any?) {
        // Kind 2 passes the flag and both values to g4_2 unchanged. Any other kind casts both
        // values to Void?, which only succeeds when they are null.
        if (kind == 2) {
            g4_2.b(target as Runnable, b, value, error)
        } else {
            r1_2.l(target as r1_2, b, value as Void?, error as Void?)
        }
    }

    override fun accept(p0: Any?) {
        (target as EventBus.Subscriber).deliver(p0 as EventData)
    }

    override fun apply(p1: Any?): Any? =
        when (kind) {
            // Kind 1 only checks that target is a RecordStore and returns the entry unchanged; a
            // target of another type throws.
            1 -> {
                val entry = p1 as RecordEntry
                target as RecordStore
                entry
            }
            4 -> com.applovin.impl.sdk.ad.b_2.f(target as com.applovin.impl.sdk.ad.b_2, p1 as v4_2)
            6 -> UserDataSource.applyGetUserMapping(target as ReceiverSwitchFunction2, p1)
            7 -> UserServiceImpl.invokeResetStatusMapper(target as UnitBookTitleDispatcher, p1)
            // Any kind not listed, including 2, 3 and 5, maps each element of a list through the
            // wrapped function.
            8 -> BaseStoreBooksViewModel.applyStateMapper(target as Function1<*, *>, p1)
            else -> {
                // Maps every element of the list with the wrapped function.
                val list = p1 as List<*>
                val function = target as ArchFunction<Any?, Any?>
                list.map { function.apply(it) }
            }
        }

    override fun b(p0: N_2.a_2) {
        val view = (target as BookPageView.d_2).`this$0`
        // Taps are forwarded only when the page view's r field is set and the gesture is a single
        // tap; other gestures are dropped.
        if (view.r != null) {
            val singleTap = N_2.b_2.SINGLE_TAP
            if (p0.a == singleTap) {
                val tapEvent = BookPageView.d_2.a(p0)
                view.r.f(tapEvent)
            }
        }
    }

    override fun transform(t: Double): Double {
        val colorSpace = target as Rgb
        // The input is clamped into the color space's range before the transfer function runs.
        // With a range of 0..1, an input of 1.5 is evaluated as 1.0.
        return colorSpace.transferFunction.transform(t.coerceIn(colorSpace.minValue, colorSpace.maxValue))
    }

    override fun post(st: Runnable) {
        (target as GlRendererHost).enqueue(st)
    }

    override fun onSuccess(it: Any?) {
        // A null message skips all the work below, including registering the follow-up listener.
        val message = it as CloudMessage?
        val store: E_2 = FirebaseMessaging.m
        val messaging = target as FirebaseMessaging
        if (message != null) {
            r_2.b(message.intent)
            // Fetches the proxied notification data and handles it with kind 5.
            val proxiedNotificationData = messaging.d.c.proxiedNotificationData
            // The same messaging instance becomes the target of the new adapter, so the kind 5
            // callback acts on the same object.
            proxiedNotificationData.addOnSuccessListener(messaging.g, CallbackAdapter2(messaging, 5))
        }
    }

    override fun onError(e: AdErrorCode) {
        val loadCallback = target as FiveAdLoadCallback
        // The SDK's numeric code and enum name become the AdError code and message, and the fixed
        // domain string names the source SDK.
        val adError = AdError(e.value, e.name, "com.five_corp.ad")
        (loadCallback.adapter as com.google.ads.mediation.line.d_2).g.onFailure(adError)
    }
}
