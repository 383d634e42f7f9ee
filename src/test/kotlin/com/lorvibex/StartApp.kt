package com.lorvibex

import com.lorvibex.testing.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app as Android does, optionally with a link (-Dstart.link=lorvibex://...),
 * prints what the screen shows and saves a screenshot (-Dstart.screenshot, default build/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.start(AppHost.launchIntent(System.getProperty("start.link")?.takeIf { it.isNotBlank() }))
        AppHost.idle(60)
        val file = File(System.getProperty("start.screenshot", "build/screenshot.png"))
        AppHost.screenshot(activity, file)
        println("screen: ${activity.javaClass.name}")
        AppHost.texts(activity).forEach { println("  text: $it") }
        println("screenshot: ${file.absolutePath}")
    }
}
