package com.lorvibex.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs the app the way Android does under Robolectric: the stand-in backend on loopback (host names point at
 * it through -Djdk.net.hosts.file), the launcher activity from the manifest, and every activity it starts.
 */
object AppHost {
    val backend: StubBackend by lazy { StubBackend.start(Integer.getInteger("stub.port", 443)) }

    /** The launcher intent as the home screen sends it, or a VIEW intent for [link] as another app sends it. */
    fun launchIntent(link: String? = null): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = if (link == null) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setPackage(context.packageName)
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Starts [intent]'s activity and follows each activity started after it; returns the last one still open, or the
     * first of class [until] once it is open.
     */
    fun start(intent: Intent, until: Class<out Activity>? = null, maxHops: Int = 8): Activity {
        backend
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the user allows what the app asks for (notifications, storage), as on a device where it was granted before
        shadowOf(context).grantPermissions(*context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // Google Play's billing service, as a device has it (answers unpaid)
        PlayBilling.install()
        var next: Intent? = intent
        var current: ActivityController<out Activity>? = null
        var hops = 0
        while (next != null && hops++ < maxHops) {
            val resolved = context.packageManager.resolveActivity(next, 0)
                ?: error("no activity for $next")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(resolved.activityInfo.name) as Class<out Activity>
            val controller = Robolectric.buildActivity(cls, next).setup()
            current = controller
            // its first frames (layout: a pager creates its pages then)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (until != null && until.isInstance(controller.get())) break
            // the screen's background work (network, database) posts back to the main looper: wait for its next screen
            val deadline = System.currentTimeMillis() + 60_000
            do {
                idle()
                next = shadowOf(controller.get()).nextStartedActivity ?: shadowOf(context).nextStartedActivity
                // the system's permission dialog: already granted above, so it is not shown; keep waiting for the screen
                if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) next = null
            } while (next == null && !controller.get().isFinishing && System.currentTimeMillis() < deadline)
        }
        return current!!.get()
    }

    /** The router's own link constant [name] (helper/MainActivityRouting, e.g. URL_FREEMIUM_BOOK_TITLES): the links the app knows. */
    fun routerLink(name: String): String =
        com.lorvibex.helper.MainActivityRouting::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as String

    /**
     * Compose's UI dispatchers (AndroidUiDispatcher.Main and the main thread's) live as long as the JVM, but Robolectric
     * drops the main looper's queue after each test: a dispatcher whose callback went with it waits for it for ever
     * and recomposes nothing again. Each test's Application calls this first, to hand them their callback anew.
     */
    fun reviveComposeDispatchers() {
        val cls = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
        for (context in listOf(androidx.compose.ui.platform.AndroidUiDispatcher.Main, androidx.compose.ui.platform.AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] ?: continue
            fun field(name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
            val callback = field("dispatchCallback").get(dispatcher)
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as android.os.Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(dispatcher)) (field("choreographer").get(dispatcher) as android.view.Choreographer).postFrameCallback(callback as android.view.Choreographer.FrameCallback)
        }
    }

    /** Lets the main looper and the background work that posts to it run. */
    fun idle(rounds: Int = 20) {
        // the main looper's clock moves on too, so delayed work (a splash screen's minimum time, debounces) runs
        repeat(rounds) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
    }

    /** Idles until [done] holds, up to [millis] (a minute) by the clock (a busy machine's backend answers late). */
    fun idleUntil(millis: Long = 60_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) idle()
    }

    /** The texts that [activity]'s window shows: TextViews and Compose text nodes. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewRootForTest) {
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out.filter { it.isNotBlank() }
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
