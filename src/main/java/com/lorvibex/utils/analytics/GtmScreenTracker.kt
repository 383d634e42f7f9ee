package com.lorvibex.utils.analytics

import android.content.Context
import android.content.Intent
import com.lorvibex.LorviBexApplication

interface GtmScreenTracker {
    fun setModule(module: Module)

    fun send(screen: Screen)

    fun clearPreviousScreenIfNeeded(intent: Intent)

    companion object {
        // Does nothing and returns null when the application context is not LorviBexApplication
        // or its tracker is null.
        fun setModule(context: Context, module: Module) =
            (context.applicationContext as? LorviBexApplication)
                ?.gtmScreenTracker
                ?.setModule(module)
    }
}
