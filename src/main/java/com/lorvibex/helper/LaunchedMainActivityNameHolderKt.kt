package com.lorvibex.helper

import Ab.a_2
import android.app.Activity

/**
 * Resolves the holder through the application, not the activity, via
 * LaunchedMainActivityNameHolderProvider.
 */
fun Activity.getLaunchedMainActivityNameHolder(): LaunchedMainActivityNameHolder {
    return (a_2.b(LaunchedMainActivityNameHolderProvider::class.java, application) as LaunchedMainActivityNameHolderProvider).holder
}
