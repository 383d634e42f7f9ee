package com.lorvibex.library.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to, looked up through wrapping contexts; null when there is none.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

fun Context.findActivity(): Activity? = getActivity()

// Same lookup as a property for the callers that read `context.activity`; renamed on the JVM so it does not
// clash with getActivity() (Java callers use ContextExtKt.getActivity).
val Context.activity: Activity?
    @JvmName("activityOf") get() = getActivity()
