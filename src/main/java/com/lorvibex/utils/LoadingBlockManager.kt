package com.lorvibex.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

/**
 * A full-screen, non-cancelable progress dialog that blocks input while a request runs. create()
 * binds it to a screen and the view that started the request; show() and close() toggle it, and the
 * view is disabled while it shows.
 */
class LoadingBlockManager private constructor() {

    private var dialog: Dialog? = null
    private var anchor: View? = null
    private var host: Activity? = null

    private val destroyWatcher = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity !== host) return
            close()
            activity.application.unregisterActivityLifecycleCallbacks(this)
            host = null
            dialog = null
            anchor = null
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun create(context: Context?, view: View?) {
        close()
        host?.application?.unregisterActivityLifecycleCallbacks(destroyWatcher)
        // A fragment's context can be a wrapper around its activity, so it is unwrapped to find the screen.
        host = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
        host?.application?.registerActivityLifecycleCallbacks(destroyWatcher)
        anchor = view
        dialog = context?.let {
            Dialog(it).apply {
                setCancelable(false)
                setContentView(ProgressBar(it))
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    fun show() {
        anchor?.isEnabled = false
        dialog?.takeUnless { it.isShowing }?.show()
    }

    fun close() {
        anchor?.isEnabled = true
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        private val instance = LoadingBlockManager()

        @JvmStatic
        fun getInstance(): LoadingBlockManager = instance
    }
}
