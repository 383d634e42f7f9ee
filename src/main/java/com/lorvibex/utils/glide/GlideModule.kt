/*
 * Configures Glide for the whole app. Default requests prefer RGB_565 decoding and fit images
 * centerInside. Connectivity monitoring is replaced by a monitor that does nothing. URL loading
 * goes through an OkHttpClient taken from the Hilt singleton graph. Glide calls applyOptions and
 * registerComponents, and registerComponents resolves GlideEntryPoint from the application context
 * to get that client.
 */
package com.lorvibex.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    /**
     * Glide does not scan the manifest for modules, so only annotated modules such as this one are
     * applied.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4. It is a preference, so Glide may
        // still pick another format.
        val defaultOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .centerInside()
        builder.setDefaultRequestOptions(defaultOptions)
        // Requests are not restarted on connectivity changes
        builder.setConnectivityMonitorFactory { _, _ -> EmptyConnectivityMonitor() }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = GlideEntryPoint.resolve(context).okHttpClient()
        // Replacing the default GlideUrl to InputStream loader makes image downloads use the
        // injected client's configuration.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideEntryPoint {

        fun okHttpClient(): OkHttpClient

        companion object {
            /**
             * The application context is passed because this entry point is installed in
             * SingletonComponent.
             */
            fun resolve(context: Context): GlideEntryPoint = EntryPoints.get(
                context.applicationContext,
                GlideEntryPoint::class.java
            )
        }
    }
}
