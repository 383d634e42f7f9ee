/*
 * Runs one of three deferred actions picked by kind and returns its result. Kind 0 fires a click
 * action and yields Unit, kind 1 returns a class loaded by name, and any other kind passes a
 * Context to a helper.
 */
package app.viewer

import android.content.Context

class DeferredInitializer(val target: Any?, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as EntryClickAction).invoke()
                Unit
            }
            1 -> {
                (target as S3.b_2)
                    .a
                    .loadClass("androidx.window.extensions.WindowExtensionsProvider")
            }
            else -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.x_2.a(target as Context)
        }
    }
}
