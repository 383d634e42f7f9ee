/*
 * Exposes update states as a flow, accepts activity results, and starts new update-info lookups.
 */
package com.lorvibex.inappupdates

import android.app.Activity
import kotlinx.coroutines.flow.Flow

typealias ActionCallback = (requestActivity: Activity) -> Boolean

interface InAppUpdateManager {
    val updateState: Flow<InAppUpdatesState>
    fun onActivityResult(requestCode: Int, resultCode: Int)
    fun requestUpdateInfo()
}
