package com.lorvibex.utils.glide

import com.bumptech.glide.manager.ConnectivityMonitor

/**
 * A [ConnectivityMonitor] that ignores connectivity changes.
 */
class EmptyConnectivityMonitor : ConnectivityMonitor {
    /**
     * Glide calls these lifecycle hooks. Nothing is registered here, so they have nothing to start
     * or release.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
