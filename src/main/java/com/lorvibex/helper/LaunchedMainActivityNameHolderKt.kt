/*
 * Lets an Activity get the holder from the application's Hilt singleton component.
 */
package com.lorvibex.helper

import dagger.hilt.android.EntryPointAccessors
import android.app.Activity

/**
 * Uses an entry point because the holder is fetched here rather than injected into the activity.
 */
fun Activity.getLaunchedMainActivityNameHolder(): LaunchedMainActivityNameHolder {
    return EntryPointAccessors.fromApplication(application, LaunchedMainActivityNameHolderProvider::class.java).holder
}
