/*
 * Runs one of several small tasks on a thread or executor, choosing the task by kind and reading
 * two untyped arguments. Each branch casts arg0 and arg1 to the types that kind expects, so a kind
 * paired with the wrong arguments throws ClassCastException when run, not when built. Kinds 3 to 8
 * only pass the pair to a static helper of the named class.
 */
package lanmelia

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.google.ads.mediation.line.LineMediationAdapter
import com.inmobi.media.ca_2
import com.inmobi.media.m6_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.m_2
import com.vungle.ads.x0_2
import futures.ResultFuture
import lineads.LoadReport
import mediautil.MediaUtil
import playback.Session
import sessions.SessionErrorHandle
import tasks.TaskFuture

class MultiplexRunnable(
    val kind: Int,
    val arg0: Object,
    val arg1: Object
) : Runnable {
    override fun run() {
        // Kinds 0 to 9 have their own branches, and any other value, including a negative one,
        // falls to the else branch.
        when (this.kind) {
            0 -> {
                val self = this.arg0 as SessionHandle
                val session = this.arg1 as Session
                synchronized(session) {}
                val callback = self.callback
                val apiLevel = MediaUtil.apiLevel
                // Kind 0 hands the session to the event listener that the handle's callback
                // manager holds.
                callback.manager.eventListener.notifySession(session)
            }
            1 -> {
                val block = this.arg0 as Runnable
                val completable: ResultFuture<*> = (this.arg1 as TaskFuture.Runner).future
                // Kind 1 completes the future with null when the block returns. Only an Exception
                // is caught, so an Error thrown by the block propagates and leaves the future
                // incomplete.
                try {
                    block.run()
                    completable.set(null)
                } catch (exception: Exception) {
                    completable.setException(exception)
                }
            }
            2 -> {
                val effect = this.arg0 as DefaultSpecialEffectsController.TransitionInfo
                val operation = this.arg1 as SpecialEffectsController.Operation
                // Kind 2 completes the transition's effect, and both the logging and the
                // non-logging paths then return without doing anything more.
                effect.completeSpecialEffect()
                if (FragmentManager.isLoggingEnabled(2)) {
                    operation.toString()
                    return
                }
                return
            }
            3 -> {
                k_2.a(this.arg0 as k_2, this.arg1 as AppLovinSdk.SdkInitializationListener)
            }
            4 -> {
                ImageViewUtils.b(this.arg0 as ImageView, this.arg1 as Bitmap)
            }
            5 -> {
                ShowOperationState.d(this.arg0 as ShowOperationState, this.arg1 as UnityAds.UnityAdsShowCompletionState)
            }
            6 -> {
                m_2.c(this.arg0 as m_2, this.arg1 as x0_2)
            }
            7 -> {
                // Unlike the other helper kinds, kind 7 expects the Function1 as arg0 and the
                // object as arg1.
                ca_2.a(this.arg0 as Function1<*, *>, this.arg1 as ca_2)
            }
            8 -> {
                m6_2.a(this.arg0 as m6_2, this.arg1 as Context)
            }
            9 -> {
                val handle = this.arg0 as SessionErrorHandle
                val apiLevel = MediaUtil.apiLevel
                val callback = handle.callback
                val error = this.arg1 as Exception
                // Kind 9 passes arg1, which must be an Exception, to the same listener's
                // notifyError.
                callback.manager.eventListener.notifyError(error)
            }
            else -> {
                // The else branch builds a result from the LoadReport's supplier and passes it to
                // the a method of arg0.
                val result = (this.arg1 as LoadReport).supplier.create()
                (this.arg0 as LineMediationAdapter.b).a(result)
            }
        }
    }
}
